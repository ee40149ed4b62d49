/*
 * Loads a Pangle rewarded video and shows it as soon as it loads. Request, fill or fail, exposure,
 * click and close go to AdEvents under one request id made per call. Each optional caller callback
 * maps to one SDK event. After a load error, onError is the only one that can run.
 */
package app.ads.placement

import android.app.Activity
import app.adtrack.AdEvents
import app.adtrack.AdLogger
import app.adtrack.AdType
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * 激励视频的聚合（穿山甲）实现，[ad.bridge.RewardAdBridge] 在聚合 SDK 就绪时使用。
 * The video is shown as soon as it loads. On a verified reward, onRewardInfo gets the same keys as
 * the WindMill path (ecpm divided by 100, showId) before onReward.
 */
object AdTrackingManager {

    fun showRewardedAd(
        activity: Activity,
        adPlaceId: String,
        onShow: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onSkip: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onReward: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onRewardInfo: ((Map<String, Any>) -> Unit)? = null
    ) {
        val requestId = AdEvents.newRequestId()
        val adType = AdType.REWARD_VIDEO
        AdEvents.request(requestId, adPlaceId, adType)
        val slot = AdSlot.Builder().setCodeId(adPlaceId).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
            // A load error ends the flow: no interaction listener is installed, so no close or
            // reward follows.
            override fun onError(code: Int, message: String?) {
                AdLogger.log("showRewardedAd onError, $code $message")
                AdEvents.fail(requestId, adPlaceId, adType)
                onError?.invoke()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                AdEvents.fill(requestId, adPlaceId, adType)
                // The eCPM is read once at load and reused, unchanged for the exposure event and
                // divided by 100 in the reward info. For example, a showEcpm of 250 logs 250.0 and
                // reports 2.5.
                val eCPM = ad.showEcpm.toDouble()
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        AdEvents.exposure(requestId, adPlaceId, 0, eCPM, adType)
                        onShow?.invoke()
                    }

                    override fun onAdVideoBarClick() {
                        AdEvents.click(requestId, adPlaceId, 0, adType)
                        onClick?.invoke()
                    }

                    override fun onAdClose() {
                        AdEvents.close(requestId, adPlaceId, 0, adType)
                        onClose?.invoke()
                    }

                    // Completion is passed on but not logged, and it grants nothing; the reward
                    // waits for onRewardArrived.
                    override fun onVideoComplete() {
                        onComplete?.invoke()
                    }

                    // An invalid reward calls neither onRewardInfo nor onReward. rewardType and
                    // extraInfo are ignored.
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: android.os.Bundle?) {
                        if (isRewardValid) {
                            // showId is the ad's own requestId, not the AdEvents id made above.
                            onRewardInfo?.invoke(mapOf("ecpm" to eCPM / 100, "showId" to ad.requestId))
                            onReward?.invoke()
                        }
                    }

                    override fun onSkippedVideo() {
                        onSkip?.invoke()
                    }
                })
                ad.showRewardVideoAd(activity)
            }
        })
    }
}
