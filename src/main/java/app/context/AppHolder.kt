/*
 * Keeps one process-wide Application and PrivacyHost, both supplied by init; init must run first,
 * because reading either before then throws.
 */
package app.context

import android.annotation.SuppressLint
import android.app.Application
import app.crypto.StringCodec as ByteStrings

object AppHolder {
    val instance: AppHolder get() = this

    @SuppressLint("StaticFieldLeak")
    lateinit var application: Application

    private var component: PrivacyHost? = null

    fun init(privacyComponent: PrivacyHost, application: Application) {
        component = privacyComponent
        this.application = application
    }

    fun getComponent(): PrivacyHost {
        // A missing component raises an exception instead of returning null.
        return component ?: throw Exception(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }
}
