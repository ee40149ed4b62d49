/*
 * Holds a user's PK wins, endless-mode question count and nested attributes, each nullable.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class UserAttributes(
    val pkWins: Int?,// PK挑战赛胜场数
    val endlessModeQuestions: Int?,
    val attributes: ChildAttributes?
)
