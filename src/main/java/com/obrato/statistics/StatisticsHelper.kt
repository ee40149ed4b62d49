/*
 * Wraps the Umeng analytics SDK. preInit stores the application context, app key and channel, and
 * pre-initializes the SDK. initSdk then completes setup and turns on automatic page collection.
 * getOaid suspends until the Umeng OAID listener or a DemoHelper callback delivers an identifier,
 * or until two seconds pass. trackEvent and trackEventWithParams send events to MobclickAgent,
 * turning parameter values into strings. The lateinit fields are shared state, so preInit must run
 * before initSdk or getOaid.
 */
package com.obrato.statistics

import android.annotation.SuppressLint
import android.app.ActivityThread
import android.content.Context
import android.util.Log
import app.crypto.StringCodec as ByteStrings
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * The singleton holds a Context, but preInit stores only the application context, not the Context
 * it was given.
 */
@SuppressLint("StaticFieldLeak")
object StatisticsHelper {

    @JvmField
    val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * Set by preInit. Reading any of these three fields before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    lateinit var appKey: String
    lateinit var channel: String

    fun getDefaultId(): String {
        return ""
    }

    suspend fun getOaid(): String {
        try {
            // Two requests race here, and whichever callback fires first resumes the continuation.
            // If neither fires within 2000 ms, the block yields null and the elvis turns that into
            // an empty string.
            return withTimeoutOrNull(2000L) {
                suspendCancellableCoroutine<String> { cont ->
                    UMConfigure.getOaid(
                        appContext,
                        object : OnGetOaidListener {
                            override fun onGetOaid(oaid: String?) {
                                Log.d(
                                    /* tag = */ ByteStrings.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    ),
                                    /* msg = */ ByteStrings.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    ) + oaid
                                )
                                // The isActive check stops the slower callback from resuming a
                                // second time. A second resume would throw IllegalStateException,
                                // which the catch handles.
                                if (cont.isActive) {
                                    try {
                                        cont.resume(oaid ?: "")
                                    } catch (e: IllegalStateException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        })
                    val demoHelper = DemoHelper(object : DemoHelper.AppIdsUpdater {
                        override fun onAppIdsUpdated(s: String?) {
                            Log.d(
                                /* tag = */ ByteStrings.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                /* msg = */ ByteStrings.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ) + s
                            )
                            if (cont.isActive) {
                                try {
                                    cont.resume(s ?: "")
                                } catch (e: IllegalStateException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    })
                    // This is issued after the Umeng request is registered. The continuation stays
                    // suspended until one of the two callbacks or the timeout ends it.
                    demoHelper.getDeviceIds(appContext)
                }
            } ?: ""
        } catch (e: Throwable) {
            // Failures are logged here and fall through to the empty result below, including an
            // uninitialized appContext, since the Throwable catch covers it.
            Log.d(
                /* tag = */ ByteStrings.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                /* msg = */ ByteStrings.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + e.message
            )
            e.printStackTrace()
        }
        return ""
    }

    fun initSdk(isLog: Boolean) {
        UMConfigure.setLogEnabled(isLog)
        // Reads the three fields set by preInit, so preInit must be called before this.
        UMConfigure.init(appContext, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null)

        //设置页面采集模式为AUTO模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    fun preInit(context: Context, appKey: String, channel: String, processPrefix: String) {
        //提取context的applicationContext，存到内部字段
        this.appContext = context.applicationContext
        this.appKey = appKey
        this.channel = channel
        // The SDK receives the context exactly as passed, while the stored field keeps only its
        // application context.
        UMConfigure.preInit(context, appKey, channel)
    }

    fun trackEvent(eventId: String) {
        trackEventWithParams(eventId)
    }

    /**
     * Takes the application from ActivityThread instead of appContext, so sending events never
     * reads the lateinit fields. Passing no params sends the bare event id.
     */
    fun trackEventWithParams(eventId: String, params: Map<String, Any>? = null) {
        if (params != null) {
            //获取当前应用的Application作为Context
            val context: Context = ActivityThread.currentApplication()

            // 1. 预分配 Map 容量，减少扩容开销
            val stringMap = LinkedHashMap<String, String>(params.size)

            // 2. 直接遍历 Entry，避免中间集合生成
            for (entry in params) {
                // Each value becomes its toString form, and keys keep the iteration order of
                // params. For example, mapOf("count" to 3, "ok" to true) becomes "count" to "3"
                // and "ok" to "true".
                stringMap[entry.key] = entry.value.toString()
            }

            // 3. 直接使用 Umeng 支持的重载方法
            MobclickAgent.onEvent(context, eventId, stringMap)
        } else {
            //获取当前应用的Application作为Context
            val context: Context = ActivityThread.currentApplication()
            MobclickAgent.onEvent(context, eventId)
        }
    }

    fun validateEvent(eventId: String, params: Map<String, String>) {
    }
}
