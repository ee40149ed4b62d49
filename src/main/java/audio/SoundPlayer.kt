package audio

import android.content.Context
import android.media.MediaPlayer

object SoundPlayer {

    fun createPlayer(context: Context, resId: Int): MediaPlayer? {
        return try {
            MediaPlayer.create(context, resId)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    // The name PKActivity calls.
    fun create(context: Context, resId: Int): MediaPlayer? = createPlayer(context, resId)

    // The video guide's name: the sound plays at once.
    fun play(context: Context, resId: Int): MediaPlayer? = createAndPrepare(context, resId)

    fun createAndPrepare(context: Context, resId: Int): MediaPlayer? {
        return try {
            val player = MediaPlayer.create(context, resId)
            // create gives the player prepared, so playback starts now
            player.setOnPreparedListener { it.start() }
            player.start()
            player
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
