/*
 * Shows the two-step privacy consent dialogs. Opens agreement pages in a web view activity or the
 * settings screen. Reads and writes the consent state in KvStorage. showFirstDialog builds only
 * the first dialog and creates the second one only when the user disagrees, so callers pass both
 * texts and all callbacks up front. Every web page goes through openWebPage with a URL and a
 * localized title, and the consent state is stored inverted in KvStorage.primaryFlag.
 */
package com.ixnovik.privacy

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.crypto.StringCodec as ByteStrings
import app.storage.KvStorage
import com.ixnovik.privacy.ui.FirstDialogFragment
import com.ixnovik.privacy.ui.PrivacySettingsActivity
import com.ixnovik.privacy.ui.PrivacyWebViewActivity
import com.ixnovik.privacy.ui.SecondDialogFragment

/**
 * 隐私协议弹窗统一管理类
 * 
 * 提供统一的接口来管理两次隐私协议弹窗
 */
object PrivacyDialogs {

    /**
     * 显示第一次隐私协议弹窗
     */
    fun showFirstDialog(
        activity: FragmentActivity,
        content: String,
        secondDialogContent: String,
        onAgree: () -> Unit,
        onSecondDialogYes: () -> Unit
    ) {
        val dialog = FirstDialogFragment()
        // The dialog text goes to the fragment through its arguments bundle, which the fragment
        // manager restores if it recreates the fragment.
        dialog.arguments = bundleOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()) to content)
        dialog.agreeCallback = { onAgree() }
        // Disagreeing does not end the flow. It opens the second dialog and passes onAgree and
        // onSecondDialogYes on as that dialog's onYes and onNo.
        dialog.disagreeCallback = {
            showSecondDialogFor(
                activity, secondDialogContent,
                onAgree,
                onSecondDialogYes
            )
        }
        dialog.showFragment(activity.supportFragmentManager, )
    }

    /**
     * 显示第二次隐私协议弹窗
     */
    private fun showSecondDialogFor(
        activity: FragmentActivity,
        content: String,
        onYes: () -> Unit,
        onNo: () -> Unit
    ) {
        val dialog = SecondDialogFragment()
        dialog.arguments = bundleOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()) to content)
        dialog.onYesClick = { onYes() }
        dialog.onNoClick = onNo
        dialog.showFragment(activity.supportFragmentManager)
    }

    /**
     * 打开协议页面
     */
    fun openWebPage(context: Context, url: String, title: String) {
        // The URL and title travel as intent extras, each under a key returned by
        // ByteStrings.decode.
        val intent = Intent(context, PrivacyWebViewActivity::class.java).apply {
            putExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), url)
            putExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), title)
        }
        context.startActivity(intent)
    }

    /**
     * 打开用户协议页面
     */
    fun openUserAgreement(context: Context) {
        val url = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        // The title comes from a string resource, so it follows the device language; the URL is
        // fixed.
        val title = context.getString(R.string.用户协议)
        openWebPage(context, url, title)
    }
    
    /**
     * 打开隐私政策页面
     */
    fun openPrivacyPolicy(context: Context) {
        val url = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val title = context.getString(R.string.隐私政策)
        openWebPage(context, url, title)
    }

    
    /**
     * 打开隐私设置页面
     */
    fun openPrivacySettings(context: Context) {
        val intent = Intent(context, PrivacySettingsActivity::class.java)
        context.startActivity(intent)
    }
    
    /**
     * 打开第三方信息共享清单页面
     */
    fun openThirdPartyList(context: Context) {
        val url = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val title = context.getString(R.string.第三方信息共享清单)
        openWebPage(context, url, title)
    }

    /**
     * 是否需要显示隐私协议弹窗
     */
    fun needsConsent(): Boolean {
        // primaryFlag holds the opposite of this result: false means the consent dialog is still
        // needed.
        return !KvStorage.primaryFlag
    }

    
    /**
     * 打开权限说明页面
     */
    fun openPermissionsInfo(context: Context) {
        val url = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val title = context.getString(R.string.权限说明)
        openWebPage(context, url, title)
    }

    
    /**
     * 设置是否仍需显示隐私协议弹窗
     */
    fun setConsentState(needsConsent: Boolean) {
        // The argument is inverted before storing, so setConsentState(false) writes true and
        // needsConsent() then returns false.
        KvStorage.primaryFlag = !needsConsent
    }
    
    /**
     * 打开儿童隐私保护指引页面
     */
    fun openChildrenPolicy(context: Context) {
        val url = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val title = context.getString(R.string.儿童隐私保护指引)
        openWebPage(context, url, title)
    }

}
