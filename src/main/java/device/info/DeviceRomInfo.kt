/*
 * Reports facts about the device and its ROM from Build fields, a reflective property lookup, and
 * shell commands of which only the first output line is kept. Every brand check goes through
 * getUpperBrand, which uppercases Build.BRAND with Locale.CHINA and compares it to a
 * StringCodec.decode result. The property helpers pass a decoded argument to runShellCommand, so
 * they share its null-on-failure result. The object holds no state, so its methods can be called
 * in any order.
 */
package device.info

import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.crypto.StringCodec
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

object DeviceRomInfo {
    // Reads a system property through a reflectively loaded class; returns null on any failure.
    fun getSystemProperty(): String? {
        // Any Throwable from class loading, method lookup, invoke or the cast is printed and
        // turned into null, so callers must handle null.
        return try {
            val cls = Class.forName(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            // The Class object is passed as the receiver, which invoke ignores for a static
            // method.
            cls.getDeclaredMethod(StringCodec.decode(byteArrayOf(), byteArrayOf()), String::class.java).invoke(cls, StringCodec.decode(byteArrayOf(), byteArrayOf())) as String
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    fun getManufacturerProperty(): String? {
        // The shell runs only when Build.MANUFACTURER is non-empty and equals the decoded value;
        // otherwise the empty string is returned, and null comes only from a failed command.
        return if (!TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER ==
            StringCodec.decode(byteArrayOf(), byteArrayOf()))
            runShellCommand(StringCodec.decode(byteArrayOf(), byteArrayOf())) else
            ""
    }

    fun getDefaultProperty(): String? {
        return runShellCommand(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }

    fun hasShellProperty(): Boolean {
        // Null and empty output both give false, so a failed command reads the same as an absent
        // value.
        return !TextUtils.isEmpty(
            runShellCommand(
                StringCodec.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        )
    }

    fun isUpperBrandE(): Boolean {
        return getUpperBrand() ==
            StringCodec.decode(
                byteArrayOf(),
                byteArrayOf()
            )
    }

    fun getSystemPropertyValue(): String? {
        return runShellCommand(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }

    fun isUpperBrandF(): Boolean {
        return getUpperBrand() ==
            StringCodec.decode(
                byteArrayOf(),
                byteArrayOf()
            )
    }

    fun isPropertyMatching(): Boolean {
        // Equality on String? means a null from a failed command simply yields false.
        return StringCodec.decode(
            byteArrayOf(),
            byteArrayOf()
        ) ==
                runShellCommand(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }

    fun isUpperBrandC(): Boolean {
        return getUpperBrand() ==
            StringCodec.decode(
                byteArrayOf(),
                byteArrayOf()
            )
    }

    fun isUpperBrandB(): Boolean {
        return getUpperBrand() ==
            StringCodec.decode(
                byteArrayOf(),
                byteArrayOf()
            )
    }

    fun getUpperBrand(): String {
        // Locale.CHINA fixes the case mapping, so a device locale such as Turkish cannot turn "i"
        // into a dotted capital and break the comparisons.
        return getBrand().uppercase(Locale.CHINA)
    }

    // Runs a shell command built from a fixed prefix and returns the first output line, or null on failure.
    fun runShellCommand(command: String): String? {
        var `is`: BufferedReader? = null
        var message: String
        try {
            // The decoded prefix and command form one string that exec splits on whitespace, so no
            // single argument can contain a space.
            val process = Runtime.getRuntime().exec(
                StringCodec.decode(byteArrayOf(), byteArrayOf()) + command
            )
            // Only standard output is read; the process's error stream is never consumed.
            `is` = BufferedReader(
                InputStreamReader(process.inputStream), 1024
            )
            // When the process prints nothing, readLine gives null, and assigning it to the
            // non-null message throws, so empty output ends in the catch branch and returns null.
            message = `is`.readLine()
            `is`.close()
            // The finally block closes the reader again, and a second close on BufferedReader does
            // nothing.
            return message
        } catch (t: Throwable) {
            // The failure is logged with the command appended, then control falls through to
            // return null.
            Log.e(
                StringCodec.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringCodec.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + command, t
            )
        } finally {
            try {
                // The reader is still null when exec itself threw.
                `is`?.close()
            } catch (t: Throwable) {
                Log.e(
                    StringCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), t
                )
            }
        }
        return null
    }

    fun isUpperBrandA(): Boolean {
        return getUpperBrand() ==
            StringCodec.decode(
                byteArrayOf(),
                byteArrayOf()
            )
    }

    fun isUpperBrandG(): Boolean {
        return getUpperBrand() ==
            StringCodec.decode(
                byteArrayOf(),
                byteArrayOf()
            )
    }

    fun isUpperBrandD(): Boolean {
        return getUpperBrand() == StringCodec.decode(byteArrayOf(), byteArrayOf())
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    /**
     * Read on each access, not cached.
     */
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT

    fun getReleaseVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun isBrandInList(): Boolean {
        // True when the uppercased brand equals either decoded value; the brand is read and
        // uppercased once per comparison.
        return getBrand().uppercase(Locale.CHINA) ==
            StringCodec.decode(byteArrayOf(), byteArrayOf()) || getBrand().uppercase(
            Locale.CHINA
        ) == StringCodec.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
