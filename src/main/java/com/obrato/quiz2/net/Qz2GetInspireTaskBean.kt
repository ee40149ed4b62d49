/*
 * Holds one task record of nullable numeric and text fields; Serializable lets it pass through
 * Java serialization, and @Keep blocks renaming.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Qz2GetInspireTaskBean(
    val id: Int?,
    val appId: Int?,
    val taskType: Int?,
    val giftType: Int?,
    val label: String?,
    val giftValue: Int?,
    val doneFlag: Int?,
    val doneNum: Int?
) : Serializable
