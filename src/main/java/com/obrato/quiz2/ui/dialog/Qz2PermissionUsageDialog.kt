/*
 * Full-screen dialog that shows the title and description passed to show and asks the user to
 * allow or decline. Either button looks up a PermissionChoiceListener, first in the parent
 * fragment and then in the activity, reports true for OK or false for cancel, and then dismisses
 * itself. If neither host implements the interface, the click throws instead of dismissing.
 */
package com.obrato.quiz2.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.crypto.StringCodec
import app.ui.setOnDebouncedClickWithVibration
import com.obrato.quiz2.databinding.Qz2DialogPermissionUsageBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ClassMessageDecoder

class Qz2PermissionUsageDialog : BindingDialogFragment<Qz2DialogPermissionUsageBinding>() {

    companion object {

        /**
         * @param text0 标题文案
         * @param text1 描述文案
         */
        fun show(manager: FragmentManager, text0: CharSequence, text1: CharSequence) {
            val fragment = Qz2PermissionUsageDialog().apply {
                // The two keys are read back in the same order in onViewCreated; if they decoded
                // to the same string, text1 would overwrite text0 in the bundle.
                arguments = bundleOf(
                    StringCodec.decode(/* content= */byteArrayOf(), /* key= */byteArrayOf()) to text0,
                    StringCodec.decode(/* content= */byteArrayOf(), /* key= */byteArrayOf()) to text1
                )
            }
            fragment.showFragment(manager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        // getCharSequence returns null when the argument is missing, which leaves the TextView
        // blank rather than failing.
        val text0 = requireArguments().getCharSequence(StringCodec.decode(/* content= */byteArrayOf(), /* key= */byteArrayOf()))
        val text1 = requireArguments().getCharSequence(StringCodec.decode(/* content= */byteArrayOf(), /* key= */byteArrayOf()))
        binding.tvTitle.text = text0
        binding.tvDesc.text = text1
        binding.tvOk.setOnDebouncedClickWithVibration {
            val listener = parentFragment as? PermissionChoiceListener
                ?: requireActivity() as? PermissionChoiceListener
                ?: throw Exception(
                    ClassMessageDecoder.buildMessage(
                        /* content= */byteArrayOf(), /* key= */byteArrayOf(),
                        StringBuilder().append(javaClass), PermissionChoiceListener::class.java
                    )
                )
            // The listener runs before dismissal, while the dialog is still attached.
            listener.onChoice(true)
            dismissAllowingStateLoss()
        }

        binding.tvCancel.setOnDebouncedClickWithVibration {
            val listener = parentFragment as? PermissionChoiceListener
                ?: requireActivity() as? PermissionChoiceListener
                ?: throw Exception(
                    ClassMessageDecoder.buildMessage(
                        /* content= */byteArrayOf(), /* key= */byteArrayOf(),
                        StringBuilder().append(javaClass), PermissionChoiceListener::class.java
                    )
                )
            // Same lookup as the OK button; only the reported value differs.
            listener.onChoice(false)
            dismissAllowingStateLoss()
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun isFullScreenStyle(): Boolean {
        return true
    }

    /**
     * Implemented by the parent fragment or the host activity to receive the OK (true) or cancel
     * (false) choice.
     */
    interface PermissionChoiceListener {

        fun onChoice(allowed:Boolean)
    }
}
