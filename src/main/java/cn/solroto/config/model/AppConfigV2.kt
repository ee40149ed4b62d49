/*
 * Plain Gson-mapped config holding a URL and a switch; missing fields take the defaults.
 */
package cn.solroto.config.model

import com.google.gson.annotations.SerializedName

data class AppConfigV2(
    @SerializedName("url") val url: String = "",
    @SerializedName("switch") val switch: AppConfig.Switch = AppConfig.Switch(),
)
