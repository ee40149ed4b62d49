/*
 * Starts the WindMill and TTAdSdk ad SDKs and keeps the StatusListener that the other bridge
 * classes query to choose between two ad implementations. init has to run before isProviderReady
 * or getSdkName can return anything but false or an empty string, because it stores the provider
 * both of them read. initCsjAsync is a suspend call. It returns true at once if TTAdSdk is already
 * ready; otherwise it waits on the SDK's start callback and yields false on failure or if no
 * callback arrives in time.
 */
package ad.bridge

import app.adtrack.AdLogger
import android.app.Application
import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.windmill.sdk.WindMillAd
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * 广告 SDK（WindMill 与穿山甲）初始化的统一入口。
 */
object AdSdkInitializer {

    var listener: AdEventListener? = null
    /**
     * Set only by init and null until then; while null, isProviderReady reports false and
     * getSdkName returns an empty string.
     */
    private var channelProvider: StatusListener? = null
    fun init(
        context: Context,
        debugMode: Boolean,
        sigmobId: String,
        sigmobKey: String,
        provider: StatusListener
    ) {
        channelProvider = provider
        AdLogger.enabled = debugMode
        val ad = WindMillAd.sharedAds()
        ad.isAdult = true
        ad.isPersonalizedAdvertisingOn = true
        ad.debugEnable = true
        ad.startWithAppId(context, sigmobId)
        ad.startWithAppId(
            context,
            sigmobId,
            object : WindMillAd.WindMillAdInitListener {
                override fun onInitSuccess() {
                    Log.e("madSdk", "onInitSuccess")
                }

                override fun onInitFailed(error: Int, message: String?) {
                    Log.e("madSdk", "onInitFailed--" + message)
                }
            })
    }

    suspend fun initCsjAsync(application: Application, siteId: String, debug: Boolean): Boolean {
        // Stays empty if the package lookup or the label load throws; the error is swallowed so
        // SDK setup still goes ahead with an empty app name.
        var appName = ""
        try {
            val info =
                application.packageManager.getPackageInfo(application.packageName, 0)
            appName = info.applicationInfo.loadLabel(application.packageManager)
                .toString()
        } catch (ignore: Throwable) {
        }

        val sdkReady = TTAdSdk.isSdkReady()
        AdLogger.log("initCSJ, siteId:$siteId, appName:$appName, isDebug:$debug, isSdkReady:$sdkReady")
        // An SDK that is already ready short-circuits here, so repeated calls skip both init and
        // start.
        if (sdkReady) {
            return true
        }

        // 初始化超过 3 秒未回调则视为失败
        return withTimeoutOrNull(3_000L) {
            // Turns the callback-based start into a suspension. Whichever of success or fail fires
            // first resumes it with true or false. If the timeout cancels it first,
            // withTimeoutOrNull yields null, and the elvis below maps that to false.
            suspendCancellableCoroutine { continuation ->
                TTAdSdk.init(
                    application,
                    TTAdConfig.Builder()
                        .appId(siteId)
                        .useMediation(true)
                        .appName(appName)
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .supportMultiProcess(false)
                        .debug(debug)
                        .build()
                )

                TTAdSdk.start(object : TTAdSdk.Callback {
                    override fun success() {
                        AdLogger.log("TTAdSdk aysnc init success")
                        continuation.resume(true)
                    }

                    override fun fail(code: Int, msg: String?) {
                        AdLogger.log("TTAdSdk aysnc init fail, code = $code msg = $msg")
                        continuation.resume(false)
                    }
                })
            }
        } ?: false
    }

    /**
     * The banner, open, reward and interstitial bridges in this package call this on every
     * request, so readiness is read at call time rather than cached.
     */
    fun isProviderReady(): Boolean {
        return if (channelProvider == null) {
            false
        } else {
            channelProvider?.isReady()?:false
        }
    }

    fun getSdkName(): String {
        return channelProvider?.sdkName()?:""
    }
}
