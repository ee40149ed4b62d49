package app.base

/** Account settings read by the delete-account dialog: whether it shows the full notice of what deleting removes. */
object AppConfig {
    var showDesc: Boolean = true
}
