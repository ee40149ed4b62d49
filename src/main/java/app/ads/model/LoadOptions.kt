/*
 * Holds a fixed pair of loading flags and exposes them as AdSettings through three shared presets;
 * dataLoading reports as night mode and refreshLoading as personalized, so in loadData DATA takes
 * the withDataLoading route, REFRESH the withRefreshLoading route and NONE the plain coroutine.
 */
package app.ads.model

import app.crypto.StringCodec as ByteStrings

class LoadOptions(
    val refreshLoading: Boolean = false,
    val dataLoading: Boolean = false
) : AdSettings
{
    companion object {
        /**
         * Each preset is a single shared instance; both flags are vals, so sharing cannot change
         * them.
         */
        val NONE: LoadOptions = LoadOptions(false, false)
        val REFRESH: LoadOptions = LoadOptions(true, false)
        val DATA: LoadOptions = LoadOptions(false, true)

        // The three options as AdSettings' companion asks for them
        @JvmStatic fun none(): LoadOptions = NONE
        @JvmStatic fun refresh(): LoadOptions = REFRESH
        @JvmStatic fun getData(): LoadOptions = DATA
        // A page's first load (with its loading view) under the name Qz2MyFragment uses
        @JvmStatic fun last(): LoadOptions = DATA
    }

    override fun toString(): String =
        "${
            ByteStrings.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        }${refreshLoading}" +
                "${
                    ByteStrings.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                }${dataLoading})"
    override fun isNightMode(): Boolean =
        dataLoading

    override fun isPersonalized(): Boolean =
        refreshLoading
}
