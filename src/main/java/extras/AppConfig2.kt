package extras

import android.content.Intent

/** Reads an activity's intent extras for the extra properties. */
object AppConfig2 {
    @Suppress("DEPRECATION")
    fun getExtra(intent: Intent, key: String): Any? = intent.extras?.get(key)
}
