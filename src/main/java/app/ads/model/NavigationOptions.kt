package app.ads.model

import android.os.Bundle

data class NavigationOptions(
    override val adLayoutId: Int,
    override val positionIndex: Int,
    override val styleId: Int,
    override val isAutoPlay: Boolean = false,
    override val isNightMode: Boolean = false,
    override val shouldShowLogo: Boolean = false,
    override val extras: Bundle = Bundle(),
) : AppConfig2
