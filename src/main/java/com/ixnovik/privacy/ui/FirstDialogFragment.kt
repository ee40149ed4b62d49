/*
 * Shows a modal agreement dialog whose body text comes from a string argument, with two phrases in
 * it turned into colored clickable links that each open their own handler. The title is built by
 * appending the app name to a fixed prefix. The yes and no buttons both dismiss the dialog first
 * and then run the matching optional callback, so a host must assign agreeCallback or
 * disagreeCallback before a tap to learn the choice.
 */
package com.ixnovik.privacy.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.crypto.StringCodec as ByteStrings
import app.text.clickFirstMatch
import app.ui.setOnDebouncedClickListener as setDebouncedClickListener
import app.text.showLinkText

import com.solroto.base.binding.BindingDialogFragment
import com.ixnovik.privacy.R
import com.ixnovik.privacy.databinding.PrivacyDialogUserProtocolBinding

class FirstDialogFragment : BindingDialogFragment<PrivacyDialogUserProtocolBinding>() {
    var agreeCallback: (() -> Unit)? = null
    var disagreeCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to empty text, while requireArguments throws if no
        // arguments bundle was set at all.
        val userProtocolUrl = requireArguments().getString(ByteStrings.decode(byteArrayOf(), byteArrayOf())) ?: ""
        val appName = requireContext().getString(R.string.app_name)
        binding.tvTitle.text = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}$appName"
        setupProtocolText(requireContext(), binding.tvContent, userProtocolUrl)
        binding.yes.setDebouncedClickListener {
            // Dismissal comes first, so the callback runs after the dialog is asked to close; with
            // no callback assigned, a tap only closes the dialog.
            dismissAllowingStateLoss()
            agreeCallback?.invoke()
        }
        binding.no.setDebouncedClickListener {
            dismissAllowingStateLoss()
            disagreeCallback?.invoke()
        }
    }

    // Highlights the two link phrases in the text and makes them clickable
    fun setupProtocolText(context: Context, view: TextView, userProtocolUrl: String) {

        val firstLinkText = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val secondLinkText = ByteStrings.decode(byteArrayOf(), byteArrayOf())

        val linkColor = ContextCompat.getColor(context, R.color.privacy_link)
        // The argument string itself becomes the spannable body, not an address to open, so links
        // can only attach where the two phrases occur in it.
        val 隐私协议太长 = SpannableString.valueOf(userProtocolUrl)
        隐私协议太长.clickFirstMatch(firstLinkText, linkColor, listen = PrivacyLinkHandler(context))
        隐私协议太长.clickFirstMatch(secondLinkText, linkColor, listen = PolicyLinkHandler(context))
        view.showLinkText(隐私协议太长)
    }

    override fun onBackPressed(): Boolean = true
}
