package app.lifecycle2

/** Told when the app moves between foreground and background. */
interface ForegroundListener {
    fun onForegroundChanged(isForeground: Boolean)
}
