package cn.solroto.config.model

import com.google.gson.annotations.SerializedName

/**
 * API响应
 */
data class ApiRes<T>(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: T?,
    @SerializedName("message")
    val message: String?
)
