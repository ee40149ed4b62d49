/*
 * Binds one Qz2TaskItemBean row into Qz3ItemJoinBinding. The label comes from taskDesc with one
 * substring replaced, and the description comes from the unfinished text. doneFlag chooses the
 * status image and whether the tag and reward number are visible. taskName chooses one of twelve
 * icons through a chain of exact string comparisons.
 */
package com.obrato.quiz2.ui.pk.pic

import android.view.View
import app.ui.binding.ViewBindingItemBinder
import app.ui.binding.dataBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz3ItemJoinBinding
import com.obrato.quiz2.net.Qz2TaskItemBean
import app.crypto.StringCodec as ByteStrings

internal class Qz3JoinCollectBinder : ViewBindingItemBinder<Qz2TaskItemBean, Qz3ItemJoinBinding>() {

    /**
     * convert runs each time a row is bound. Status, visibility and both texts are set on every
     * call, so a recycled holder never keeps old values for those views.
     */
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<Qz3ItemJoinBinding>, data: Qz2TaskItemBean) {
        val binding = holder.dataBinding
        // A null taskDesc gives a null content, and the TextView then shows empty text.
        val content = data.taskDesc?.replace(ByteStrings.decode(byteArrayOf(), byteArrayOf()), ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        binding.tvLabel.text = content
        binding.tvDesc.text = data.taskUnfinishedDescription
        // Flags 1 and 2 both show the tag and number and differ only in the status image. Any
        // other value, such as 0 or 3, hides both and uses the default status image.
        if (data.doneFlag == 1) {
            binding.wxTagIv.visibility = View.VISIBLE
            binding.tvNum.visibility = View.VISIBLE
            binding.tvStatus.setImageResource(R.mipmap.join_status_flag_1)
        } else if (data.doneFlag == 2) {
            binding.wxTagIv.visibility = View.VISIBLE
            binding.tvNum.visibility = View.VISIBLE
            binding.tvStatus.setImageResource(R.mipmap.join_status_flag_2)
        } else {
            binding.wxTagIv.visibility = View.GONE
            binding.tvNum.visibility = View.GONE
            binding.tvStatus.setImageResource(R.mipmap.join_status_default)
        }
        // The number text is set even when the view is hidden, so the row is already correct if a
        // later bind makes it visible.
        binding.tvNum.text = "${data.giftValue}"
        // The comparisons run in order and the first match wins. If taskName matches none of the
        // twelve strings, this method leaves imgIv unchanged.
        if (data.taskName == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            binding.imgIv.setImageResource(R.mipmap.join_task_icon_1)
        } else if (data.taskName == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            binding.imgIv.setImageResource(R.mipmap.join_task_icon_2)
        } else if (data.taskName == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            binding.imgIv.setImageResource(R.mipmap.join_task_icon_3)
        } else if (data.taskName == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            binding.imgIv.setImageResource(R.mipmap.join_task_icon_4)
        } else if (data.taskName == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            binding.imgIv.setImageResource(R.mipmap.join_task_icon_5)
        } else if (data.taskName == ByteStrings.decode(byteArrayOf(), byteArrayOf())){
            binding.imgIv.setImageResource(R.mipmap.join_task_icon_6)
        } else if (data.taskName == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            binding.imgIv.setImageResource(R.mipmap.join_task_icon_7)
        } else if (data.taskName == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            binding.imgIv.setImageResource(R.mipmap.join_task_icon_8)
        } else if (data.taskName == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            binding.imgIv.setImageResource(R.mipmap.join_task_icon_9)
        } else if (data.taskName == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            binding.imgIv.setImageResource(R.mipmap.join_task_icon_10)
        } else if (data.taskName == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            binding.imgIv.setImageResource(R.mipmap.join_task_icon_11)
        } else if (data.taskName == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            binding.imgIv.setImageResource(R.mipmap.join_task_icon_12)
        }
    }
}
