package app.base

import app.toast.ToastHelper
import quariLio.AppBootstrap

object LogHelper {
    val logger by lazy {
        ToastHelper(AppBootstrap.getApplication())
    }

    fun log(message: String) {
        logger.show(message)
    }

    fun showToast(message: String) {
        logger.show(message)
    }

    fun flush(){
        logger.showHint()
    }
}
