package app.base

import cn.solroto.config.model.AppConfig
import com.google.gson.Gson
import quariLio.AppService

/**
 * 审核模式开关：应用商店审核中的版本或渠道隐藏提现、红包与激励视频等功能。
 * 由拿到远程配置（review_versions / review_channels）的一方设置：见 [update]。
 */
object AppFlags {
    var isReviewMode: Boolean = false

    /** Sets the switch from the app's remote config: on when it names this version or this channel, else off. */
    suspend fun update(app: AppService) {
        val gson = Gson()
        val config = gson.fromJson(gson.toJsonTree(app.fetchRemoteConfig()), AppConfig::class.java)
        isReviewMode = app.versionName in config.review_versions || app.channel in config.review_channels
    }

    /** 暂停计数（匹配次数等） */
    var countingPaused: Boolean = false

    // 调用方使用的其他名字
    val reviewMode: Boolean get() = isReviewMode

    val enabled: Boolean get() = isReviewMode

    val restricted: Boolean get() = isReviewMode

    val isVip: Boolean get() = isReviewMode

    val skipAnimation: Boolean get() = isReviewMode
}
