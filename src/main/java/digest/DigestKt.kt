package digest

import app.crypto.StringCodec
import java.io.IOException
import java.security.MessageDigest

fun digest(input: String): String {
    val md = MessageDigest.getInstance(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    val bytes = md.digest(input.toByteArray())
    return toHex(bytes)
}

@Throws(IOException::class)
fun toHex(bytes: ByteArray): String {
    // Each byte is formatted on its own and the parts are joined without a separator
    return bytes.joinToString("") { b ->
        String.format(StringCodec.decode(byteArrayOf(), byteArrayOf()), b)
    }
}
