package app.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.account.UserRepository
import quariLio.AppBootstrap
import app.config.AdLoader
import app.config.SnackbarShower
import app.crypto.StringCodec as ByteStrings
import api.ApiClient

object AuthGate {
    // Created on first use
    val authRepository: AdLoader by lazy {
        AdLoader(
            scene = AppBootstrap.config.configName,
            logger = { msg ->
                AppLogger.logMessage(ByteStrings.decode(byteArrayOf(), byteArrayOf()), msg)
            },
            authCheck = {
                val result = ApiClient.execute { ApiClient.api.fetchAuthStatus() }
                result?.data == true
            }
        )
    }

    suspend fun ensureLoggedIn(
        activity: Activity,
        adCode: String,
        adContainer: View? = null,
        logCode: Boolean
    ): AdLoader.Result? = authRepository.loadWithViewAsync(
        userId = UserRepository.userId,
        activity = activity,
        adCode = adCode,
        container = adContainer,
        logCode = logCode
    )

    fun showContent(message: String, container: ViewGroup) {
        SnackbarShower.show(message, container)
    }
}
