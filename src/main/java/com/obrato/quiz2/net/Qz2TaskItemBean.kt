/*
 * Describes one task entry with its reward, progress, limit and display fields, every one of them
 * nullable. mySortValue turns doneFlag and sortNum into a single integer, where lower values sort
 * first. toString builds a label-and-value text of the fields in declaration order.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import app.util3.StringTail
import app.crypto.StringCodec

@Keep
data class Qz2TaskItemBean(
    val id: Int?,
    val appId: Int?,
    val taskType: Int?,
    val taskName: String?,
    val taskDesc: String?,
    val taskIcon: String?,
    val giftType: Int?,
    val giftValue: Int?,
    val buttonDesc: String?,
    val sortNum: Int?,
    val doneFlag: Int?,
    val todayFlag: Int?,
    val label: String?,
    val limitValue: Int?,
    val completionValue: Int?,
    val withdrawId: Int?,
    val taskUnfinishedDescription: String?
) {
    /**
     * Lower values sort first: doneFlag 2 yields 0, doneFlag 3 offsets sortNum by 100,
     * any other state offsets it by 200.
     */
    fun mySortValue(): Int {
        // For example, doneFlag 2 gives 0 whatever sortNum is. doneFlag 3 with sortNum 5 gives
        // 105. A null doneFlag with sortNum 5 gives 205, and a null sortNum counts as 0. Keys stay
        // in these three bands only while sortNum is not negative.
        return if (doneFlag == 2) {
            0
        } else {
            (if (doneFlag == 3) 100 else 200) + (sortNum ?: 0)
        }
    }

    /**
     * Puts a decoded label before each field up to withdrawId. The builder,
     * taskUnfinishedDescription and ')' then go to StringTail.finish, which returns the final
     * text.
     */
    override fun toString(): String =
        StringTail.finish(
            StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(id)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(appId)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(taskType)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(taskName)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(taskDesc)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(taskIcon)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(giftType)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(giftValue)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(buttonDesc)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(sortNum)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(doneFlag)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(todayFlag)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(label)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(limitValue)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(completionValue)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(withdrawId)
                .append(StringCodec.decode(byteArrayOf(), byteArrayOf())), taskUnfinishedDescription, ')'
        )
}
