package app.refresh

/** Told of a page's refresh state: a refresh runs, or it ended ([setLocked] with whether it loaded). */
interface AdListener {
    fun refresh()

    fun setLocked(locked: Boolean)
}
