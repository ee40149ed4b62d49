/*
 * Each call makes a fresh request id that links all of that call's request, fill or fail,
 * exposure, click and close events in AdEvents. The load listener installs the interaction
 * listener and then shows the ad, so nothing reaches the caller before the load answers.
 */
package app.ads.placement

import android.app.Activity
import app.adtrack.AdEvents
import app.adtrack.AdLogger
import app.adtrack.AdType
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * 插屏广告的聚合（穿山甲）实现，[ad.bridge.SplashAdFacade] 在聚合 SDK 就绪时使用。
 * The ad is shown as soon as it loads; one that can't load counts as dismissed, so the caller goes on.
 */
object AdManager {

    fun showAd(
        activity: Activity,
        placementId: String,
        onAdShow: (() -> Unit)? = null,
        onAdDismissed: (() -> Unit)? = null,
        onAdClick: (() -> Unit)? = null
    ) {
        // A new id for every call, so two overlapping shows are tracked apart.
        val requestId = AdEvents.newRequestId()
        val adType = AdType.INTERSTITIAL
        AdEvents.request(requestId, placementId, adType)
        val slot = AdSlot.Builder().setCodeId(placementId).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                AdLogger.log("showAd onError, $code $message")
                AdEvents.fail(requestId, placementId, adType)
                onAdDismissed?.invoke()
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                AdEvents.fill(requestId, placementId, adType)
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        // Exposure is logged with 0 and 0.0 in its numeric fields, whereas the
                        // rewarded path passes the loaded ad's eCPM.
                        AdEvents.exposure(requestId, placementId, 0, 0.0, adType)
                        onAdShow?.invoke()
                    }

                    override fun onAdVideoBarClick() {
                        AdEvents.click(requestId, placementId, 0, adType)
                        onAdClick?.invoke()
                    }

                    override fun onAdClose() {
                        AdEvents.close(requestId, placementId, 0, adType)
                        onAdDismissed?.invoke()
                    }

                    // Completion and skip are neither logged nor passed on; only onAdClose ends
                    // the ad for the caller.
                    override fun onVideoComplete() {
                    }

                    override fun onSkippedVideo() {
                    }
                })
                // The interaction listener is set just above, so it is in place before the display
                // starts.
                ad.showFullScreenVideoAd(activity)
            }
        })
    }
}
