/*
 * Routes toast messages and hints through one ToastHelper, built on first use from the application
 * AppBootstrap returns.
 */
package app.base

import app.toast.ToastHelper
import quariLio.AppBootstrap

object LogHelper {
    val toastHelper by lazy {
        ToastHelper(AppBootstrap.getApplication())
    }

    fun showToast(message: String) {
        toastHelper.show(message)
    }

    fun showHint(){
        toastHelper.showHint()
    }
}
