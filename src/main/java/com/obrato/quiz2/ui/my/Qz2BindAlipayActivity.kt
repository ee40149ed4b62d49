/*
 * Lets the user enter an account and a real name and sends both to the view model's bindAlipay.
 * Both fields are pre-filled from UserRepository when a stored account and name exist. The view
 * model's bindResult drives completion: the observer shows a toast on success, then closes the
 * screen. Clicking tvSee switches both fields between masked and plain text, but only once a
 * stored account has been loaded.
 */
package com.obrato.quiz2.ui.my

import android.os.Bundle
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.account.UserRepository
import app.base.LogHelper
import app.callback.ActionCallback
import app.crypto.StringCodec
import app.span.SpanHighlighter
import app.text.colorFirstMatch as colorFirst
import app.toolbar.ToolbarHelper
import app.ui.ViewUtils
import quariLio.VisibilityUtil
import com.obrato.quiz2.databinding.Qz2ActivityBindAlipayBinding
import com.solroto.base.loading.LoadingActivity

class Qz2BindAlipayActivity : LoadingActivity<Qz2BindAlipayVM, Qz2ActivityBindAlipayBinding>() {

    override fun getCallback(): ActionCallback =
        ActionCallback.Default.instance

    override fun getView(): View {
        return ToolbarHelper.createTitleToolbar(this, "")
    }

    override fun initViews() {
        super.initViews()
        // The activity finishes on both outcomes; only a true result shows a toast first.
        viewModel.bindResult.observeLiveData { success ->
            if (success) {
                LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            }
            finish()
        }
    }

    /**
     * Flipped by each tvSee click; it starts false, so a loaded account is first shown masked.
     */
    private var plainTextVisible = false
    /**
     * Set only in onCreate, and never reset, when both stored values are non-empty;
     * updatePasswordVisibility does nothing while it is false.
     */
    private var hasSavedAccount = false

    // Masking can only be toggled while an already bound account is shown
    private fun updatePasswordVisibility() {
        if (!hasSavedAccount) return
        if (plainTextVisible) {
            binding.tvSee.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
            // HideReturnsTransformationMethod shows the characters as typed, while
            // PasswordTransformationMethod in the other branch masks them.
            binding.etAccount.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.etName.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.tvSee.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
            binding.etAccount.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.etName.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appName = StringCodec.decode(byteArrayOf(), byteArrayOf())
        binding.tvAppName.text = SpanHighlighter.highlightFirst(SpannableString.valueOf(appName), appName, 0xFF347DEE.toInt(), 0xFF8678D0.toInt())
        val cachedAccount = UserRepository.aliIdentity
        val cachedName = UserRepository.aliName
        // Both values must be non-empty; an account stored without a name leaves the fields blank
        // and keeps masking off.
        if (cachedAccount.isNotEmpty() && cachedName.isNotEmpty()) {
            hasSavedAccount = true
            binding.etAccount.setText(cachedAccount)
            binding.etName.setText(cachedName)
            binding.tvLogin.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
            VisibilityUtil.setVisibility(byteArrayOf(), byteArrayOf(), binding.tvSee, View.VISIBLE)
        }
        // Applies the initial masked state right after pre-filling; it has no effect when nothing
        // was loaded.
        updatePasswordVisibility()
        ViewUtils.setOnDebouncedClickListener(binding.tvSee) {
            // The flag still flips when updatePasswordVisibility returns early.
            plainTextVisible = !plainTextVisible
            updatePasswordVisibility()
        }
        val notice = StringCodec.decode(byteArrayOf(), byteArrayOf())
        binding.tvRule.text = SpannableString.valueOf(notice).colorFirst(
            text = StringCodec.decode(byteArrayOf(), byteArrayOf()),
            color = 0xFFFF4F4F.toInt()
        )
        ViewUtils.setOnDebouncedClickListener(binding.tvLogin) {
            submitBind()
        }
    }

    private fun submitBind() {
        // Input is trimmed before checking, so an account of only spaces counts as empty and is
        // rejected before the name is read.
        val account = binding.etAccount.text.toString().trim()
        if (account.isEmpty()) {
            LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        val realName = binding.etName.text.toString().trim()
        if (realName.isEmpty()) {
            LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // The outcome comes back through bindResult, which is observed in initViews.
        viewModel.bindAlipay(account, realName)
    }
}
