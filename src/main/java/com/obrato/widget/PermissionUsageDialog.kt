/*
 * Shows a modal dialog with a title and a description taken from the fragment arguments, and
 * reports the user's choice to the host as a boolean. showWithContent builds the arguments bundle
 * and calls showDialog, which calls show. onCreateView inflates the binding, and onViewCreated
 * fills in the texts and wires up the two buttons. Each button finds the host that implements
 * PermissionUsageListener, calls onResult on it and then dismisses the dialog.
 */
package com.obrato.widget

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obrato.widget.databinding.WidgetDialogPermissionUsageBinding
import app.crypto.StringCodec as StringCipher

class PermissionUsageDialog : DialogFragment() {

    /**
     * This is assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: WidgetDialogPermissionUsageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WidgetDialogPermissionUsageBinding
            .inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consume the back key so the dialog can only be closed through its buttons
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        dialog?.window?.setWindowAnimations(R.style.DialogWindowAnimation)

        // The argument keys are decoded at runtime with the same call that showWithContent uses to
        // fill the bundle, and a missing key gives a null text.
        val title = requireArguments().getCharSequence(StringCipher.Decoder.decode(byteArrayOf(), byteArrayOf()))
        val desc = requireArguments().getCharSequence(StringCipher.Decoder.decode(byteArrayOf(), byteArrayOf()))

        binding.tvTitle.text = title
        binding.tvDesc.text = desc

        val self = this

        // OK reports true and Cancel reports false, and dismissAllowingStateLoss lets the
        // dismissal go ahead even after the host has saved its state.
        binding.tvOk.setOnClickListener {
            val callback = self.requireListener<PermissionUsageListener>()
            callback.onResult(true)
            self.dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener {
            val callback = self.requireListener<PermissionUsageListener>()
            callback.onResult(false)
            self.dismissAllowingStateLoss()
        }
    }

    /**
     * Anything thrown by the framework's show is printed and swallowed, so callers never see it.
     */
    override fun show(manager: FragmentManager, tag: String?) = try {
        super.show(manager, tag)
    } catch (e: Throwable) {
        e.printStackTrace()
    }

    interface PermissionUsageListener {
        fun onResult(result: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The parent fragment is checked before the activity, so a dialog shown from a child fragment
     * manager reports to that fragment. If neither one implements T, this throws an Exception
     * whose message holds this class and T.
     */
    inline fun <reified T : Any> requireListener(): T {
        return parentFragment as? T ?: requireActivity() as? T
        ?: run {
            val error = PermissionUsageDialog::class.java.toString() +
                    StringCipher.Decoder.decode(byteArrayOf(), byteArrayOf()) +
                    T::class.java.toString()
            throw Exception(error)
        }
    }

    inline fun <reified T : Any> resolveHost(): T? {
        return parentFragment as? T ?: requireActivity() as? T
    }

    /**
     * A null manager makes this do nothing, and the class name is used as the fragment tag.
     */
    fun showDialog(fm: FragmentManager?) {
        if (fm == null) {
            return
        }
        show(fm, PermissionUsageDialog::class.java.name)
    }

    companion object {

        fun showWithContent(
            fm: FragmentManager,
            title: CharSequence,
            desc: CharSequence,
        ) {
            // The arguments bundle is restored with the fragment after recreation, so
            // onViewCreated can read the texts again.
            val d = PermissionUsageDialog()
            d.arguments = bundleOf(
                StringCipher.Decoder.decode(byteArrayOf(), byteArrayOf()) to title,
                StringCipher.Decoder.decode(byteArrayOf(), byteArrayOf()) to desc
            )
            d.showDialog(fm)
        }
    }
}
