/*
 * Loads avatars into list items by layout position; the Int item data is never read. The one
 * position equal to mePos shows the current user's avatar with the me marker visible. Every other
 * position shows MatchingActivity.avatarUrls at that position with the marker hidden.
 */
package com.obrato.quiz2.ui.pk

import app.account.UserRepository
import android.view.View
import app.ui.binding.ViewBindingItemBinder
import app.ui.binding.dataBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.ItemLayoutMatchingBinding
import app.text.DisplayUtils
import app.text.ViewUtils
import kotlin.random.Random

internal class PersonBinder : ViewBindingItemBinder<Int, ItemLayoutMatchingBinding>() {
    /**
     * Drawn once per binder from 0 to 14 inclusive; if the list has no item at this position, the
     * user's avatar is not shown.
     */
    var mePos = Random.nextInt(0, 15)
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLayoutMatchingBinding>,
        data: Int
    ) {
        ViewUtils.clipToRoundedOutline(
            holder.dataBinding.headIv,
            DisplayUtils.dpToPx(20)
        ) // 头像圆角
        if (holder.layoutPosition == mePos) {
            holder.dataBinding.headIv.loadImage(
                UserRepository.getAvatarUrl(),
                R.mipmap.default_avatar,
                R.mipmap.default_avatar
            )
            holder.dataBinding.meIv.visibility = View.VISIBLE
        } else {
            // Indexed directly by layout position, so avatarUrls needs an entry for every bound
            // position.
            holder.dataBinding.headIv.loadImage(
                MatchingActivity.avatarUrls[holder.layoutPosition],
                R.mipmap.default_avatar, // 默认头像
                R.mipmap.default_avatar
            )
            holder.dataBinding.meIv.visibility = View.INVISIBLE
        }
    }
}
