/*
 * Describes one analytics event as a category, an action, an optional label and value, and an
 * OptExtra carrying a timestamp and ad details. Companion factories build the common events, and
 * every factory stamps the current time through OptExtra. cacheKey and excludeKey turn an event's
 * category, action and label into string keys.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import app.crypto.StringCodec
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TrackEventParam constructor(

    /**
     * 事件一级类型
     */
    val category: String?,

    /**
     * 事件二级类型
     */
    val action: String?,

    val opt_label: String?,

    /**
     * 事件值
     */
    val opt_value: Long?,

    /**
     * 扩展字段
     */
    val opt_extra: OptExtra?,

    ) : Serializable {
    /**
     * String templates print null as "null", so category "a", action "b" and label null give
     * "a__b__null".
     */
    fun cacheKey() = "${category}__${action}__${opt_label}"

    /**
     * Uses single underscores, so the same event "a", "b", null gives "a_b_null", a different
     * string from cacheKey.
     */
    fun excludeKey() = "${category}_${action}_${opt_label}"

    data class OptExtra(

        /**
         * 事件发生的时间戳，毫秒
         */
        @SerializedName("event_time")
        val event_time: Long = 0L,

        @SerializedName("ecpm")
        val ecpm: Double? = null,

        @SerializedName("ad_type")
        val ad_type: Int? = null,

        @SerializedName("request_id")
        var request_id: String? = null,

        @SerializedName("extra")
        var extra: String? = null,

        // a JSON map of named values (the home screen's state)
        val eventList: String? = null,

        )

    companion object {

        @JvmField
        val category_app: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val category_page: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val category_config: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val category_scene: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val category_device: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val category_ad: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val category_h5: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_start: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_stop: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_show: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_get: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_reg: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_ping: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_view: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        @JvmOverloads
        fun ad(action: String, label: String, value: Int? = null, ecpm: Double? = null, adType: Int? = null, requestId: String? = null) =
            TrackEventParam(StringCodec.decode(byteArrayOf(), byteArrayOf()), action, label, value?.toLong(), OptExtra(System.currentTimeMillis(), ecpm, adType, requestId))

        /**
         * Has no value; appStop below differs in the action and in carrying a value.
         */
        fun appStart(opt: String?) = TrackEventParam(StringCodec.decode(byteArrayOf(), byteArrayOf()), StringCodec.decode(byteArrayOf(), byteArrayOf()), opt, null, optExtraTime())

        fun appStop(opt: String?, value: Long?) = TrackEventParam(StringCodec.decode(byteArrayOf(), byteArrayOf()), StringCodec.decode(byteArrayOf(), byteArrayOf()), opt, value, optExtraTime())

        /**
         * When no label is passed, the default is decoded again on each call.
         */
        fun configGet(opt: String = StringCodec.decode(byteArrayOf(), byteArrayOf())) =
            TrackEventParam(StringCodec.decode(byteArrayOf(), byteArrayOf()), StringCodec.decode(byteArrayOf(), byteArrayOf()), opt, null, optExtraTime())

        /**
         * The label may be null, which cacheKey then renders as "null".
         */
        @JvmStatic
        @JvmOverloads
        fun device(action: String, label: String?, value: Int? = null) =
            TrackEventParam(StringCodec.decode(byteArrayOf(), byteArrayOf()), action, label, value?.toLong(), optExtraTime())

        /**
         * Category, action and label are fixed, so only the value tells these events apart.
         */
        fun h5(value: Int) = TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            value.toLong(),
            optExtraTime()
        )

        /**
         * Label and value are both null.
         */
        fun ping() = TrackEventParam(StringCodec.decode(byteArrayOf(), byteArrayOf()), StringCodec.decode(byteArrayOf(), byteArrayOf()), null, null, optExtraTime())

        /**
         * success only selects which of two decoded strings becomes the label.
         */
        fun registerDevice(success: Boolean): TrackEventParam =
            TrackEventParam(
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                if (success) StringCodec.decode(byteArrayOf(), byteArrayOf()) else StringCodec.decode(byteArrayOf(), byteArrayOf()),
                null,
                optExtraTime()
            )

        /**
         * String.replace removes every literal occurrence of the decoded text from sceneName
         * before using it as the label.
         */
        @JvmStatic
        fun sceneExpose(sceneName: String): TrackEventParam =
            TrackEventParam(
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                sceneName.replace(StringCodec.decode(byteArrayOf(), byteArrayOf()), ""),
                null,
                optExtraTime()
            )

        /**
         * Strips the scene name in the same way as sceneExpose, and also carries a value widened
         * to Long.
         */
        fun sceneShow(sceneName: String, value: Int): TrackEventParam =
            TrackEventParam(
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                sceneName.replace(StringCodec.decode(byteArrayOf(), byteArrayOf()), ""),
                value.toLong(),
                optExtraTime()
            )

        fun pageShow(): TrackEventParam = TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            null,
            optExtraTime()
        )

        /**
         * Records milliseconds since the epoch at call time and leaves every other OptExtra field
         * at its default.
         */
        private fun optExtraTime() = OptExtra(System.currentTimeMillis())
    }

    /**
     * Prints the five constructor properties in declaration order, with the nested OptExtra shown
     * through its own data class toString.
     */
    override fun toString(): String {
        return "TrackEventParam(category=$category, action=$action, opt_label=$opt_label, opt_value=$opt_value, opt_extra=$opt_extra)"
    }
}
