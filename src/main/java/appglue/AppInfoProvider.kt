package appglue

import ad.bridge.AdSdkInitializer
import android.app.Application
import android.content.Context
import api.ApiClient
import app.lifecycle2.ActivityStack
import com.ixnovik.privacy.PrivacyDialogs
import com.obrato.quiz2.R
import com.obrato.common_app.BaseApplication
import com.obrato.upgrade.UpgradeHelper
import quariLio.AppBootstrap
import quariLio.AppService

/**
 * The app's answers to what its parts ask of it through AppBootstrap.config: keys and channel from the
 * application, the SDK start, the remote config from the backend, and the actions of the
 * personal-centre buttons (user agreement, privacy policy, check for update).
 */
class AppInfoProvider : AppService {
    private val app: BaseApplication
        get() = BaseApplication.instance

    private var remoteConfig: Map<String, Any>? = null

    override suspend fun initSdkAsync(application: Application, flag: Boolean): Boolean =
        AdSdkInitializer.initCsjAsync(application, app.getAppKey(), flag)

    /** The user-agreement button. */
    override fun openUserAgreement(context: Context) {
        PrivacyDialogs.openUserAgreement(context)
    }

    override fun getVersionName(): String =
        app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""

    override fun getAppKey(): String = app.getAppKey()

    override fun getCompanyName(): String = app.applicationInfo.loadLabel(app.packageManager).toString()

    override fun getChannel(): String = CHANNEL

    override fun getVersionCode(): Int =
        app.packageManager.getPackageInfo(app.packageName, 0).versionCode

    /** The backend's remote config, kept once it was had (until then, empty). */
    override suspend fun fetchRemoteConfig(): Map<String, Any> {
        remoteConfig?.let { return it }
        val config = ApiClient.request { ApiClient.service.fetchRemoteConfig().data } ?: return emptyMap()
        remoteConfig = config
        return config
    }

    override fun showPrivacyDialog() {
        ActivityStack.topActivity?.let { PrivacyDialogs.openPrivacySettings(it) }
    }

    override fun clearCache() {
        app.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    override fun isDebug(): Boolean = BaseApplication.isDebugMode()

    override fun getRequestTimeout(): Int = REQUEST_TIMEOUT_SECONDS

    /** The check-for-update button: the callback is told whether a new version was found. */
    override suspend fun checkForUpdate(context: Context, callback: (Boolean) -> Unit) {
        UpgradeHelper.checkUpgradeInBackground(context, callback)
    }

    override fun getUserId(): String = AppBootstrap.getSettingText()

    override fun isPrivacyAccepted(): Boolean = !PrivacyDialogs.needsConsent()

    override fun initAnalytics(context: Context) {}

    override fun getPackageSuffix(): String = ""

    /** The privacy-policy button. */
    override fun openPrivacyPolicy(context: Context) {
        PrivacyDialogs.openPrivacyPolicy(context)
    }

    override fun reportEvent(context: Context, event: String, value: String) {}

    override fun getPolicyUrl(): String = ""

    override fun getUserAgreementUrl(): String = ""

    override fun wxAppId(): String = app.getAppKey()

    override fun getWxSecret(): String = app.getSecretKey()

    /** The activity on which the welfare hint is shown: the main activity. */
    override fun getServerUrl(): String = app.getMainActivityClass().name

    override fun getBaseUrl(): String = ""

    override fun openFeedback(context: Context) {}

    /** The welfare hint points at the check-in badge of the home (Qz3FragmentHomeBinding.signTv). */
    override fun getTargetId(): Int = R.id.IlL1I

    companion object {
        const val CHANNEL = "official"
        const val REQUEST_TIMEOUT_SECONDS = 15
    }
}
