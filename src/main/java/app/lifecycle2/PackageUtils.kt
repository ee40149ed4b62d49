/*
 * Reads the app label, version code, version name, icon and debuggable flag from the
 * PackageManager. Each lookup catches any Throwable and returns a fallback instead of throwing: an
 * empty string, 0, null or false.
 */
package app.lifecycle2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable

object PackageUtils {
    fun getAppName(context: Context): String {
        try {
            val packageManager = context.packageManager
            // Flags value 0 requests no extra package details, because only the base PackageInfo
            // is needed.
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.applicationInfo.loadLabel(packageManager).toString()
        } catch (e: Throwable) {
            return ""
        }
    }

    /**
     * packageName defaults to the calling app, but any installed package can be queried. A package
     * that is not found ends in the catch and yields 0.
     */
    fun getVersionCode(context: Context, packageName: String = context.packageName): Long {
        var versionCode: Long = 0
        try {
            val p: PackageInfo = context.packageManager.getPackageInfo(packageName, 0)
            versionCode = p.versionCode.toLong()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return versionCode
    }

    fun getVersionName(context: Context, packageName: String = context.packageName): String {
        var versionName: String = ""
        try {
            val p: PackageInfo = context.packageManager.getPackageInfo(packageName, 0)
            versionName = p.versionName
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return versionName
    }

    fun getAppIcon(context: Context): Drawable? {
        var icon: Drawable? = null
        try {
            // Uses this context's own ApplicationInfo, so unlike the other lookups no package name
            // is passed.
            val info = context.applicationInfo
            icon = info.loadIcon(context.packageManager)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return icon
    }


    fun isDebuggable(context: Context, packageName: String = context.packageName): Boolean {
        try {
            val pckInfo = context.packageManager.getPackageInfo(packageName, 0)
            // Masks the FLAG_DEBUGGABLE bit. Any nonzero result means the app is marked
            // debuggable.
            return (pckInfo.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }
}
