/*
 * Debug logger singleton that sends messages to Log.d only while a shared flag is on. Every entry
 * point goes through logMessage, and the flag can be read or changed through either the enabled
 * property or isEnabled/setEnabled.
 */
package app.base

import android.util.Log
import app.crypto.StringCodec as ByteStrings

object AppLog {

    private var _isEnabled: Boolean = true

    val instance: AppLog get() = this

    /** 日志开关（调试包打开） */
    var enabled: Boolean
        get() = _isEnabled
        /**
         * Renaming the JVM setter avoids a signature clash with the setEnabled(Boolean) function
         * below.
         */
        @JvmName("setEnabledFlag") set(value) { _isEnabled = value }

    fun log(msg: String) {
        logMessage("", msg)
    }

    fun logMessage(tag: String, msg: String) {
        if (_isEnabled) {
            // A blank tag is filtered out.
            Log.d(
                listOf(tag).filterNot { it.isBlank() }
                    .joinToString(ByteStrings.decode(byteArrayOf(), byteArrayOf())),
                msg
            )
        }
    }

    fun d(tag: String, msg: String) = logMessage(tag, msg)

    fun print(tag: String, msg: String) = logMessage(tag, msg)

    fun isEnabled(): Boolean {
        return _isEnabled
    }

    fun setEnabled(isEnabled: Boolean) {
        _isEnabled = isEnabled
    }
}
