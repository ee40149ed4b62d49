/*
 * Builds a BannerAdHolder for the placement and container, then starts its load.
 */
package app.config

import ad.bridge.BannerAdHolder
import android.view.ViewGroup

object SnackbarShower {

    fun show(placementId: String, container: ViewGroup) {
        BannerAdHolder(placementId, container).loadAd()
    }
}
