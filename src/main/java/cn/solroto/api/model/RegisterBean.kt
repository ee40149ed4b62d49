package cn.solroto.api.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 设备信息接口返回值
 */
@Keep
data class RegisterBean(
    val udid: String?,//设备id
    val bucket_id: String?,//bucket_id
    val activation_time: String?,//激活时间
    val market_code: String?,//市场代码
    val risk_level: Int?,//风控等级
    val risk_advice: String?,//风控建议
    val risk_score: Int?,//风控评分
    val risk_tags: String?,//风控标签
) : Serializable
