/*
 * Loads a Pangle splash ad into the given container and reports its life to AdEvents under one
 * request id. A load failure, a render failure and a close all go through finishOnlyOnce, while
 * onAdShow fires on exposure. An instance serves one load: once onFinish has run its flag stays
 * set, so a second completeShow still logs events but never calls onFinish again.
 */
package app.ads.placement

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.adtrack.AdEvents
import app.adtrack.AdType
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 开屏广告的聚合（穿山甲）实现，[ad.bridge.OpenAdHolder] 在聚合 SDK 就绪时使用。
 * onFinish is called once: after the ad closes, or when it can't load.
 */
class AdPlacementRequest(
    private val activity: ComponentActivity,
    private val placementId: String,
    private val container: ViewGroup,
    private val onAdShow: () -> Unit,
    private val onFinish: () -> Unit,
) {
    /**
     * Handed to loadSplashAd as its timeout argument.
     */
    private val timeout = 5000
    /**
     * Set by completeShow; the listeners read it, so every event of one load shares the id.
     */
    private var requestId = ""
    private var isFinishCalled = false

    /**
     * The first ending wins. For example, if a render failure is followed by a close, onFinish
     * runs for the failure only.
     */
    private fun finishOnlyOnce() {
        if (!isFinishCalled) {
            isFinishCalled = true
            onFinish.invoke()
        }
    }

    fun completeShow() {
        requestId = AdEvents.newRequestId()
        AdEvents.request(requestId, placementId, AdType.OPEN)
        val slot = AdSlot.Builder().setCodeId(placementId).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadFail(error: CSJAdError) {
                AdEvents.fail(requestId, placementId, AdType.OPEN)
                finishOnlyOnce()
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                AdEvents.fail(requestId, placementId, AdType.OPEN)
                finishOnlyOnce()
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                AdEvents.fill(requestId, placementId, AdType.OPEN)
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd) {
                        AdEvents.exposure(requestId, placementId, 0, 0.0, AdType.OPEN)
                        onAdShow.invoke()
                    }

                    // A click is only logged; the ad stays up and the caller hears nothing.
                    override fun onSplashAdClick(ad: CSJSplashAd) {
                        AdEvents.click(requestId, placementId, 0, AdType.OPEN)
                    }

                    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                        AdEvents.close(requestId, placementId, 0, AdType.OPEN)
                        finishOnlyOnce()
                    }
                })
                // The container is cleared first, so a view left from an earlier ad does not stay
                // beside the new splash view.
                container.removeAllViews()
                container.addView(ad.splashView)
            }
        }, timeout)
    }
}
