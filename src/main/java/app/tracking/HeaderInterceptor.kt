package app.tracking

import android.provider.Settings
import cn.solroto.api.model.HeaderBean
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the common parameters (AppPrefs.putCommonParam, e.g. the user's token) on every backend request as
 * headers, and builds the device header that the device registration sends.
 */
object HeaderInterceptor : Interceptor {

    val extraHeaders: MutableMap<String, String> = ConcurrentHashMap()

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // A header whose name is empty can't be sent (OkHttp refuses it).
        for ((name, value) in extraHeaders) if (name.isNotEmpty()) builder.header(name, value)
        return chain.proceed(builder.build())
    }

    fun buildHeaderBean(): HeaderBean {
        val context = AppPrefs.context
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return HeaderBean(
            device = HeaderBean.Device(
                imei = null,
                oaid = null,
                mac = null,
                mac1 = null,
                android_id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                device_id = AppPrefs.deviceId,
                bucket_id = null,
                bdid = null,
                atid = null,
                dmid = null
            ),
            // Os' own default reads a system property by its hidden (empty) name, which the JVM refuses: read as absent
            os = HeaderBean.Os(core_version = ""),
            app = HeaderBean.App(
                id = AppPrefs.appId,
                package_name = context.packageName,
                version_name = info.versionName ?: "",
                version_code = info.versionCode,
                activation_time = null,
                install_time = AppPrefs.installTime.toString()
            ),
            market = HeaderBean.Market(channel_code = AppPrefs.channel, market_code = null),
            location = null,
            risk = null
        )
    }
}
