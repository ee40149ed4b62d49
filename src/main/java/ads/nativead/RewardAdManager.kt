/*
 * Loads a rewarded video through the WindMill SDK and shows it right after loading succeeds, if
 * the ad is ready. Each call builds a new ad and stores it in rewardAd. The close and load-error
 * callbacks destroy that ad and clear the field only if no later call has replaced it. Callbacks
 * pass through to the caller's optional lambdas, log via AdLogger, and report request, load, play,
 * click and close events to AdEvents under one request id.
 */
package ads.nativead

import android.app.Activity
import app.adtrack.AdEvents
import app.adtrack.AdLogger
import app.adtrack.AdType
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardAd
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardAdRequest
import com.windmill.sdk.reward.WMRewardInfo

object RewardAdManager {
    /**
     * Holds the ad from the latest call, or null once that ad has closed or failed to load.
     */
    var rewardAd: WMRewardAd? = null

    val sceneParams: MutableMap<String, String> = mutableMapOf()

    fun loadRewardVideo(
        userId: String,
        activity: Activity,
        placementId: String,
        onLoadSuccess: (() -> Unit) ?= null,
        onLoadError: (() -> Unit) ?= null,
        onPlayStart: (() -> Unit) ?= null,
        onPlayEnd: (() -> Unit) ?= null,
        onPlayError: (() -> Unit) ?= null,
        onClose: (() -> Unit) ?= null,
        onClick: (() -> Unit) ?= null,
        onReward: ((Map<String, Any>) -> Unit) ?= null
    ) {
        val requestId = AdEvents.newRequestId()
        val adType = AdType.REWARD_VIDEO
        // userId goes into the SDK request, with an empty extra options map.
        val request = WMRewardAdRequest(placementId, userId, emptyMap())

        val ad = WMRewardAd(activity, request)
        rewardAd = ad

        ad.setRewardedAdListener(object : WMRewardAdListener {
            override fun onVideoAdLoadSuccess(id: String) {
                onLoadSuccess?.invoke()
                AdLogger.log("onVideoAdLoadSuccess")
                AdEvents.trackLoadSuccess(requestId, placementId, adType)
                if(ad.isReady){
                    val map: HashMap<String, String> = HashMap()
                    // Here scene_id is the placement id, not the id passed to this callback.
                    map["scene_id"] = placementId
                    map["scene_desc"] = "激励视频"
                    // 展示广告
                    ad.show(activity, map)
                }
            }

            override fun onVideoAdPlayStart(adInfo: AdInfo) {
                onPlayStart?.invoke()
                AdLogger.log("onVideoAdPlayStart")
                AdEvents.trackPlayStart(requestId, placementId, adInfo.networkId, adInfo.geteCPM().toDouble(), adType)
            }

            override fun onVideoRewarded(adInfo: AdInfo, rewardInfo: WMRewardInfo) {
                AdLogger.log("onVideoRewarded")
                // onReward fires only when the SDK marks the reward as granted; otherwise this
                // callback only logs.
                if (rewardInfo.isReward) {
                    val eCPM = adInfo.geteCPM().toDouble()
                    // The reported ecpm is the SDK value divided by 100, so 250 becomes 2.5;
                    // showId is the ad's load id.
                    val params = mutableMapOf<String, Any>(
                        "ecpm" to eCPM/100,
                        "showId" to adInfo.loadId
                    )
                    AdLogger.log("loadAndShow onReward, ===$adInfo")
                    onReward?.invoke(params)
                }
            }

            override fun onVideoAdPlayEnd(adInfo: AdInfo?) {
                AdLogger.log("onVideoAdPlayEnd")
                onPlayEnd?.invoke()
            }

            override fun onVideoAdPlayError(
                windMillError: WindMillError?,
                s: String?
            ) {
                AdLogger.log("onVideoAdPlayError--" + windMillError?.message)
                onPlayError?.invoke()
            }

            override fun onVideoAdClosed(adInfo: AdInfo) {
                AdLogger.log("onVideoAdClosed")
                onClose?.invoke()
                AdEvents.trackClose(requestId, placementId, adInfo.networkId, adType)
                // The ad is destroyed after closing, so showing another one needs a new
                // loadRewardVideo call.
                ad.destroy()
                if (rewardAd === ad) rewardAd = null
            }

            override fun onVideoAdClicked(adInfo: AdInfo) {
                AdLogger.log("onVideoAdClicked")
                onClick?.invoke()
                AdEvents.trackClick(requestId, placementId, adInfo.networkId, adType)
            }

            override fun onVideoAdLoadError(
                windMillError: WindMillError?,
                s: String?
            ) {
                AdLogger.log("onVideoAdLoadError--" + windMillError?.message)
                onLoadError?.invoke()
                AdEvents.trackLoadFail(requestId, placementId, adType)
                ad.destroy()
                if (rewardAd === ad) rewardAd = null
            }

        })

        ad.loadAd()
        // trackRequest runs after loadAd returns and uses the same request id as the listener
        // events.
        AdEvents.trackRequest(requestId, placementId, adType)
    }
}
