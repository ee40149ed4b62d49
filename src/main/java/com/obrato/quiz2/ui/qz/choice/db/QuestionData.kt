/*
 * Stores one quiz question as a Room entity row and judges answers against its answer column,
 * ignoring case.
 */
package com.obrato.quiz2.ui.qz.choice.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.crypto.StringCodec

/**
 * Every column except id is nullable, so the helpers must tolerate nulls.
 */
@Keep
@Entity
data class QuestionData(
    @PrimaryKey val id: Int,
    val topic: String?,
    val a: String?,
    val b: String?,
    val c: String?,
    val d: String?,
    val answer: String?,
    val guessUrl: String?,
    val guessChengyu: String?,
    val classify: String?,
    val level: String?,
    val type: String?,
    val remark: String?,
    val createdAt: String?,
    val updatedAt: String?,
)
{
    //判断回答是否正确
    fun checkChoiceAnswer(myOption: String): Boolean {
        // A null answer never matches; "b" matches "B".
        return myOption.equals(answer, ignoreCase = true)
    }
    fun isValidChoice(): Boolean {
        // Needs the question text, all four options and the answer to be non-blank.
        return topic.isNullOrBlank().not() &&
                a.isNullOrBlank().not() &&
                b.isNullOrBlank().not() &&
                c.isNullOrBlank().not() &&
                d.isNullOrBlank().not() &&
                answer.isNullOrBlank().not()
    }

    /**
     * Decoded through StringCodec on every read, then compared like checkChoiceAnswer.
     */
    val isOptionA get() = StringCodec.decode(byteArrayOf(), byteArrayOf()).equals(answer, ignoreCase = true)
    val isOptionB get() = StringCodec.decode(byteArrayOf(), byteArrayOf()).equals(answer, ignoreCase = true)

}
