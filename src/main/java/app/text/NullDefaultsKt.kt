/*
 * Extension helpers that turn a nullable value into a non-null one, using either a fixed zero,
 * false or empty default or a default the caller passes, plus a check that throws when the value
 * is null.
 */
package app.text

import app.crypto.StringCodec
import app.crypto.StringCodec as EncodedAppender

fun String?.stringOrEmpty(): String = this ?: ""

fun String?.blankOrDefault(default: String): String =
    if (this == null || this.isBlank()) default else this

fun Int?.intOrZero(): Int = this ?: 0

@JvmName("intOrZeroOf")
fun intOrZero(value: Int?): Int = value.intOrZero()

/**
 * Property form of intOrZero(), which the getter reaches through its implicit nullable receiver.
 */
val Int?.intOrZero: Int get() = intOrZero()

fun Long?.longOrZero(): Long = this ?: 0L

fun Float?.floatOrZero(): Float = this ?: 0f

fun Double?.doubleOrZero(): Double = this ?: 0.0

@JvmName("doubleOrZeroOf")
fun doubleOrZero(value: Double?): Double = value.doubleOrZero()

fun Boolean?.boolOrFalse(): Boolean = this ?: false

fun Byte?.byteOrZero(): Byte = this ?: 0

fun Short?.shortOrZero(): Short = this ?: 0

/**
 * Zero here is the char with code 0, not the digit '0'.
 */
fun Char?.charOrZero(): Char = this ?: 0.toChar()

fun <T> T?.orDefault(default: T): T = this ?: default

fun <T> T?.requireValue(message: String): T {
    // On null, the message goes through StringCodec (also imported as EncodedAppender) into a
    // builder, and error then throws IllegalStateException with the built text; a non-null
    // receiver is returned as T.
    if (this == null) {
        val builder = StringBuilder()
        EncodedAppender.append(byteArrayOf(), byteArrayOf(), builder, message)
        error(builder.append(StringCodec.decode(byteArrayOf(), byteArrayOf())).toString())
    }
    return this
}
