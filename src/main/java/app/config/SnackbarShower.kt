package app.config

import ad.bridge.BannerAdHolder
import android.view.ViewGroup

object SnackbarShower {

    fun show(message: String, container: ViewGroup) {
        BannerAdHolder(message, container).loadAd()
    }
}
