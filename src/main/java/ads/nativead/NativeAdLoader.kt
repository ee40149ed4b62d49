/*
 * Loads one native ad from the WindMill SDK into a given container view and reports request,
 * error, exposure, click and close events to AdEvents under a per-load request id. A load starts
 * at loadAd, either directly, through loadAdWithWidth, or through reload, which posts to the
 * container and sizes from its measurements. Sizes are converted from px to dp before going into
 * the request options. On success the first ready ad item gets its listeners and is shown in the
 * container, replacing its children. The requestId and nativeAd fields are overwritten by each
 * load, and callbacks read them when they fire.
 */
package ads.nativead

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup

import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAd
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRequest

import app.adtrack.AdEvents
import app.adtrack.AdLogger
import app.adtrack.AdType

import app.ads.render.AdRenderer

/**
 * Each successful load removes all of the container's children before adding the ad view.
 */
class NativeAdLoader(
    private val placementId: String,
    private val adContainer: ViewGroup,
    private val initialWidth: Int = 0
) {
    private val context: Context = adContainer.context
    /**
     * Holds the ad object of the latest load; onFeedAdLoad reads this field rather than a captured
     * local, so a newer load replaces what it sees.
     */
    var nativeAd: WMNativeAd? = null
    /**
     * Empty until the first loadAd; every listener reads the current value when it fires, so
     * events from an older load are reported under the newest id.
     */
    private var requestId: String = ""

    // Falls back to the screen width and a 4:3 ratio while the container is not measured yet.
    private fun loadAdWithContainerSize() {
        val width = if (adContainer.measuredWidth <= 0) context.resources.displayMetrics.widthPixels
        else adContainer.measuredWidth
        // Example: with an unmeasured container on a 1080 px wide screen, height becomes 1080 * 3
        // / 4 = 810 px.
        val height = if (adContainer.measuredHeight <= 0) width * 3 / 4
        else adContainer.measuredHeight
        loadAd(width, height)
    }

    fun loadAd(width: Int, height: Int) {
        // Without an Activity nothing is requested and no event is reported; the activity is also
        // needed later by connectAdToView.
        val activity = findActivity(adContainer)
        if (activity == null) {
            return
        }
        
        requestId = AdEvents.newRequestId()
        AdEvents.request(requestId, placementId, AdType.NATIVE)
        
        val options: MutableMap<String?, Any?> = HashMap()
        // Example: 1080 px at density 3.0 gives 1080 / 3 + 0.5 = 360.5, truncated to 360 dp.
        options["ad_key_width"] = pxToDp(adContainer.context, width)
        options["ad_key_height"] = pxToDp(adContainer.context, height)
        val request = WMNativeAdRequest(placementId, "", 1, options)
        // The ad object takes its request when it is built, so each load builds one with this
        // load's size.
        nativeAd = WMNativeAd(adContainer.context, request)
        nativeAd?.loadAd(object : WMNativeAd.NativeAdLoadListener {
            override fun onError(error: WindMillError?, placementId: String) {
                AdLogger.log("------NativeUnifiedAd----onError----------" + error?.message)
                // This is the only failure path that reports an event; an empty list or an unready
                // item below returns without one.
                AdEvents.error(requestId, placementId, AdType.NATIVE)
            }

            override fun onFeedAdLoad(placementId: String?) {
                AdLogger.log("------NativeUnifiedAd----onFeedAdLoad----------")
                val nativeAdDataList: List<WMNativeAdData>? = nativeAd?.nativeADDataList
                // An empty list ends the callback silently, leaving the container unchanged.
                if (nativeAdDataList!!.size <= 0) {
                    return
                }
                // Only the first item is shown; any further items are ignored.
                val nativeAdData = nativeAdDataList[0]
                if (!nativeAdData.isReady) {
                    return
                }
                // Listeners are attached before the view is rendered or bound, so they are in
                // place for callbacks that display triggers.
                setupAdListeners(nativeAdData)
                // Express items build their own view after render(); other items are bound into a
                // WMNativeAdContainer through AdRenderer and the activity found above.
                if (nativeAdData.isExpressAd) {
                    nativeAdData.render()
                    val bindView = nativeAdData.expressAdView
                    adContainer.removeAllViews()
                    adContainer.addView(bindView)
                } else {
                    val data = WMNativeAdContainer(adContainer.context)
                    val adRenderer = AdRenderer()
                    nativeAdData.connectAdToView(activity, data, adRenderer)
                    adContainer.removeAllViews()
                    adContainer.addView(data)
                }
            }
        })
    }

    /**
     * Walks the ContextWrapper chain through baseContext until an Activity turns up; returns null
     * for a null view or when the chain ends at a context that is not a wrapper.
     */
    private fun findActivity(view: View?): Activity? {
        if (view != null) {
            var context = view.context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
        }
        return null
    }

    private fun setupAdListeners(nativeAdData: WMNativeAdData) {
        // Stays -1 until exposure, so a dislike chosen before exposure reports a close with -1.
        var exposedNetworkId = -1
        nativeAdData.setInteractionListener(object : WMNativeAdData.NativeAdInteractionListener {
            override fun onADExposed(adInfo: AdInfo) {
                AdLogger.log("----------onADExposed----------")
                exposedNetworkId = adInfo.networkId
                AdEvents.expose(requestId, placementId, adInfo.networkId, adInfo.geteCPM().toDouble(), AdType.NATIVE)
            }

            override fun onADClicked(adInfo: AdInfo) {
                AdLogger.log("----------onADClicked----------")
                AdEvents.click(requestId, placementId, adInfo.networkId, AdType.NATIVE)
            }

            override fun onADError(adInfo: AdInfo, error: WindMillError) {
                AdLogger.log("----------onADError----------:$error")
            }

            override fun onADRenderSuccess(adInfo: AdInfo, view: View, width: Float, height: Float) {
                AdLogger.log("----------onADRenderSuccess----------:$width:$height")
            }
        })
        // The video and download listeners only log; each is attached just for the pattern or
        // interaction type checked here.
        val feedMediaListener: WMNativeAdData.NativeADMediaListener? = if (nativeAdData.adPatternType == 4) {
            object : WMNativeAdData.NativeADMediaListener {
                override fun onVideoLoad() {
                    AdLogger.log("----------onVideoLoad----------")
                }

                override fun onVideoError(error: WindMillError) {
                    AdLogger.log("----------onVideoError----------:$error")
                }

                override fun onVideoStart() {
                    AdLogger.log("----------onVideoStart----------")
                }

                override fun onVideoPause() {
                    AdLogger.log("----------onVideoPause----------")
                }

                override fun onVideoResume() {
                    AdLogger.log("----------onVideoResume----------")
                }

                override fun onVideoCompleted() {
                    AdLogger.log("----------onVideoCompleted----------")
                }
            }
        } else {
            null
        }
        feedMediaListener?.let { listener -> nativeAdData.setMediaListener(listener) }
        val appDownloadListener: WMNativeAdData.AppDownloadListener? = if (nativeAdData.interactionType == 1) {
            object : WMNativeAdData.AppDownloadListener {
                override fun onIdle() {
                    AdLogger.log("----------onIdle----------")
                }

                override fun onDownloadActive(current: Long, total: Long, fileName: String, appName: String) {
                    AdLogger.log("----------onDownloadActive----------")
                }

                override fun onDownloadPaused(current: Long, total: Long, fileName: String, appName: String) {
                    AdLogger.log("----------onDownloadPaused----------")
                }

                override fun onDownloadFailed(current: Long, total: Long, fileName: String, appName: String) {
                    AdLogger.log("----------onDownloadFailed----------")
                }

                override fun onDownloadFinished(current: Long, fileName: String, appName: String) {
                    AdLogger.log("----------onDownloadFinished----------")
                }

                override fun onInstalled(fileName: String, appName: String) {
                    AdLogger.log("----------onInstalled----------")
                }
            }
        } else {
            null
        }
        appDownloadListener?.let { listener -> nativeAdData.setDownloadListener(listener) }
        // The activity passed here may be null when the container has no Activity in its context
        // chain.
        nativeAdData.setDislikeInteractionCallback(
            findActivity(adContainer),
            object : WMNativeAdData.DislikeInteractionCallback {
                override fun onSelected(index: Int, option: String, enforce: Boolean) {
                    AdLogger.log("----------onSelected----------:$index:$option:$enforce")
                    // Choosing a dislike option destroys the item, empties the container and
                    // reports a close using the network id saved at exposure.
                    nativeAdData.destroy()
                    adContainer.removeAllViews()
                    AdEvents.close(requestId, placementId, exposedNetworkId, AdType.NATIVE)
                }

                override fun onCancel() {
                    AdLogger.log("----------onCancel----------")
                }

                override fun onShow() {
                    AdLogger.log("----------onShow----------")
                }
            })
    }

    /**
     * Posting to the container runs the load after work already queued on its message queue, such
     * as a pending layout, so measured sizes are more likely set; unmeasured sizes still fall back
     * as described above.
     */
    fun reload() {
        adContainer.post { loadAdWithContainerSize() }
    }

    /**
     * The width is taken as given in px; only the height falls back, to three quarters of the
     * width when the container is unmeasured.
     */
    fun loadAdWithWidth(width: Int) {
        val height = if (adContainer.measuredHeight <= 0) width * 3 / 4 else adContainer.measuredHeight
        loadAd(width, height)
    }

    /**
     * Adding 0.5 before truncating rounds non-negative results to the nearest whole dp.
     */
    fun pxToDp(context: Context, pxValue: Int): Int {
        val density = context.resources.displayMetrics.density
        return (pxValue / density + 0.5f).toInt()
    }
}
