/*
 * Hashes a string's UTF-8 bytes with MessageDigest and writes each digest byte as two characters
 * taken from HEX_DIGITS.
 */
package digest

import app.crypto.StringCodec
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HexDigest {
    @JvmField
    val HEX_DIGITS: CharArray = StringCodec.decode(byteArrayOf(), byteArrayOf()).toCharArray()

    @Throws(NoSuchAlgorithmException::class)
    fun digest(input: String): String {
        val md = MessageDigest.getInstance(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        val bytes = md.digest(input.toByteArray())
        return toHex(bytes)
    }

    private fun toHex(bytes: ByteArray): String {
        val builder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val value = b.toInt()
            // High nibble first; the 0x0f mask drops sign-extended bits, so byte -1 gives indexes
            // 15 and 15.
            builder.append(HEX_DIGITS[(value shr 4) and 0x0f])
            builder.append(HEX_DIGITS[value and 0x0f])
        }
        return builder.toString()
    }
}
