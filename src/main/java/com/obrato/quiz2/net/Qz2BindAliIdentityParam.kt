/*
 * Pairs two required, non-null strings: aliIdentity and aliName.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2BindAliIdentityParam(
    val aliIdentity: String,
    val aliName: String
)
