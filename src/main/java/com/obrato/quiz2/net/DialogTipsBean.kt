/*
 * Holds a dialog tip's id, message and head image string, all nullable.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class DialogTipsBean(
    val id: String?,
    val msg: String?,
    val headImg: String?
)
