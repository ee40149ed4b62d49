/*
 * Shows a full-screen notice that a lottery draw cannot happen: show puts the shortfall count into
 * the fragment arguments, and onViewCreated reads it back to build the message. A positive count
 * gets a message that includes it, and any other value gets fixed text. In this code, only the OK
 * button's handler dismisses the dialog.
 */
package com.obrato.quiz2.ui.level

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogCannotChoujiangBinding
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ByteStrings
import app.crypto.StringCodec as DecodedAppender
import app.ui.setOnDebouncedClickListener

/**
 * Notice shown when a lottery draw is not possible; the argument carries a count shown in the text.
 */
class Qz2CannotChouJiangDialog : BindingDialogFragment<Qz2DialogCannotChoujiangBinding>() {

    companion object CannotChouJiangLauncher {
        fun show(manager: FragmentManager, lackNum: Int) {
            val dialog = Qz2CannotChouJiangDialog()
            // The count goes into the arguments bundle so it survives the fragment being
            // recreated; requireArguments below throws if the dialog was created without show.
            dialog.arguments = bundleOf(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) to lackNum
            )
            dialog.showFragment(manager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog)?.also {
            it.window?.setWindowAnimations(com.obrato.widget.R.style.dialog_window_animation)
        }
        val lackNum = requireArguments().getInt(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        // For example, lackNum 3 lets DecodedAppender write into this builder with 3, followed by
        // a decoded suffix; zero or a negative count takes the fixed text.
        binding.tvContent.text = if (lackNum > 0) {
            buildString {
                DecodedAppender.append(byteArrayOf(), byteArrayOf(), this, lackNum)
                append(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            }
        } else {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        }

        binding.tvOk.setOnDebouncedClickListener {
            // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
            // where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }


    override fun onBackPressed(): Boolean = true
    override fun isFullScreenStyle(): Boolean = true
}
