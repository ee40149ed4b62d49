package app.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.account.UserRepository
import quariLio.AppBootstrap
import app.config.AdLoader
import app.config.SnackbarShower
import app.crypto.StringCodec as ByteStrings
import app.base.AppLog as AppLogger
import api.ApiClient

object AuthGate {
    // The name that callers written for a Java-style singleton use.
    val instance: AuthGate get() = this

    // Created on first use
    val authRepository: AdLoader by lazy {
        AdLoader(
            sourceId = AppBootstrap.config.configName,
            onMessage = { msg ->
                AppLogger.logMessage(ByteStrings.decode(byteArrayOf(), byteArrayOf()), msg)
            },
            precheck = {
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
    ): AdLoader.Result2 = authRepository.loadWithViewAsync(
        tag = UserRepository.userId,
        activity = activity,
        sourceId = adCode,
        loadingView = adContainer,
        blockesd = logCode
    )

    // The red-packet page's name for the same
    suspend fun load(activity: Activity, adCode: String, adContainer: View? = null, logCode: Boolean) =
        ensureLoggedIn(activity, adCode, adContainer, logCode)

    // The check-in tab's name for the same
    suspend fun checkLoginStateAndExecute(activity: Activity, adCode: String, adContainer: View? = null, logCode: Boolean) =
        ensureLoggedIn(activity, adCode, adContainer, logCode)

    fun showBannerAd(placementId: String, container: ViewGroup) {
        SnackbarShower.show(placementId, container)
    }
}
