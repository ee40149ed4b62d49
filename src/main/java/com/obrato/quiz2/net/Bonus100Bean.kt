/*
 * Holds one bonus record with nullable counts and two timestamp strings.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Bonus100Bean(
    val userId: Int?,
    val num: Int?,
    val numDay: Int?,
    val createdAt: String?,
    val endAt: String?
)
