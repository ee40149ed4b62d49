/*
 * Vibrates the device for 100 ms through a system service whose name is decoded at runtime.
 */
package app.base

import android.content.Context
import android.os.Vibrator
import app.crypto.StringCodec as ByteStrings

object VibrationHelper {
    fun vibrate2(context: Context) {
        // A lookup that returns null or a non-Vibrator throws on the cast.
        val vibrator = context.getSystemService(ByteStrings.StringCodec.decode(
           byteArrayOf(),
            byteArrayOf()
        )) as Vibrator
        vibrator.vibrate(100)
    }

    // The name the zodiac page calls.
    fun vibrate(context: Context) = vibrate2(context)
}
