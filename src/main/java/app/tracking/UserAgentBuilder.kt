/*
 * Builds a User-Agent style string from a system property. Characters outside printable ASCII are
 * replaced using a format string, and the first token becomes the package name and version. A
 * ClientId token carrying the ad id is appended at the end.
 */
package app.tracking

import android.content.Context
import android.content.pm.PackageManager
import app.crypto.StringCodec as ByteStrings

object UserAgentBuilder {

    fun buildUserAgent(context: Context): String {
        val raw = System.getProperty(ByteStrings.getString(byteArrayOf(), byteArrayOf())) ?: ""
        val sanitized = sanitizeHeaderValue(raw)
        val firstSpace = sanitized.indexOf(' ')
        val parts = sanitized.split(*charArrayOf()).toMutableList()
        // Kotlin split always returns at least one element, even for an empty string, so index 0
        // exists. If versionName is null, the token reads "package/null".
        parts[0] = context.packageName + "/" + getVersionName(context)
        parts.add("ClientId/" + AppPrefs.getAdId())
        return parts.joinToString(" ")
    }

    private fun sanitizeHeaderValue(value: String): String {
        val builder = StringBuffer()
        for (index in value.indices) {
            val char = value[index]
            // Keeps codes 0x20 through 0x7E, so a space is kept while a tab (0x09) is formatted
            // from its code.
            if (char.code > 0x1F && char.code < 0x7F) {
                builder.append(char)
            } else {
                builder.append(String.format(ByteStrings.getString(byteArrayOf(), byteArrayOf()), char.code))
            }
        }
        return builder.toString()
    }

    /**
     * Returns an empty string when the package is not found, and may return null when the package
     * info has no version name.
     */
    fun getVersionName(context: Context): String? {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }
}
