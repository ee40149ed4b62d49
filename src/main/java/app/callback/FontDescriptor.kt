/*
 * Bundles a font's names, source, style, axes and features as a data class; only ttcIndex can
 * change after construction.
 */
package app.callback

data class FontDescriptor(
    val familyName: String,
    val source: String,
    val postScriptName: String,
    @JvmField val italic: Boolean,
    val weight: Float,
    val styleName: String,
    val axes: List<WithdrawConfigHolder>,
    val features: List<WithdrawConfigItem>,
    @JvmField var ttcIndex: Int = DEFAULT_TTC_INDEX,
) {

    companion object {

        /**
         * Used as ttcIndex whenever a descriptor is built without one.
         */
        const val DEFAULT_TTC_INDEX = -1
        const val UNSET_VALUE = -1
    }
}
