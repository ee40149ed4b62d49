/*
 * Forwards to SplashAdFacade, passing onClose as its onFinish and onFail unchanged; both default
 * to null, so a caller may leave out either.
 */
package ad

import ad.bridge.SplashAdFacade
import android.app.Activity

/**
 * 插屏广告：展示后关闭时调用 onClose，加载失败时调用 onFail（WindMill 路径）。
 */
object InterstitialHelper {

    fun show(
        activity: Activity,
        placementId: String,
        onClose: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    ) {
        SplashAdFacade.showInterstitialAd(activity, placementId, onFinish = onClose, onFail = onFail)
    }
}
