/*
 * Supplies app-specific settings to the shared base application. It sets up the app holder and
 * bootstrap, exposes a single quiz tab whose id becomes the primary id, routes privacy prompts and
 * consent checks through PrivacyDialogs, and starts bootstrap and upgrade setup asynchronously.
 */
package com.example.obrato

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import app.context.AppHolder
import app.crypto.StringCodec
import app.fragment2.TabItem
import quariLio.AppBootstrap
import appglue.AppInfoProvider
import appglue.ChannelHelper
import appglue.ConfigFetcher

import com.obrato.common_app.BaseApplication
import com.obrato.quiz2.ui.pk.Qz3HomeFragment
import com.obrato.upgrade.UpgradeHelper
import com.ixnovik.privacy.PrivacyDialogs

class MyApp : BaseApplication() {

    private val appId = StringCodec.decode(byteArrayOf(), byteArrayOf())
    private val appKey = StringCodec.decode(byteArrayOf(), byteArrayOf())
    private val secretKey = ""

    companion object {
        val defaultTabId = StringCodec.decode(byteArrayOf(), byteArrayOf())
    }

    override fun initModules() {
        super.initModules()
        // Runs after the base modules are set up, so AppHolder has the channel helper and this app
        // before AppBootstrap is initialized.
        AppHolder.instance.init(ChannelHelper, this)
        AppBootstrap.init(this, AppInfoProvider())
    }

    override fun getPrimaryId(): String {
        // getModules returns one tab with id defaultTabId, so contains is true and defaultTabId is
        // returned; the base id is used only if no tab has that id.
        val contains = getModules().map { it.id }.contains(defaultTabId)
        return if (!contains) super.getPrimaryId() else defaultTabId
    }

    override fun showPrivacyDialog(
        act: FragmentActivity,
        title: String,
        onAgree: () -> Unit,
        onDisagree: () -> Unit
    ) {
        var secondTmpl = StringCodec.decode(byteArrayOf(), byteArrayOf())
        // The agree callback calls setConsentState(false) before the caller's onAgree; onDisagree
        // is passed through unchanged.
        PrivacyDialogs.showFirstDialog(act, title, secondTmpl, { PrivacyDialogs.setConsentState(false); onAgree() }, onDisagree)
    }

    override fun interceptBackPress(act: AppCompatActivity): Boolean {
        // In debug mode the back press is consumed, returning true after AppBootstrap gets the
        // activity; otherwise the base class decides.
        if (BaseApplication.isDebugMode()) {
            AppBootstrap.launchForActivity(act)
            return true
        }
        return super.interceptBackPress(act)
    }

    override fun onCreate() {
        super.onCreate()
        // Set after super.onCreate(), so later checks such as interceptBackPress see debug mode
        // on.
        BaseApplication.debugMode = true
    }

    override fun getModules(): List<TabItem> {
        return listOf(
            TabItem(
                defaultTabId,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                fragmentClass = Qz3HomeFragment::class.java,
            )
        )
    }

    override fun getAppKey(): String {
        return appId
    }

    override fun getSecretKey(): String {
        return secretKey
    }

    override fun getAppVersion(): String {
        return appKey
    }

    override fun needsPrivacyConsent(): Boolean {
        return PrivacyDialogs.needsConsent()
    }

    override fun getChannelId(): String {
        return AppBootstrap.getLayoutVariant()
    }

    override fun getLaunchView(): View? {
        return AppBootstrap.createPopupView(this)
    }

    override suspend fun initAsync() {
        super.initAsync()
        AppBootstrap.start()
        // Runs after AppBootstrap.start() in the same coroutine and receives the current
        // privacyState.
        UpgradeHelper.init(this, ConfigFetcher, this.privacyState)
    }

}
