package app.ads.model

import android.os.Bundle

// The settings of one page load of a paged list: the page, the page size, the first page and how to load and show it
data class NavigationOptions(
    private val adLayoutId: Int,
    private val positionIndex: Int,
    private val styleId: Int,
    private val isAutoPlay: Boolean = false,
    private val isNightMode: Boolean = false,
    private val shouldShowLogo: Boolean = false,
    private val extras: Bundle = Bundle(),
    private val isPersonalized: Boolean = false,
) : AdLayoutSettings {
    override fun getAdLayoutId(): Int = adLayoutId
    override fun getPositionIndex(): Int = positionIndex
    override fun getStyleId(): Int = styleId
    override fun isAutoPlay(): Boolean = isAutoPlay
    override fun isNightMode(): Boolean = isNightMode
    override fun shouldShowLogo(): Boolean = shouldShowLogo
    override fun getExtras(): Bundle = extras
    override fun isPersonalized(): Boolean = isPersonalized
}
