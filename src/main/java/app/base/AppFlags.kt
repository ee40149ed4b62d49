package app.base

/**
 * 审核模式开关：应用商店审核中的版本或渠道隐藏提现、红包与激励视频等功能。
 * 由拿到远程配置（review_versions / review_channels）的一方设置。
 */
object AppFlags {
    var isReviewMode: Boolean = false

    /** 暂停计数（匹配次数等） */
    var countingPaused: Boolean = false

    // 调用方使用的其他名字
    val reviewMode: Boolean get() = isReviewMode

    val enabled: Boolean get() = isReviewMode

    val restricted: Boolean get() = isReviewMode

    val isVip: Boolean get() = isReviewMode

    val skipAnimation: Boolean get() = isReviewMode
}
