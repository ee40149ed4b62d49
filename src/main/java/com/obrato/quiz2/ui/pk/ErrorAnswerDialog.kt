/*
 * Shows a dialog with a revive button and a cancel button. Each button logs a tracking event,
 * dismisses the dialog and then runs the callback handed to show. The cancel path first calls
 * consume on the EnergyManager singleton. On view creation the dialog also styles its title,
 * starts a scale animation on the revive button and loads a banner ad into the ad container.
 */
package com.obrato.quiz2.ui.pk

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.fragment.app.FragmentManager
import app.base.AuthGate
import quariLio.AppBootstrap
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.DialogErrorAnswerBinding
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec
import app.text.colorFirstMatch as colorMatch
import app.text.sizeFirstMatch
import app.tracking.logEvent as logClick
import app.tracking.logEvent
import app.ui.setOnDebouncedClickListener

class ErrorAnswerDialog : BindingDialogFragment<DialogErrorAnswerBinding>() {

    /**
     * Nullable because the fragment is built with its no-arg constructor; only show sets both, and
     * the click handlers skip a null callback.
     */
    var reviveCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null

    companion object {
        fun show(
            manager: FragmentManager,
            reviveCallback: () -> Unit,
            cancelCallback: () -> Unit
        ) {
            ErrorAnswerDialog().also {
                it.reviveCallback = reviveCallback
                it.cancelCallback = cancelCallback
            }.showFragment(manager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))

        // The first match of one decoded string is enlarged 1.5 times, then the first match of
        // another is coloured with the opaque ARGB value 0xFFFFCC00.
        binding.tvTitle.text =
            (SpannableString.valueOf(StringCodec.decode(byteArrayOf(), byteArrayOf()))).sizeFirstMatch(
                StringCodec.decode(byteArrayOf(), byteArrayOf()), 1.5f
            ).colorMatch(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0xFFFFCC00.toInt())

        binding.fuhuoTv.setOnDebouncedClickListener {
            logClick(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            dismissAllowingStateLoss()
            reviveCallback?.invoke()
        }
        // The cast throws ClassCastException if the animation resource is not a scale animation.
        val an = (AnimationUtils.loadAnimation(
            requireContext(), R.anim.qz_scale
        )) as ScaleAnimation
        binding.fuhuoTv.startAnimation(an)

        binding.cancelTv.setOnDebouncedClickListener {
            logClick(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            EnergyManager.instance.consume()
            dismissAllowingStateLoss()
            cancelCallback?.invoke()
        }

        AuthGate.instance.showBannerAd(AppBootstrap.config.errorDialogAdId(), binding.adContainer)
    }

    /**
     * Reports every back press as handled, leaving the two buttons as the dialog's exits.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

}
