package app.ads.placement

import android.view.ViewGroup

/**
 * The banner slot of the mediation (Pangle) path: which placement goes into which container, at
 * which height. [ad.bridge.BannerAdHolder] builds it beside the WindMill banner.
 */
class AdConfig(
    val adUnitId: String,
    val adContainer: ViewGroup,
    val height: Int = 0
)
