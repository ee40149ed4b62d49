package cn.solroto.api.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 应用批量条目 Bean
 */
@Keep
data class AppBatchItem(
    //App 名字
    val app_name: String,
    //App 包名
    val package_name: String,
    //App 版本
    val version_name: String,
    //App 版本号
    val version_code: Int
) : Serializable
