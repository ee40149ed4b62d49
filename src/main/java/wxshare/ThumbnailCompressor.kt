package wxshare

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** The bytes of a share thumbnail: the bitmap as JPEG, recycled afterwards when asked. */
object ThumbnailCompressor {
    fun compress(bitmap: Bitmap, recycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        if (recycle) bitmap.recycle()
        return out.toByteArray()
    }
}
