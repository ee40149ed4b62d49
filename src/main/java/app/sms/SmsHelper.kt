/*
 * Checks whether a SIM card is present, and opens an activity that carries the given text and
 * phone number. The service name, intent action, URI, extra keys and MIME type all come from
 * ByteStrings.decode.
 */
package app.sms

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import app.crypto.StringCodec as ByteStrings

/*** 判断SIM卡状态并通过短信分享内容 */
object SmsHelper {

    // 识别是否有SIM卡插入
    fun hasSimCard(context: Context): Boolean {
        val tm = context.getSystemService(ByteStrings.decode(byteArrayOf(), byteArrayOf())) as TelephonyManager
        val simState = tm.simState
        // Only the absent and unknown states count as no SIM, so any other state returns true.
        return simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN
    }

    fun shareByMessage(context: Context, phone: String, content: String) {
        val uri = Uri.parse(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val intent = Intent(ByteStrings.decode(byteArrayOf(), byteArrayOf()), uri)
        intent.putExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), content)
        intent.putExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), phone)
        intent.type = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        // The intent is started from the given context as it is, with no flags added.
        context.startActivity(intent)
    }
}
