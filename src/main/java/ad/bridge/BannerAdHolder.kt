/*
 * Wraps one banner placement with two implementations, a NativeAdLoader and an AdConfig, both
 * built in the constructor on the same container and height. Each public call checks
 * AdSdkInitializer.isProviderReady at that moment, so the path taken can change between calls. On
 * the fallback path, resize loads at the given width and height, loadAd reloads, and setVisibility
 * writes straight to the container.
 */
package ad.bridge

import android.view.ViewGroup
import ads.nativead.NativeAdLoader
import app.ads.placement.AdConfig

/**
 * Banner 的渲染入口，按 [AdSdkInitializer.isProviderReady] 在两种实现之间切换。
 */
class BannerAdHolder(
    private val placementId: String,
    private val adContainer: ViewGroup,
    private val height: Int = 0
) {

    private val sdkBanner = NativeAdLoader(placementId, adContainer, height)

    private val mediationBanner = AdConfig(
        adUnitId = placementId,
        adContainer = adContainer,
        height = height
    )

    fun resize(w: Int, h: Int) {
        when {
            AdSdkInitializer.isProviderReady() -> mediationBanner
            else -> sdkBanner.loadAd(w, h)
        }
    }

    fun loadAd() {
        when {
            AdSdkInitializer.isProviderReady() -> mediationBanner
            else -> sdkBanner.reload()
        }
    }

    fun setVisibility(visibility: Int) {
        when {
            AdSdkInitializer.isProviderReady() -> mediationBanner
            else -> { adContainer.visibility = visibility }
        }
    }
}
