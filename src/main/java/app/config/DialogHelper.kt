/*
 * Forwards a request to show an interstitial ad for a placement to SplashAdFacade, passing the
 * caller's optional callbacks through.
 */
package app.config

import ad.bridge.SplashAdFacade
import android.app.Activity

object DialogHelper {
    // The name that callers written for a Java-style singleton use.
    val instance: DialogHelper get() = this

    fun show(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        // onDismiss becomes the facade's onFinish, and either callback may be null.
        SplashAdFacade.showInterstitialAd(
            activity = activity,
            placementId = placementId,
            onFinish = onDismiss,
            onShow = onShow
        )
    }
}
