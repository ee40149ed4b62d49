package app.base

import app.crypto.StringCodec as ByteStrings
import java.nio.charset.Charset
import kotlin.random.Random

object RandomChars {
    // Random code point in U+4E00..U+9FA4 (CJK Unified Ideographs).
    fun randomCjkChar(): Char = Random.nextInt(0x4E00, 0x9FA5).toChar()

    // Decodes a random two-byte sequence (lead 0xB0..0xD6, trail 0xA1..0xFD); falls back to randomCjkChar.
    fun randomGbkChar(): Char {
        val b0 = (0xB0 + Random.nextInt(0x27)).toByte()
        val b1 = (0xA1 + Random.nextInt(0x5D)).toByte()
        return runCatching {
            String(byteArrayOf(b0, b1), charset(ByteStrings.decode(byteArrayOf(), byteArrayOf())))
        }.getOrElse {
            randomCjkChar().toString()
        }[0]
    }

    fun randomCharsExcluding(count: Int, exclude: String): String {
        val selected = mutableSetOf<Char>()
        while (selected.size < count) {
            val c = randomGbkChar()
            if (c !in exclude) selected.add(c)
        }
        return selected.joinToString("")
    }
}
