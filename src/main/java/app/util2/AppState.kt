/*
 * Holds process-wide state: the Application, a foreground flag, and the listeners told of each
 * assignment to that flag.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.Application
import app.tracking.ForegroundListener

@SuppressLint("StaticFieldLeak")
object AppState {
    val listeners: MutableList<ForegroundListener> = mutableListOf()

    lateinit var application: Application

    var foreground = false
        set(value) {
            field = value
            // Iterates a snapshot so callbacks may add or remove listeners; it fires even when the
            // value is unchanged.
            listeners.toList().forEach { it.onForegroundChanged(value) }
        }
}
