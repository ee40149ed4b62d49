/*
 * Runs a rewarded ad load as a suspend call and reports the outcome in one mutable Result2.
 * loadWithViewAsync is the public entry point. On the main dispatcher it shows an optional loading
 * view and calls loadIfAllowed for the optional precheck, then validateAndLoad for the
 * blank-source check, then loadAd, which turns RewardAdBridge callbacks into a coroutine. Each
 * step writes progress text to the optional onMessage callback, and the entry point maps a failed
 * outcome to at most one onError call. The four callbacks are fixed at construction and shared by
 * every load made through the instance.
 */
package app.config

import ad.bridge.RewardAdBridge
import android.app.Activity
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.crypto.StringCodec as StringTable

class AdLoader {

    /**
     * Each load builds a fresh instance that its steps mark in place. blocked is set only by the
     * precheck, cancelled by a blank source or by the bridge callback that reports failure, and
     * loaded only by the reward data callback.
     */
    data class Result2(
        var loaded: Boolean = false,
        var value: Double? = null,
        var title: String? = null,
        var description: String? = null,
        var count: Int? = null,
        var score: Double? = null,
        var blocked: Boolean = false,     // 前置条件阻止
        var cancelled: Boolean = false,  // 校验不通过或被中止
    ) {
        // The names the withdraw pages read: watched to the end, or not shown
        val success: Boolean get() = loaded
        /**
         * Only cancelled drives this, so a blocked result, or one that ended with neither flag
         * set, reads as not failed here.
         */
        val loadFailed: Boolean get() = cancelled
        // The outcome under the names the home reads it.
        val isSuccess: Boolean get() = loaded
        val isBlocked: Boolean get() = blocked
        val isCancelled: Boolean get() = cancelled
        // The PK round's names: watched to the end, or not shown
        val rewarded: Boolean get() = loaded
        val failed: Boolean get() = cancelled
        // The video page's name: watched to the end
        val isLoaded: Boolean get() = loaded
    }

    /**
     * Every callback is optional and is skipped through ?.invoke when null. A null precheck means
     * no check runs even when usePreCheck is true.
     */
    private val sourceId: String?
    private val onMessage: ((String) -> Unit)?
    private val precheck: (suspend () -> Boolean)?
    private val onError: ((String) -> Unit)?

    companion object {
        /**
         * 空实现，不做任何处理。
         */
        fun checkValue(s: String) {
        }
    }

    constructor(
        sourceId: String? = null,
        onMessage: ((String) -> Unit)? = null,
        precheck: (suspend () -> Boolean)? = null,
        onError: ((String) -> Unit)? = null,
    ) {
        this.sourceId = sourceId
        this.onMessage = onMessage
        this.precheck = precheck
        this.onError = onError
    }

    /**
     * 校验 sourceId 并执行加载（挂起版）
     */
    private suspend fun validateAndLoad(
        userId: String,
        activity: Activity,
        sourceId: String?,
    ): Result2 {
        val res = Result2()

        // 1. 校验 sourceId
        if (sourceId == null || sourceId.isBlank()) {
            onMessage?.invoke(StringTable.decode(byteArrayOf(), byteArrayOf()) + sourceId)
            res.cancelled = true
            return res
        }

        onMessage?.invoke(
            "${StringTable.decode(byteArrayOf(), byteArrayOf())}$sourceId${StringTable.decode(byteArrayOf(), byteArrayOf())}"
        )

        // 2. 执行广告加载
        return loadAd(userId, activity, sourceId, onMessage)
    }

    /**
     * 前置检查 + 执行加载（挂起版）
     */
    private suspend fun loadIfAllowed(
        userId: String,
        activity: Activity,
        sourceId: String,
        usePreCheck: Boolean,
    ): Result2 {

        onMessage?.invoke(StringTable.decode(byteArrayOf(), byteArrayOf()) + sourceId)
        val result = Result2()
        // A precheck that returns true stops the load. The result comes back blocked, and neither
        // validation nor loading runs.
        if (usePreCheck && precheck != null) {
            val blocked = precheck.invoke()
            if (blocked) {
                onMessage?.invoke(StringTable.decode(byteArrayOf(), byteArrayOf()))
                result.blocked = true
                return result
            }
        }

        onMessage?.invoke(StringTable.decode(byteArrayOf(), byteArrayOf()) + sourceId)

        return validateAndLoad(userId, activity, sourceId)
    }

    /**
     * 在主线程显示加载视图并执行加载，按需回调错误信息
     */
    suspend fun loadWithViewAsync(
        userId: String,
        activity: Activity,
        sourceId: String,
        loadingView: View? = null,
        usePreCheck: Boolean,
        notifyOnError: Boolean = true,
    ): Result2 {

        // The whole load, including the precheck, runs inside this Main block, so both visibility
        // changes happen on the UI thread before and after it.
        return withContext(Dispatchers.Main) {
            loadingView?.visibility = View.VISIBLE
            val result = loadIfAllowed(userId, activity, sourceId, usePreCheck)
            loadingView?.visibility = View.GONE
            // The checks run in the order blocked, cancelled, not loaded, so at most one onError
            // call is made and a loaded result makes none.
            if (notifyOnError) {
                if (result.blocked) {
                    onError?.invoke(StringTable.decode(byteArrayOf(), byteArrayOf()));
                } else if (result.cancelled) {
                    onError?.invoke(StringTable.decode(byteArrayOf(), byteArrayOf()))
                } else if (!result.loaded) {
                    onError?.invoke(StringTable.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            result
        }
    }
    /**
     * 广告加载逻辑（挂起版）
     */
    private suspend fun loadAd(
        userId: String,
        activity: Activity,
        sourceId: String,
        onMessage: ((String) -> Unit)?
    ): Result2 {

        val resp = Result2()

        try {
            // The coroutine stays suspended until a bridge callback resumes it with resp. All
            // callbacks share that one resp object, so whichever one resumes hands back the fields
            // the others have set by then.
            return suspendCancellableCoroutine { continuation ->
                RewardAdBridge.loadRewardAd(
                    userId,
                    activity,
                    sourceId,
                    null,
                    {
                        onMessage?.invoke(StringTable.decode(byteArrayOf(), byteArrayOf()))
                        // This sets cancelled before resuming, which the entry point reports as
                        // the cancelled error.
                        resp.cancelled = true
                        ContinuationResumer.resume(continuation, resp)
                    },
                    {
                        onMessage?.invoke(StringTable.decode(byteArrayOf(), byteArrayOf()))
                    },
                    null,
                    {
                        onMessage?.invoke(StringTable.decode(byteArrayOf(), byteArrayOf()))
                    },
                    {
                        onMessage?.invoke(StringTable.decode(byteArrayOf(), byteArrayOf()) + resp)
                        // This callback resumes without touching the flags, so the caller sees
                        // loaded true only if the reward data callback ran before it.
                        ContinuationResumer.resume(continuation, resp)
                    },
                    null,
                    { result: Map<String, Any?> ->

                        val value = result[StringTable.decode(byteArrayOf(), byteArrayOf())] as? Double
                        // The as? casts give null on a type mismatch; an Int stored under the
                        // value key yields a null value, not a converted Double. Title and
                        // description fall back to an empty string, while count and score stay
                        // nullable.
                        val title = result[StringTable.decode(byteArrayOf(), byteArrayOf())] as? String ?: ""
                        val desc = result[StringTable.decode(byteArrayOf(), byteArrayOf())] as? String ?: ""
                        val count = result[StringTable.decode(byteArrayOf(), byteArrayOf())] as? Int
                        val score = result[StringTable.decode(byteArrayOf(), byteArrayOf())] as? Double
                        onMessage?.invoke(
                            "${StringTable.decode(byteArrayOf(), byteArrayOf())}$value" +
                                "${StringTable.decode(byteArrayOf(), byteArrayOf())}$title" +
                                "${StringTable.decode(byteArrayOf(), byteArrayOf())}$desc" +
                                "${StringTable.decode(byteArrayOf(), byteArrayOf())}$count" +
                                "${StringTable.decode(byteArrayOf(), byteArrayOf())}$score"
                        )
                        resp.value = value
                        resp.title = title
                        resp.description = desc
                        resp.count = count
                        resp.score = score
                        // This callback only records the reward data and never resumes, so a later
                        // resuming callback has to deliver it.
                        resp.loaded = true

                    },
                )

            }
        } catch (e: Throwable) {
            // Any throwable raised while starting or awaiting the load is logged and swallowed,
            // and resp is returned in whatever state it had reached.
            onMessage?.invoke(
                StringTable.decode(byteArrayOf(), byteArrayOf()) + e.message
            )
            e.printStackTrace()
        }
        return resp
    }

}
