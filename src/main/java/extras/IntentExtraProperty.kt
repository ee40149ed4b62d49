package extras

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntentExtraProperty<T>(@JvmField val extraKey: String, @JvmField val defaultValue: T) : ReadWriteProperty<Activity, T> {

    @JvmField
    var cachedValue: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        if (cachedValue == null) {
            val intent = thisRef.intent ?: null
            // Retrieve value from Android Intent Extras
            intent?.let {
                AppConfig2.getExtra(it, extraKey)?.let { it2 ->
                    cachedValue = it2 as T
                }
            }
            if (cachedValue == null) {
                cachedValue = defaultValue
            }
        }
        return cachedValue as T
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        // Only the cached value changes; the activity's intent is left as it is
        cachedValue = value
    }
}

/** The optional form is the same property: the extra, else the default. */
typealias OptionalIntentExtraProperty<T> = IntentExtraProperty<T>
