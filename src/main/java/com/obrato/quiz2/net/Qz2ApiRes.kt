/*
 * Generic envelope: a nullable payload of type T plus nullable code and message.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2ApiRes<T>(
    val data: T?,
    val code: Int?,
    val message: String?
)
