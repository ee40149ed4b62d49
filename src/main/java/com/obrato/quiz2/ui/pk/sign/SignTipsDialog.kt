/*
 * Shows a sign-in tips dialog whose four text views get decoded strings, with another string for
 * each when signDay is 15. Callers use the companion show, which sets dismissCallback and signDay
 * before showing the fragment, so both are in place when onViewCreated reads them. The close icon
 * and the OK button both dismiss and then run the callback; only the OK path logs an event first.
 */
package com.obrato.quiz2.ui.pk.sign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz3SignTipsDialogBinding
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as StringDecoder
import app.tracking.logEvent as trackEvent
import app.ui.setOnDebouncedClickListener as clickWithTrigger

// The binding under the getter form this dialog reads it by.
private fun SignTipsDialog.getBinding() = binding

class SignTipsDialog : BindingDialogFragment<Qz3SignTipsDialogBinding>() {
    var dismissCallback: (() -> Unit)? = null

    /**
     * Stays 0 unless show sets it; any value but 15 keeps the default texts.
     */
    var signDay = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        getBinding().closeIV.clickWithTrigger {
            // Dismissing with state loss avoids an exception when the click arrives after state is
            // saved; the callback runs only after the dismiss request.
            dismissAllowingStateLoss()
            dismissCallback?.invoke()
        }

        // Day 15 has its own set of texts
        val signDayText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // For example, signDay 15 shows the second decode, while signDay 14 shows signDayText; the
        // default is decoded either way.
        getBinding().signDayTv.text =
            if (signDay == 15) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else signDayText
        val moneyText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        getBinding().moneyTv.text =
            if (signDay == 15) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else moneyText
        val smallText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        getBinding().smallTv.text =
            if (signDay == 15) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else smallText
        val bigText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        getBinding().bigTv.text =
            if (signDay == 15) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else bigText

        getBinding().okTv.clickWithTrigger {
            trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            dismissAllowingStateLoss()
            dismissCallback?.invoke()
        }
    }

    companion object {
        fun show(
            manager: FragmentManager,
            signDay: Int,
            dismissCallback: (() -> Unit)? = null
        ) {
            val dialog = SignTipsDialog()
            dialog.dismissCallback = dismissCallback
            dialog.signDay = signDay
            dialog.showFragment(manager)
        }
    }
}
