package app.config

import ad.bridge.SplashAdFacade
import android.app.Activity

object DialogHelper {

    fun show(
        activity: Activity,
        message: String,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        SplashAdFacade.showSplashAd(
            activity = activity,
            message = message,
            onDismiss = onDismiss,
            onShow = onShow
        )
    }
}
