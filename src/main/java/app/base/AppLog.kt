package app.base

import android.util.Log
import app.crypto.StringCodec as ByteStrings

object AppLog {

    private var _isEnabled: Boolean = true

    fun log(msg: String) {
        logMessage("", msg)
    }

    private fun logMessage(tag: String, msg: String) {
        if (_isEnabled) {
            Log.d(
                listOf(tag).filterNot { it.isBlank() }
                    .joinToString(ByteStrings.decode(byteArrayOf(), byteArrayOf())),
                msg
            )
        }
    }

    fun isEnabled(): Boolean {
        return _isEnabled
    }

    fun setEnabled(isEnabled: Boolean) {
        _isEnabled = isEnabled
    }
}
