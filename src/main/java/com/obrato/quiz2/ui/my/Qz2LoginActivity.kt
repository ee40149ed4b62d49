package com.obrato.quiz2.ui.my

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.core.content.ContextCompat
import app.base.LogHelper
import app.crypto.StringCodec as ByteStrings
import app.text.clickFirstMatch
import app.text.showLinkText
import app.ui.setOnDebouncedClickListener
import com.ixnovik.wechat.WxLoginManager
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ActLoginBinding
import com.obrato.quiz2.net.Qz2ApiRes
import com.solroto.base.loading.LoadingActivity
import quariLio.AppBootstrap
import wxshare.WechatLoginCallback

/**
 * WeChat login: with the privacy box ticked, asks WeChat for an auth code and binds it to the user through the
 * backend. The page that sent the user here may pass the intent to open once logged in (ActivityNavigator).
 */
class Qz2LoginActivity : LoadingActivity<Qz2LoginVM, Qz2ActLoginBinding>(), WechatLoginCallback {

    private var privacyChecked = false

    private val wxLoginManager by lazy { WxLoginManager(this, AppBootstrap.config.wxAppId(), this) }

    override fun initViews() {
        super.initViews()
        viewModel.loginStatus.observeLiveData { onBindResult(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvAppName.text = applicationInfo.loadLabel(packageManager)
        showPrivacyText()
        showChecked()
        binding.ivChecked.setOnDebouncedClickListener { toggleChecked() }
        binding.tvLogin.setOnDebouncedClickListener {
            if (!privacyChecked) {
                LogHelper.showToast(getString(R.string.qz2_login_check_privacy))
                return@setOnDebouncedClickListener
            }
            wxLoginManager.register()
        }
    }

    private fun showPrivacyText() {
        val agreement = getString(R.string.qz2_login_agreement)
        val policy = getString(R.string.qz2_login_policy)
        val color = ContextCompat.getColor(this, R.color.qz2_login_link)
        val text = SpannableString.valueOf(getString(R.string.qz2_login_privacy, agreement, policy))
        text.clickFirstMatch(agreement, color) { AppBootstrap.config.openUserAgreement(this) }
        text.clickFirstMatch(policy, color) { AppBootstrap.config.openPrivacyPolicy(this) }
        binding.tvPrivacy.showLinkText(text)
    }

    private fun toggleChecked() {
        privacyChecked = !privacyChecked
        showChecked()
    }

    private fun showChecked() {
        binding.ivChecked.setImageResource(if (privacyChecked) R.drawable.qz2_login_checked else R.drawable.qz2_login_unchecked)
    }

    // WeChat's answer, through LoginWXEntryActivity: an empty code is refused by the view model
    override fun onLoginResult(code: String) {
        viewModel.bindWechat(code)
    }

    private fun onBindResult(res: Qz2ApiRes<Any>) {
        if (res.data == null) {
            Qz2LoginFailDialog.newInstance(res.message ?: getString(R.string.qz2_login_failed)) {}
                .showFragment(supportFragmentManager)
            return
        }
        intent.getParcelableExtra<Intent>(ByteStrings.decode(byteArrayOf(), byteArrayOf()))?.let { startActivity(it) }
        setResult(RESULT_LOGGED_IN)
        finish()
    }

    companion object {
        /** The result a page that waits for the login (PKActivity's withdraw bar) takes as "logged in". */
        const val RESULT_LOGGED_IN = 999
    }
}
