/*
 * Loads one interstitial ad per call through the WindMill SDK and shows it as soon as loading
 * succeeds, so the caller sees load and show as one step. The singleton keeps the newest ad in
 * interstitialAd, and each call destroys the previous ad first. Listener callbacks forward to the
 * caller's optional lambdas and report events to AdEvents under one request id per call.
 */
package ads.nativead

import android.app.Activity
import app.adtrack.AdEvents
import app.adtrack.AdType
import com.windmill.sdk.WindMillError
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.interstitial.WMInterstitialAdRequest
import com.windmill.sdk.models.AdInfo

object InterstitialAdManager {
    /**
     * Holds the ad from the latest load; a callback clears it only while it still points at that
     * callback's own ad.
     */
    var interstitialAd: WMInterstitialAd? = null
    val sceneParams: MutableMap<String, String> = mutableMapOf()

    fun loadInterstitial(
        activity: Activity,
        placementId: String,
        onPlayStart: (() -> Unit) ?= null,
        onClick: (() -> Unit) ?= null,
        onClose: (() -> Unit) ?= null,
        onLoadFail: (() -> Unit) ?= null,
    ) {
        // One request id per call ties together every event tracked for this ad.
        val requestId = AdEvents.newRequestId()
        val adType = AdType.INTERSTITIAL
        val request = WMInterstitialAdRequest(placementId, "", null)

        // A new ad instance is created for each load with this call's activity and request
        interstitialAd?.destroy()
        val ad = WMInterstitialAd(activity, request)
        interstitialAd = ad

        ad.setInterstitialAdListener(object : WMInterstitialAdListener {
            override fun onInterstitialAdPlayStart(adInfo: AdInfo) {
                onPlayStart?.invoke()
                AdEvents.trackPlayStart(requestId, placementId, adInfo.networkId, adInfo.geteCPM().toDouble(), adType)
            }

            override fun onInterstitialAdPlayEnd(adInfo: AdInfo?) {
            }

            override fun onInterstitialAdPlayError(
                windMillError: WindMillError?,
                s: String?
            ) {
                // A play error reaches the caller through onClose, so the caller gets the same end
                // signal whether the ad closed or failed to play.
                onClose?.invoke()
            }

            override fun onInterstitialAdClicked(adInfo: AdInfo) {
                onClick?.invoke()
                AdEvents.trackClick(requestId, placementId, adInfo.networkId, adType)
            }

            override fun onInterstitialAdClosed(adInfo: AdInfo) {
                // The identity check stops a callback from an older, replaced ad from clearing the
                // ad that a newer call stored.
                if (interstitialAd === ad) interstitialAd = null
                onClose?.invoke()
                AdEvents.trackClose(requestId, placementId, adInfo.networkId, adType)
            }

            override fun onInterstitialAdLoadError(
                windMillError: WindMillError?,
                s: String
            ) {
                AdEvents.trackLoadFail(requestId, s, adType)
                if (interstitialAd === ad) interstitialAd = null
                onLoadFail?.invoke()
            }

            override fun onInterstitialAdLoadSuccess(s: String) {
                AdEvents.trackLoadSuccess(requestId, s, adType)
                try {
                    // The ad is shown only if the SDK reports it ready; otherwise load success
                    // ends the flow with no further caller callback.
                    if(ad.isReady){
                        val map: HashMap<String, String> = HashMap()
                        map["scene_id"] = s
                        map["scene_desc"] = "插屏"
                        ad.show(activity,map)
                    }
                }catch (e: Exception){
                    // An exception thrown while showing is reported to the caller as a load
                    // failure.
                    onLoadFail?.invoke()
                    e.printStackTrace()
                }
            }
        })

        ad.loadAd()
    }
}
