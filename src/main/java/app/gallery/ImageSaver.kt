/*
 * Writes a bitmap as a PNG either into a folder under the public DCIM directory, followed by a
 * broadcast, or to a file the caller supplies. Both methods catch any exception, print its stack
 * trace and return false.
 */
package app.gallery

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import app.crypto.StringCodec as ByteStrings
import java.io.File
import java.io.FileOutputStream

object ImageSaver {

    fun saveToGallery(context: Context, bitmap: Bitmap) = runCatching {
        val destDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() +
                ByteStrings.decode(byteArrayOf(), byteArrayOf())
        )
        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        // The name is the current epoch milliseconds plus a decoded suffix, so two saves in the
        // same millisecond reuse one file and the later save replaces the earlier one.
        val fileName = "${System.currentTimeMillis()}${ByteStrings.decode(byteArrayOf(), byteArrayOf())}"
        val destFile = File(destDir, fileName)
        if (!destFile.exists()) {
            destFile.createNewFile()
        }

        FileOutputStream(destFile).apply {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
            flush()
            close()
        }

        // This runs only after the stream is closed, so if sending throws, the method returns
        // false even though the image is already on disk.
        context.sendBroadcast(
            Intent(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                Uri.parse(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + destFile.absolutePath)
            )
        )
        true
    }.getOrElse {
        it.printStackTrace()
        false
    }

    fun saveBitmap(bitmap: Bitmap, file: File) = runCatching {
        FileOutputStream(file).apply {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
            flush()
            close()
        }
        true
    }.getOrElse {
        it.printStackTrace()
        false
    }
}
