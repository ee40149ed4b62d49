/*
 * Models a request header as nested data classes covering device identifiers and build properties,
 * OS details, ad settings, app identity, market channel, location and risk results. Many fields
 * default to values read from android.os.Build when an instance is built, so callers pass only the
 * identifiers and app data they gathered. The outer class and every nested class implement
 * Serializable, so the whole tree serializes together.
 */
package cn.solroto.api.model

import android.os.Build
import android.os.Parcelable
import app.crypto.StringCodec
import app.tracking.DeviceIdUtils
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * os and ad default to fresh instances with their own defaults, while market, location and risk
 * have no default and must be passed, possibly as null.
 */
data class HeaderBean(
    val device: Device,
    val os: Os = Os(),
    val ad: Ad = Ad(),
    val app: App,
    val market: Market?,
    val location: Location?,
    val risk: Risk?
) : Serializable {

    /**
     * Only tkid defaults to null; every other identifier field must be passed explicitly, even
     * when null.
     */
    data class Device(
        val imei: String?,
        val oaid: String?,
        val mac: String?,
        val mac1: String?,
        val android_id: String?,
        val device_id: String?,
        val bucket_id: String?,
        val brand: String = Build.BRAND,
        val manufacturer: String = Build.MANUFACTURER,
        val model: String = Build.MODEL,
        val board: String = Build.BOARD,
        val hardware: String = Build.HARDWARE,
        val fingerprint: String = Build.FINGERPRINT,
        val host: String = Build.HOST,
        val bdid: String?,
        val tkid: String? = null,
        val atid: String?,
        val dmid: String?
    ) : Serializable

    /**
     * huawei_os_type picks one of two decoded strings according to
     * DeviceIdUtils.instance.isQemu(), and core_version falls back to an empty string when the
     * decoded system property is unset.
     */
    data class Os(
        val build_id: String = Build.ID,
        val huawei_os_type: String =
            if (DeviceIdUtils.instance.isQemu()) StringCodec.decode(byteArrayOf(), byteArrayOf())
            else StringCodec.decode(byteArrayOf(), byteArrayOf()),
        val release_version: String = Build.VERSION.RELEASE,
        val sdk_version_int: Int = Build.VERSION.SDK_INT,
        val core_version: String? =
            System.getProperty(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: "",
        val version_incremental: String = Build.VERSION.INCREMENTAL
    ) : Serializable

    data class Ad(
        val mediation_type: Int = 1
    ) : Serializable

    data class App(
        val id: String,
        val package_name: String,
        val version_name: String,
        val version_code: Int,
        val activation_time: String?,
        val install_time: String?
    ) : Serializable

    data class Market(
        val channel_code: String?,
        val market_code: String?
    ) : Serializable

    @Parcelize
    data class Location(
        val province: String?,
        val city: String?,
        val district: String?,
        val street: String?,
        val latitude: String?,
        val longitude: String?
    ) : Parcelable, Serializable

    data class Risk(
        val level: Int?,
        val code: String?,
        val advice: String?,
        val score: Int?,
        val tags: String?,
        val aly_tags: String?,
        val aly_score: String?
    ) : Serializable
}
