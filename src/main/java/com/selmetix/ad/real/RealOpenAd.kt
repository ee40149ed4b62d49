/*
 * Loads a WindMill splash ad into the given container and shows it. Calls onFinish once when the
 * ad closes, fails to load or does not appear before the timeout. A lifecycle observer tracks
 * whether the activity is resumed. Load success, failure, close and timeout check that state and
 * either act at once or set a pending flag that onResume handles later. Each event is reported to
 * AdEvents under the requestId that loadAndShow creates, and loadAndShow must be called to start
 * the flow.
 */
package com.selmetix.ad.real

import app.adtrack.AdEvents
import app.adtrack.AdType
import android.util.Log
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.IWMSplashEyeAd
import com.windmill.sdk.splash.WMSplashAd
import com.windmill.sdk.splash.WMSplashAdListener
import com.windmill.sdk.splash.WMSplashAdRequest

class RealOpenAd(
    private val activity: ComponentActivity,
    private val placementId: String,
    private val container: ViewGroup,
    private val onAdShow: () -> Unit,
    private val onFinish: () -> Unit
) : WMSplashAdListener {

    var splashAd: WMSplashAd? = null
    /**
     * Lets the close, failure and timeout paths together run onFinish at most once.
     */
    private var isFinishCalled = false
    private val logTag = "__debug_ad_splash"
    /**
     * Starts true, so a result that arrives before any lifecycle event is acted on at once;
     * onPause clears it and onResume sets it again.
     */
    private var isOnResumeCalled = true
    /**
     * These are actions put off while the activity was paused, and onResume runs them; a pending
     * finish takes precedence over a pending show.
     */
    private var isNeedCallFinishOnResume = false
    private var isNeedShowOnResume = false
    /**
     * Set when the ad is presented; the timeout check in loadAndShow reads it to decide whether to
     * give up.
     */
    private var isAdShown = false
    private var requestId = ""
    /**
     * In milliseconds; loadAndShow waits timeout + 1000, that is 6000 ms, before its check.
     */
    private val timeout = 5000

    init {
        // Registered at construction, so the resume state is already tracked before loadAndShow is
        // called.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        onPause()
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        onResume()
                    }
                    else -> {}
                }
            }
        })
    }

    private fun onPause() {
        logError("onPause")
        isOnResumeCalled = false
    }

    private fun onResume() {
        logError("onResume")
        isOnResumeCalled = true
        // Each flag is cleared before its action runs, so a later resume does not repeat it.
        if (isNeedCallFinishOnResume) {
            isNeedCallFinishOnResume = false
            finishOnlyOnce()
        } else if (isNeedShowOnResume) {
            isNeedShowOnResume = false
            splashAd?.showAd(container)
        }
    }

    private fun logError(error: String) {
        Log.e(logTag, error)
    }

    /**
     * Runs onFinish now if the activity is resumed; otherwise it marks it so the next onResume
     * runs it.
     */
    private fun callFinishOrWaitOnResume() {
        if (isOnResumeCalled) {
            finishOnlyOnce()
        } else {
            isNeedCallFinishOnResume = true
        }
    }

    private fun finishOnlyOnce() {
        logError("callFinishOnlyOnce, isFinishCalled:$isFinishCalled")
        if (!isFinishCalled) {
            onFinish.invoke()
            isFinishCalled = true
        }
    }

    override fun onSplashAdSuccessLoad(placementId: String) {
        logError("onSplashAdLoadSuccess")
        AdEvents.trackLoadSuccess(requestId, placementId, AdType.OPEN)
        // The ad was requested with loadAdOnly, so it appears only when showAd is called here or
        // from onResume.
        if (isOnResumeCalled) {
            splashAd?.showAd(container)
        } else {
            isNeedShowOnResume = true
        }
    }

    override fun onSplashAdFailToLoad(error: WindMillError, placementId: String) {
        logError("onSplashAdLoadFail" + error.message)
        AdEvents.trackLoadFail(requestId, placementId, AdType.OPEN)
        callFinishOrWaitOnResume()
    }

    override fun onSplashAdSuccessPresent(info: AdInfo) {
        // Reports the network and the eCPM from AdInfo, converted to Double, then notifies the
        // caller through onAdShow.
        AdEvents.trackShow(requestId, placementId, info.networkId, info.geteCPM().toDouble(), AdType.OPEN)
        isAdShown = true
        onAdShow.invoke()
    }

    override fun onSplashAdClicked(info: AdInfo) {
        logError("")
        AdEvents.trackClick(requestId, placementId, info.networkId, AdType.OPEN)
    }

    override fun onSplashClosed(info: AdInfo, wmSplashEyeAd: IWMSplashEyeAd?) {
        logError("onAdDismiss")
        AdEvents.trackDismiss(requestId, placementId, info.networkId, AdType.OPEN)
        // Closing takes the same path as a load failure, so the caller continues exactly once,
        // after any pending resume.
        callFinishOrWaitOnResume()
    }

    fun loadAndShow() {
        logError("loadAndShow")
        // A fresh id for each call ties together the load, show, click and dismiss events of this
        // request.
        requestId = AdEvents.newRequestId()
        val idStr = placementId
        val request =
            WMSplashAdRequest(idStr, "", null)
        request.setDisableAutoHideAd(true)
        splashAd =
            WMSplashAd(activity, request, this)
        splashAd?.loadAdOnly()
        // If no ad has been presented 6000 ms after the request, the flow finishes anyway;
        // isFinishCalled keeps a later close or failure from running onFinish a second time.
        container.postDelayed({
            if (!isAdShown) {
                logError("ad show timeout")
                callFinishOrWaitOnResume()
            }
        }, timeout + 1000L)
    }
}
