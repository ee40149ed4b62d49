package com.obrato.common_app

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import api.ApiClient
import app.base.AppFlags
import app.device.register.DeviceApiClient
import app.device.register.EventUploader
import app.fragment2.TabItem
import app.tracking.AppPrefs
import app.tracking.EventTracker
import com.obrato.app_convert.AppConvertWrapper
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.statistics.StatisticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import quariLio.AppBootstrap

/**
 * The application base of the app: it starts the app's parts (initModules) when the process starts, and the SDKs
 * with the app's asynchronous start (initAsync) once the user has accepted the privacy policy; the app module
 * names its tabs, keys and dialogs by overriding the open members.
 */
abstract class BaseApplication : Application() {

    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication

        /** Turns on the exit-retention flow and the splash progress bar. */
        @JvmStatic
        var debugMode = false

        @JvmStatic
        fun isDebugMode(): Boolean = debugMode

        /** Loads the app's plugins for the launcher activity, before the SDKs start. */
        @JvmStatic
        fun loadPlugin(activity: Activity) {
            AppConvertWrapper().initV2(activity.applicationContext, activity)
        }

        @JvmStatic
        fun hasDeviceId(): Boolean = true

        @JvmStatic
        fun getStringValue(resId: Int): String = instance.getString(resId)

        // not @JvmStatic: a static getColor(int) would clash with Context.getColor
        fun getColor(resId: Int): Int = ContextCompat.getColor(instance, resId)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var sdkStarted = false

    /** Whether the parts started here print their logs. */
    val privacyState: Boolean
        get() = isDebugMode()

    /** Intent actions that the main activity hands to [handleLaunchAction]. */
    open val extraPermissions: List<String> = emptyList()

    override fun onCreate() {
        super.onCreate()
        instance = this
        initModules()
        if (!needsPrivacyConsent()) {
            startSdk(false) {}
        }
    }

    /** Starts the app's parts that need no consent. */
    open fun initModules() {}

    /** The app's start that runs once the SDKs may start. */
    open suspend fun initAsync() {}

    /**
     * Starts the SDKs and the app's asynchronous start, then calls [callback] on the main thread; beside them, sets the
     * review switch (AppFlags) from the remote config. [difference] is
     * true when the launcher starts them right after the user accepted the privacy policy.
     */
    fun startSdk(difference: Boolean, callback: () -> Unit) {
        if (sdkStarted) {
            callback()
            return
        }
        sdkStarted = true
        scope.launch { AppFlags.update(AppBootstrap.config) }
        scope.launch {
            try {
                startTracking()
                initAsync()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            callback()
        }
    }

    /**
     * The analytics and device SDKs: their settings (the backend's base URL for the device API), Umeng as the
     * event delegate, the device registration that the silent login in [initAsync] needs, the event queue's upload.
     */
    private suspend fun startTracking() {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        AppPrefs.init(this, getAppKey(), ApiClient.baseUrl, androidId, privacyState)
        StatisticsHelper.preInit(this, getAppKey(), getChannelId(), packageName)
        StatisticsHelper.initSdk(privacyState)
        EventTracker.delegate = object : EventTracker {
            override fun trackEvent(eventName: String) = StatisticsHelper.trackEvent(eventName)

            override fun trackEventWithParams(eventName: String, parameters: Map<String, String>) =
                StatisticsHelper.trackEventWithParams(eventName, parameters)
        }
        DeviceApiClient.registerDevice()
        EventUploader.start(scope)
    }

    /** The tabs of the main activity. */
    open fun getModules(): List<TabItem> = emptyList()

    /** The tab that the main activity selects first. */
    open fun getPrimaryId(): String = getModules().firstOrNull()?.id ?: ""

    open fun getMainActivityClass(): Class<out Activity> = MainActivity::class.java

    /** Shows the privacy consent; the launcher calls it while [isDebug] says that consent is needed. */
    open fun showPrivacyDialog(
        act: FragmentActivity,
        title: String,
        onAgree: () -> Unit,
        onDisagree: () -> Unit
    ) {
        onAgree()
    }

    /** Returns true when the back key on the main activity was handled. */
    open fun interceptBackPress(act: AppCompatActivity): Boolean = false

    open fun handleLaunchAction(activity: Activity) {}

    /** Whether the user still has to accept the privacy policy. */
    open fun needsPrivacyConsent(): Boolean = false

    /** The splash background, or null for none. */
    open fun getAgeLimit(): Int? = null

    open fun getLaunchView(): View? = null

    abstract fun getAppKey(): String

    abstract fun getSecretKey(): String

    abstract fun getAppVersion(): String

    abstract fun getChannelId(): String
}
