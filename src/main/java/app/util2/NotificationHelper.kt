/*
 * Creates Notification.Builder instances. On Android O and later it first registers a channel with
 * the given id, name and importance, then binds the builder to that id. Earlier versions get a
 * builder with no channel, and the importance argument is unused.
 */
package app.util2

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.crypto.StringCodec as ByteStrings
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object NotificationHelper {
    @JvmStatic
    @JvmOverloads
    @SuppressLint("InlinedApi")
    fun createBuilder(context: Context, channelId: String,
                      channelName: String, importance: Int = NotificationManager.IMPORTANCE_DEFAULT): Notification.Builder {
        val builder: Notification.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is registered on every call, before the builder that refers to its id.
            createChannel(context, channelId, channelName, importance)
            builder = Notification.Builder(context, channelId)
        } else {
            builder = Notification.Builder(context)
        }
        return builder
    }

    @JvmStatic
    @TargetApi(Build.VERSION_CODES.O)
    fun createChannel(context: Context, id: String, name: String, importance: Int) {
        val channel = NotificationChannel(id, name, importance)
        // The service name comes from ByteStrings.decode. The !! throws if the lookup returns
        // null, and the cast throws if the service is not a NotificationManager.
        context.getSystemService(ByteStrings.decode(byteArrayOf(), byteArrayOf()))!!
                .let { it as NotificationManager }
                .createNotificationChannel(channel)
    }
}
