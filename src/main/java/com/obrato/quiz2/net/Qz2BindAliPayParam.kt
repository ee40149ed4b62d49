/*
 * Holds a single auth code string; @Keep stops shrinkers renaming it.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2BindAliPayParam(
    val authCode: String
)
