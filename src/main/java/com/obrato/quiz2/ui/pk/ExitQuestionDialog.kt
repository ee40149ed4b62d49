/*
 * Shows a dialog asking whether to exit. It logs an event keyed by its type when the view is
 * created. Confirm and cancel taps close it and run the matching callback. If neither is tapped, a
 * three-step countdown closes it and runs the cancel callback. Callers pass the callbacks and type
 * through Launcher.show, which sets them before the view exists.
 */
package com.obrato.quiz2.ui.pk

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.AuthGate
import quariLio.AppBootstrap
import com.obrato.quiz2.databinding.DialogExitQuestionBinding
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.tracking.logEvent as logClickEvent
import app.tracking.logEventWithId
import app.ui.setOnDebouncedClickListener

class ExitQuestionDialog : BindingDialogFragment<DialogExitQuestionBinding>() {

    var onCancel: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    /**
     * Read once in onViewCreated for the open event, and again on each tap to pick the click
     * event, so it must be set before the dialog is shown.
     */
    var type = StringCodec.decode(byteArrayOf(),byteArrayOf())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logEventWithId(type)

        binding.confirmTv.setOnDebouncedClickListener {
            // The dialog is dismissed before the callback runs; the state-loss variant lets it
            // close even after the host has saved its state.
            dismissAllowingStateLoss()
            onConfirm?.invoke()
            //埋点
            if(type == StringCodec.decode(byteArrayOf(),byteArrayOf())){
                logClickEvent(StringCodec.decode(byteArrayOf(),byteArrayOf()))
            }else if(type == StringCodec.decode(byteArrayOf(),byteArrayOf())){
                logClickEvent(StringCodec.decode(byteArrayOf(),byteArrayOf()))
            }else{
                logClickEvent(StringCodec.decode(byteArrayOf(),byteArrayOf()))
            }
        }

        binding.cancelTv.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            onCancel?.invoke()
            //埋点
            if(type == StringCodec.decode(byteArrayOf(),byteArrayOf())){
                logClickEvent(StringCodec.decode(byteArrayOf(),byteArrayOf()))
            }else if(type == StringCodec.decode(byteArrayOf(),byteArrayOf())){
                logClickEvent(StringCodec.decode(byteArrayOf(),byteArrayOf()))
            }else{
                logClickEvent(StringCodec.decode(byteArrayOf(),byteArrayOf()))
            }
        }

        // Countdown, then close as if cancelled
        lifecycleScope.launch{
            // Each text update is followed by a one-second delay, so the automatic close comes
            // about 3000 ms after the view is created.
            binding.downTv.text = StringCodec.decode(byteArrayOf(),byteArrayOf())
            delay(1000)
            binding.downTv.text = StringCodec.decode(byteArrayOf(),byteArrayOf())
            delay(1000)
            binding.downTv.text = StringCodec.decode(byteArrayOf(),byteArrayOf())
            delay(1000)

            dismissAllowingStateLoss()
            onCancel?.invoke()
        }

        // Fills adContainer with a banner whose ad unit id comes from the app-wide config.
        AuthGate.showBannerAd(AppBootstrap.config().adUnitId(), binding.adContainer)
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    companion object Launcher {
        // Endless mode opens it through this name.
        val launcher: Launcher get() = this

        fun show(
            fm: FragmentManager,
            type: String=StringCodec.decode(byteArrayOf(),byteArrayOf()),
            onCancel: () -> Unit,
            onExitConfirmed: () -> Unit
        ) {
            // Each call builds a fresh instance, and apply assigns all three fields before
            // showFragment, so onViewCreated sees them.
            ExitQuestionDialog()
                .apply {
                    this.onCancel = onCancel
                    this.onConfirm = onExitConfirmed
                    this.type = type
                }
                .showFragment(fm)
        }
    }

}
