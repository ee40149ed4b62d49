/*
 * Builds shareable file URIs: on API 24 and later it uses FileProvider with the caller's
 * authority, and on older versions a plain file URI. setFileUri puts that URI on an intent, with a
 * type when one is given.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object FileUriHelper {
    @Suppress("UsePropertyAccessSyntax")
    @JvmStatic
    fun getUriForFile(context: Context, authority: String, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(context, authority, file)
        } else {
            Uri.fromFile(file)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun setFileUri(context: Context, authority: String,
                   intent: Intent, file: File, mimeType: String? = null, grantWrite: Boolean = false) {
        // A null or blank type sets only the data, which also clears any type already on the
        // intent.
        if (mimeType.isNullOrBlank()) {
            intent.data = getUriForFile(context, authority, file)
        } else {
            intent.setDataAndType(getUriForFile(context, authority, file), mimeType)
        }
        // Grant flags go only with the FileProvider branch above, read always and write on
        // request.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (grantWrite) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }
    }
}
