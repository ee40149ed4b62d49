/*
 * Holds a configuration tree that Gson builds from JSON, with each property mapped by
 * @SerializedName to a snake_case key and nested data classes grouping related settings. Every
 * constructor parameter has a default, so Kotlin emits a no-arg constructor. As a result, a key
 * missing from the JSON keeps its default, while an explicit JSON null still lands in a non-null
 * property. Nothing here checks the values.
 */
package cn.solroto.config.model

import com.google.gson.annotations.SerializedName

/**
 * 应用配置数据类
 */
data class AppConfig(
    @SerializedName("switch")
    val switch: Switch = Switch(),

    @SerializedName("update")
    val update: Update = Update(),

    @SerializedName("track_event")
    val track_event: Event = Event(),

    @SerializedName("global")
    val global: Global = Global(),

    @SerializedName("review_versions")
    val review_versions: List<String> = emptyList(),

    @SerializedName("review_channels")
    val review_channels: List<String> = emptyList(),

    @SerializedName("black_apps")
    val black_apps: List<String> = emptyList(),

    @SerializedName("self_apps")
    val self_apps: List<String> = emptyList(),

    @SerializedName("other")
    val other: Map<String, Any> = emptyMap(),

    @SerializedName("install_list")
    val install_list: List<String> = emptyList(),

    @SerializedName("install_interval")
    val install_interval: Int = 3600,

    @SerializedName("ad_inner")
    val ad_inner: AdInner = AdInner(),

    @SerializedName("upgrade")
    val upgrade: Map<String, Any> = emptyMap()
) {

    /**
     * Flags are Int rather than Boolean, so the JSON must hold numbers, and a JSON true or false
     * fails to parse into these fields. enabled, wp_keepalive and flash_open_first default to 0,
     * and the other three default to 1.
     */
    data class Switch(
        @SerializedName("enabled")
        val enabled: Int = 0,

        @SerializedName("wp_keepalive")
        val wp_keepalive: Int = 0,

        @SerializedName("anti_cheat")
        val anti_cheat: Int = 1,

        @SerializedName("exit_wp_setting")
        val exit_wp_setting: Int = 1,

        @SerializedName("priority_check")
        val priority_check: Int = 1,

        @SerializedName("flash_open_first")
        val flash_open_first: Int = 0
    )

    /**
     * package_name and url are nullable and default to null, so readers must handle their absence.
     */
    data class Update(
        @SerializedName("enabled")
        val enabled: Int = 0,

        @SerializedName("package_name")
        val package_name: String? = null,

        @SerializedName("version_code")
        val version_code: Int = 0,

        @SerializedName("url")
        val url: String? = null,

        @SerializedName("show_interval")
        val show_interval: Int = 0
    )

    /**
     * When track_event or any of its keys is missing, enabled stays 1, percent 100 and interval 5.
     */
    data class Event(
        @SerializedName("enabled")
        val enabled: Int = 1,

        @SerializedName("percent")
        val percent: Int = 100,

        @SerializedName("exclude")
        val exclude: List<String> = emptyList(),

        @SerializedName("interval")
        val interval: Int = 5
    )

    /**
     * show_ext_after is a Float, so a fractional JSON number such as 0.5 parses here, unlike the
     * Int fields beside it.
     */
    data class Global(
        @SerializedName("external_max_show")
        val external_max_show: Int = 500,

        @SerializedName("external_min_interval")
        val external_min_interval: Int = 1,

        @SerializedName("show_ext_after")
        val show_ext_after: Float = 0f
    )

    /**
     * Both counters stay 0 when ad_inner is absent.
     */
    data class AdInner(
        @SerializedName("tab_trigger_count")
        val tab_trigger_count: Int = 0,
        @SerializedName("function_trigger_count")
        val function_trigger_count: Int = 0
    )

}
