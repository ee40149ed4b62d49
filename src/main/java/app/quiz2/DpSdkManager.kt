/*
 * Starts the DPSdk content SDK on demand and runs widget work only once it has started.
 * ensureInitialized holds a mutex while it first runs AppBootstrap.config.initSdkAsync, up to
 * three times, and only when that reports true calls initSdk, which initializes DPSdk and tries to
 * start it up to three times. runGuarded makes every operation wait on ensureInitialized and turns
 * thrown errors into null; suspendCancellable and createDrawWidget both go through it.
 */
package app.quiz2

import android.app.Application
import android.util.Log
import app.base.AppLog
import app.crypto.StringCodec as ByteStrings
import quariLio.AppBootstrap
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

object DpSdkManager {

    private val TAG = ByteStrings.decode(byteArrayOf(), byteArrayOf())

    /**
     * Makes concurrent callers of ensureInitialized wait in turn, so a caller that was waiting
     * sees isStartSuccess and returns early instead of initializing again.
     */
    private val mutex = Mutex()

    // 初始化SDK，并最多尝试启动三次，每次失败后逐步加长等待时间
    suspend fun initSdk(application: Application, userId: String?, isDebug: Boolean): Boolean {
        DPSdk.init(application, userId, DPSdkConfig.Builder().debug(isDebug).build())
        AppLog.logMessage(
            TAG,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()) + isDebug + ByteStrings.decode(byteArrayOf(), byteArrayOf()) + userId
        )
        // Three start attempts, i = 0, 1 and 2, each checking first whether an earlier start
        // already succeeded.
        for (i in 0..2) {
            if (DPSdk.isStartSuccess()) {
                return true
            }
            LogStart@ run {
                AppLog.logMessage(
                    TAG,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) + i
                )
            }
            // Suspends until the listener's onStartComplete resumes it with that attempt's success
            // flag.
            val suspendCoroutine = suspendCancellableCoroutine<Boolean> { coroutine ->
                DPSdk.start(object : DPSdk.StartListener {
                    override fun onStartComplete(success: Boolean, isValid: String?) {
                        AppLog.logMessage(
                            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                            ByteStrings.decode(byteArrayOf(), byteArrayOf()) + i + ByteStrings.decode(byteArrayOf(), byteArrayOf()) + success + ByteStrings.decode(byteArrayOf(), byteArrayOf()) + isValid
                        )
                        coroutine.resume(success)
                    }
                })
            }
            if (suspendCoroutine) {
                return true
            }
            // The wait grows with each failure: 1000 ms after i = 0, 2000 ms after i = 1 and 3000
            // ms after i = 2, so a full failure waits 6000 ms before returning false.
            delay(1000L * (i + 1))
        }
        return false
    }

    // 确保SDK已经初始化
    suspend fun ensureInitialized(): Boolean {
        mutex.withLock {
            AppLog.logMessage(
                TAG,
                ByteStrings.decode(byteArrayOf(), byteArrayOf())
            )
            if (DPSdk.isStartSuccess()) {
                AppLog.logMessage(
                    TAG,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf())
                )
                return true
            }

            val app = AppBootstrap.application
            val pullGatewaySdk = AppBootstrap.config
            val isDebug = pullGatewaySdk.isDebug()
            val userId = AppBootstrap.config.userId
            val currentTimeMillis = System.currentTimeMillis()
            var stepIndex = 0
            var ready = false
            // Up to three calls, stopping at the first true. Comparing with true counts any other
            // result as a failure. stepIndex keeps the number of calls made for the log below.
            for (i in 1..3) {
                ready = AppBootstrap.config.initSdkAsync(app, isDebug) == true
                stepIndex = i
                if (ready) {
                    break
                }
            }

            val currentTimeMillis2 = System.currentTimeMillis()
            // Logs the time the setup calls took and how many were needed.
            AppLog.logMessage(
                TAG,
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) + (currentTimeMillis2 - currentTimeMillis) + ByteStrings.decode(byteArrayOf(), byteArrayOf()) + stepIndex
            )
            Log.e(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                ready.toString()
            )
            // If setup never succeeded, DPSdk is never initialized and callers get false.
            if (!ready) {
                return false
            }
            val currentTimeMillis3 = System.currentTimeMillis()
            // Runs while the mutex is still held, so only one initSdk sequence can be in progress
            // at a time.
            val initSdk = initSdk(app, userId, isDebug)
            val currentTimeMillis4 = System.currentTimeMillis()
            AppLog.logMessage(
                TAG,
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) + (currentTimeMillis4 - currentTimeMillis3) + ByteStrings.decode(byteArrayOf(), byteArrayOf())
            )
            return initSdk
        }
    }

    // 处理出错逻辑
    private suspend fun <T> runGuarded(block: suspend () -> T): T? {
        // Returns null both when the SDK is not ready and when block throws, so callers cannot
        // tell the two apart.
        if (!ensureInitialized()) {
            return null
        }
        return try {
            block()
        } catch (err: Throwable) {
            err.printStackTrace()
            null
        }
    }

    // SDK就绪后挂起，直到回调给出结果
    suspend fun <T> suspendCancellable(body: (CancellableContinuation<T>) -> Unit): T? {
        // body must resume cont, usually from an SDK callback, or the caller stays suspended.
        return runGuarded {
            suspendCancellableCoroutine { cont ->
                body(cont)
            }
        }
    }

    /**
     * Builds draw-widget parameters with ad offset 0, quiz mode 1, the close button hidden, the
     * given listener, which may be null, and an EventFilter as ad listener. It then logs how long
     * createDraw took and returns null if the SDK is not ready or creation throws.
     */
    suspend fun createDrawWidget(listener: QuizPageListener?): IDPWidget? {
        return runGuarded {
            val obtain = DPWidgetDrawParams.obtain()
            val adParams = obtain.adOffset(0)
            val obtain2 = adParams.quizMode(1).hideClose(true, null)
            val listener2 = obtain2.listener(listener).adListener(EventFilter())
            val currentTimeMillis = System.currentTimeMillis()
            val createDraw = DPSdk.factory().createDraw(listener2)
            val stepIndex = System.currentTimeMillis()
            AppLog.logMessage(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) + (stepIndex - currentTimeMillis) + ByteStrings.decode(byteArrayOf(), byteArrayOf())
            )
            createDraw
        }
    }
}
