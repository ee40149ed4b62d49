/*
 * Reads the app's display label and maps a code string to an index from 0 to 3.
 */
package app.base

import android.content.Context
import app.crypto.StringCodec as ByteStrings

object AppNameHelper {
    fun getAppName(context: Context): String {
        // Any exception or missing application info yields an empty string.
        return  try { context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo
            ?.loadLabel(context.packageManager)?.toString() ?: ""} catch (_:Throwable){""}
    }
    fun codeToIndex(code: String?): Int {
        // The first decoded string equal to code wins; anything unmatched yields 3.
        return when (code) {
            ByteStrings.StringCodec.decode(
               byteArrayOf(), byteArrayOf()) -> 0
            ByteStrings.StringCodec.decode(
               byteArrayOf(), byteArrayOf()) -> 1
            ByteStrings.StringCodec.decode(
               byteArrayOf(), byteArrayOf()) -> 2
            else -> 3
        }
    }
}
