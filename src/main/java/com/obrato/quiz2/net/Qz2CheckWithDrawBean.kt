/*
 * Turns a nullable withdrawal flag into a yes-or-no answer.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2CheckWithDrawBean(
    val enableWithDraw: Int?
) {
    /**
     * True only for exactly 1; null or any other value gives false.
     */
    fun canWithdraw(): Boolean {
        return enableWithDraw != null && enableWithDraw == 1
    }
}
