package app.ui.overlay

interface ActionLoadingCallback {
    fun show()

    fun hide()
}
