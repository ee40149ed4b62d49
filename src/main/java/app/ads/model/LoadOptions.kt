package app.ads.model

import app.crypto.StringCodec as ByteStrings

class LoadOptions(
    val refreshLoading: Boolean = false,
    val dataLoading: Boolean = false
) : AdSettings
{
    companion object {
        val NONE: LoadOptions = LoadOptions(false, false)
        val REFRESH: LoadOptions = LoadOptions(true, false)
        val DATA: LoadOptions = LoadOptions(false, true)
    }

    override fun toString(): String =
        "${
            ByteStrings.StringCodec.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        }${refreshLoading}" +
                "${
                    ByteStrings.StringCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                }${dataLoading})"
    override val isNightMode: Boolean
        get() = dataLoading

    override val isPersonalized: Boolean
        get() = refreshLoading
}
