/*
 * Shows an interstitial through AdManager when the status provider is ready and through
 * InterstitialAdManager otherwise, with readiness checked on each call.
 */
package ad.bridge

import android.app.Activity
import ads.nativead.InterstitialAdManager
import app.ads.placement.AdManager

/**
 * 广告展示请求的统一入口，按 [AdSdkInitializer.isProviderReady] 选择实现。
 */
object SplashAdFacade {

    fun showInterstitialAd(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    ) {
        // onFail reaches only the InterstitialAdManager branch. There the arguments are positional
        // in the order show, click, finish, fail, which differs from this method's parameter
        // order, so keep that mapping if either signature changes.
        when {
            AdSdkInitializer.isProviderReady() -> AdManager.showAd(
                activity = activity,
                placementId = placementId,
                onAdShow = onShow,
                onAdDismissed = onFinish,
                onAdClick = onClick
            )
            else -> InterstitialAdManager.loadInterstitial(
                activity,
                placementId,
                onShow,
                onClick,
                onFinish,
                onFail
            )
        }
    }
}
