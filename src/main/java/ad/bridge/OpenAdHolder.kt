/*
 * Builds both a RealOpenAd and an AdPlacementRequest up front from the same activity, placement,
 * container and callbacks. Each show call then picks one of them by
 * AdSdkInitializer.isProviderReady. Because both receive the same onAdShow and onFinish lambdas,
 * callers handle one set of callbacks whichever path runs.
 */
package ad.bridge

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.ads.placement.AdPlacementRequest

/**
 * 开屏广告的统一挂载入口，按 [AdSdkInitializer.isProviderReady] 选择实现。
 */
class OpenAdHolder(
    private val activity: ComponentActivity,
    private val placementId: String,
    private val container: ViewGroup,
    private val onAdShow: () -> Unit,
    private val onFinish: () -> Unit,
) {
    private val openAd = com.selmetix.ad.real.RealOpenAd(activity,
        placementId,
        container,
        onAdShow,
        onFinish)

    private val mediationOpenAd = AdPlacementRequest(
        activity,
        placementId,
        container,
        onAdShow,
        onFinish
    )

    /**
     * Readiness is checked here on each call, not when the holder is constructed, so a provider
     * that becomes ready later changes which object shows the ad.
     */
    fun show() {
        when {
            AdSdkInitializer.isProviderReady() -> mediationOpenAd.completeShow()
            else -> openAd.loadAndShow()
        }
    }
}
