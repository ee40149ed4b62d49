/*
 * Finds the name of the current process and caches it in processName. getProcessName tries three
 * sources in order and stops at the first non-empty result: Application.getProcessName on API 28
 * and later, then a reflective static call, then a scan of ActivityManager's running processes for
 * this pid. isMainProcess compares that name with the package name, because the default process is
 * named after the package.
 */
package app.lifecycle2

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import app.crypto.StringCodec as ByteStrings
import java.lang.reflect.Method

object ProcessUtils {
    @JvmField
    var processName: String? = null

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun getProcessNameByReflection(): String? {
        try {
            // Loads the class without initializing it, looks up a declared method and invokes it
            // with a null receiver, so the method must be static. A non-String result or any
            // failure gives null.
            val applicationClass: Class<*> =
                Class.forName(ByteStrings.decode(byteArrayOf(), byteArrayOf()), false, Application::class.java.classLoader)
            @SuppressLint("BlockedPrivateApi") val currentProcessNameMethod: Method =
                applicationClass.getDeclaredMethod(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            currentProcessNameMethod.setAccessible(true)
            val name = currentProcessNameMethod.invoke(null)
            if (name is String) {
                return name
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    fun getProcessName(context: Context): String? {
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }

        processName = getProcessNameByApplication()
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }

        processName = getProcessNameByReflection()
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }

        // The final result is cached even when it is null, so the next call runs the whole chain
        // again.
        processName = getProcessNameByActivityManager(context)
        return processName
    }

    /**
     * Get process name by ActivityManager's api.
     *
     * @param context context
     * @return process name
     */
    fun getProcessNameByActivityManager(context: Context): String? {
        var processName: String? = null
        val pid = Process.myPid()

        val am = context.getSystemService(ByteStrings.decode(byteArrayOf(), byteArrayOf())) as ActivityManager?
        if (am != null) {
            val pm = am.getRunningAppProcesses()
            if (pm != null) {
                for (info in pm) {
                    // Matches this process by pid. If no entry matches or the list is null, null
                    // is returned.
                    if (info.pid == pid) {
                        processName = info.processName
                        break
                    }
                }
            }
        }
        return processName
    }

    /**
     * Get process name by Application's api.
     *
     * @return processName or null
     */
    fun getProcessNameByApplication(): String? {
        var processName: String? = null
        if (Build.VERSION.SDK_INT >= 28) processName = Application.getProcessName()
        return processName
    }

    fun isMainProcess(context: Context): Boolean {
        val packageName = context.packageName
        val processName = ProcessUtils.getProcessName(context)
        // A null name never equals the package name, so a name that cannot be found counts as not
        // main.
        return packageName == processName
    }
}
