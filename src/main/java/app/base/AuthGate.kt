/*
 * Puts ad display behind a singleton: a lazily built AdLoader serves rewarded videos for the
 * current user, and banner requests go to SnackbarShower. The loader's precheck asks the API for
 * auth status and passes only when the response data is exactly true, so a null result or null
 * data counts as failure.
 */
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
    val rewardedVideoLoader: AdLoader by lazy {
        // The config name is read from AppBootstrap once, when the loader is first built, so later
        // changes to it do not reach this instance.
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

    suspend fun showRewardedVideo(
        activity: Activity,
        placementId: String,
        loadingView: View? = null,
        usePreCheck: Boolean
    ): AdLoader.Result2 = rewardedVideoLoader.loadWithViewAsync(
        userId = UserRepository.userId,
        activity = activity,
        sourceId = placementId,
        loadingView = loadingView,
        usePreCheck = usePreCheck
    )

    fun showBannerAd(placementId: String, container: ViewGroup) {
        SnackbarShower.show(placementId, container)
    }
}
