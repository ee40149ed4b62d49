package com.obrato.quiz2.net

import androidx.annotation.Keep

/**
 * 新用户弹窗
 */
@Keep
data class Qz2NewUserPopUpBox(
    val amount: String?
)
