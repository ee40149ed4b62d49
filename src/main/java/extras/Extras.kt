/*
 * Factory functions that build intent-extra property delegates for an activity, keyed by extra
 * name; when the extra is absent, the delegate returns null or the given default.
 */
package extras

fun <T : Any?> optionalExtra(extraName: String): OptionalIntentExtraProperty<T?> {
    return OptionalIntentExtraProperty(extraName, null)
}

fun <T : Any?> extraProperty(extraName: String): IntentExtraProperty<T> {
    return IntentExtraProperty(extraName, null as T)
}

// Property with default value
fun <T : Any> extraPropertyWithDefault(extraName: String, defaultValue: T): IntentExtraProperty<T> {
    return IntentExtraProperty(extraName, defaultValue)
}

/**
 * Unlike extraPropertyWithDefault, T may be nullable here, so a null default is accepted.
 */
fun <T : Any?> optionalExtraWithDefault(extraName: String, defaultValue: T): OptionalIntentExtraProperty<T> {
    return OptionalIntentExtraProperty(extraName, defaultValue)
}
