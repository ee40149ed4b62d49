/*
 * Wraps a single non-null url string, kept unrenamed by @Keep during shrinking.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class HeadBean(
        val url: String
)
