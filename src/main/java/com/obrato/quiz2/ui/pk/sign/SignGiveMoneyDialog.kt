/*
 * Dialog shown for a sign-in day count. It logs a show event, writes signDays into decoded text,
 * and shows one of two decoded amounts, taking the second only when signDays is exactly 30. When
 * tapped, tixianTv needs a nickname: with one, it runs onConfirm and closes; without one, it opens
 * the login activity and leaves the dialog open. closeIV closes the dialog without calling
 * onConfirm.
 */
package com.obrato.quiz2.ui.pk.sign

import app.account.UserRepository
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz3SignGiveDialogBinding
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ByteStrings
import app.text.SpanHelper.sizeFirstMatch
import app.tracking.logEvent as trackClick
import app.tracking.logEvent as trackShow
import app.ui.setOnDebouncedClickListener as onSingleClick

class SignGiveMoneyDialog : BindingDialogFragment<Qz3SignGiveDialogBinding>() {

    var onConfirm: (() -> Unit)? = null

    /**
     * Read only in onViewCreated, so show must set it before the fragment is shown; if it is never
     * set, the default 0 is used.
     */
    var signDays = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackShow(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        binding.closeIV.onSingleClick(click = {
            dismissAllowingStateLoss()
        })
        binding.signDayTv.text = ByteStrings.decode(byteArrayOf(), byteArrayOf()) + signDays +
                ByteStrings.decode(byteArrayOf(), byteArrayOf())
        var money = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        // Only exactly 30 switches to the second amount; for example, 29 or 31 both keep the
        // first.
        if (signDays == 30) {
            money = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        }
        // The chosen amount, a decoded match text and the factor 0.5f go to sizeFirstMatch, and
        // its result becomes moneyTv's text.
        binding.moneyTv.text = sizeFirstMatch(
            SpannableString.valueOf(money),
            ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0.5f
        )
        binding.tixianTv.onSingleClick(click = {
            trackClick(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

            if (UserRepository.hasNickName()) {
                onConfirm?.invoke()
                dismissAllowingStateLoss()
            } else {
                val intent = Intent(context, Qz2LoginActivity::class.java)
                startActivity(intent)
            }
        })
    }

    companion object {
        fun show(
            manager: FragmentManager,
            dayIndex: Int,
            onConfirm: (() -> Unit)? = null
        ) {
            val dialog = SignGiveMoneyDialog()
            dialog.onConfirm = onConfirm
            // dayIndex is stored unchanged as signDays, so it is the caller's value that must
            // equal 30 to select the second amount.
            dialog.signDays = dayIndex
            dialog.showFragment(manager)
        }
    }

}
