/*
 * Binds one FlagSet row of a list by writing the row's 1-based position into indexTv, tinting that
 * number by enabled, and then choosing between the tvMoney text and the qianIv image. The enabled
 * and verbose flags, together with the row position, decide which of the two views is visible and
 * which image or decoded text it shows. Every branch sets the visibility of both views, which
 * matters because RecyclerView holders are reused for other rows and would otherwise keep a
 * previous row's state.
 */
package com.obrato.quiz2.ui.pk.sign

import android.view.View
import app.ui.binding.ViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz3SignItemBinding
import com.obrato.quiz2.ui.pk.ViewVisibility
import app.crypto.StringCodec as ByteStrings
import settings.flags.FlagSet
import quariLio.VisibilityUtil

/**
 * Holds no state of its own, so everything convert writes comes from the FlagSet passed in and the
 * holder's current layoutPosition.
 */
class Qz3SignBinder : ViewBindingItemBinder<FlagSet, Qz3SignItemBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<Qz3SignItemBinding>,
        data: FlagSet
    ) {
        // layoutPosition is 0-based, so the first row reads 1; for example, position 6 shows 7.
        holder.viewBinding.indexTv.text = (holder.layoutPosition + 1).toString()

        // Enabled rows get the lighter 0xff999999 grey and other rows get the darker 0xff666666.
        // The Long literal is narrowed with toInt, which keeps the ff alpha byte as a negative Int
        // colour.
        if (data.enabled) {
            holder.viewBinding.indexTv.setTextColor(0xff999999.toInt())
        } else {
            holder.viewBinding.indexTv.setTextColor(0xff666666.toInt())
        }

        // Only verbose rows can show text instead of the image, and only when they are not
        // enabled; a non-verbose row always shows the image.
        if (data.verbose) {
            if (data.enabled) {
                // Verbose and enabled rows hide the text and show the same image an enabled
                // non-verbose row uses.
                VisibilityUtil.setVisibility(byteArrayOf(), byteArrayOf(), holder.viewBinding.tvMoney, View.GONE)
                ViewVisibility.applyVisibility(byteArrayOf(), byteArrayOf(), holder.viewBinding.qianIv, View.VISIBLE)
                holder.viewBinding.qianIv.setImageResource(R.mipmap.i1I丨1丨)
            } else {
                // Positions 3, 7 and 15 show a text reward instead of the icon
                if (holder.layoutPosition + 1 == 3) {
                    // The third row (layoutPosition 2) shows tvMoney with decoded text and hides
                    // the icon; the 7th and 15th rows below repeat the same three steps.
                    VisibilityUtil.setVisibility(byteArrayOf(), byteArrayOf(), holder.viewBinding.tvMoney, View.VISIBLE)
                    ViewVisibility.applyVisibility(byteArrayOf(), byteArrayOf(), holder.viewBinding.qianIv, View.GONE)
                    holder.viewBinding.tvMoney.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                } else if (holder.layoutPosition + 1 == 7) {
                    VisibilityUtil.setVisibility(byteArrayOf(), byteArrayOf(), holder.viewBinding.tvMoney, View.VISIBLE)
                    ViewVisibility.applyVisibility(byteArrayOf(), byteArrayOf(), holder.viewBinding.qianIv, View.GONE)
                    holder.viewBinding.tvMoney.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                } else if (holder.layoutPosition + 1 == 15) {
                    VisibilityUtil.setVisibility(byteArrayOf(), byteArrayOf(), holder.viewBinding.tvMoney, View.VISIBLE)
                    ViewVisibility.applyVisibility(byteArrayOf(), byteArrayOf(), holder.viewBinding.qianIv, View.GONE)
                    holder.viewBinding.tvMoney.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                } else {
                    // Every other verbose row that is not enabled shows this image, with the text
                    // hidden.
                    VisibilityUtil.setVisibility(byteArrayOf(), byteArrayOf(), holder.viewBinding.tvMoney, View.GONE)
                    ViewVisibility.applyVisibility(byteArrayOf(), byteArrayOf(), holder.viewBinding.qianIv, View.VISIBLE)
                    holder.viewBinding.qianIv.setImageResource(R.mipmap.丨IllIil)
                }
            }
        } else {
            // Non-verbose rows always hide the text and show the icon, and enabled picks which
            // image it is.
            VisibilityUtil.setVisibility(byteArrayOf(), byteArrayOf(), holder.viewBinding.tvMoney, View.GONE)
            ViewVisibility.applyVisibility(byteArrayOf(), byteArrayOf(), holder.viewBinding.qianIv, View.VISIBLE)
            if (data.enabled) {
                holder.viewBinding.qianIv.setImageResource(R.mipmap.i1I丨1丨)
            } else {
                holder.viewBinding.qianIv.setImageResource(R.mipmap.l丨丨Li)
            }
        }
    }
}
