package app.config

import ad.bridge.SplashAdFacade
import android.app.Activity

object DialogHelper {
    // The name that callers written for a Java-style singleton use.
    val instance: DialogHelper get() = this

    fun show(
        activity: Activity,
        message: String,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        SplashAdFacade.showSplashAd(
            activity = activity,
            placementId = message,
            onFinish = onDismiss,
            onShow = onShow
        )
    }
}
