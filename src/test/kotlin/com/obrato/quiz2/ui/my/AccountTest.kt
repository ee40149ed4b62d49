package com.obrato.quiz2.ui.my

import androidx.fragment.app.FragmentActivity
import com.obrato.quiz2.ui.pk.Qz2MyLevelDetailDialog
import com.obrato.quiz2.ui.pk.Qz3HomeFragment
import com.ixnovik.privacy.PrivacyDialogs
import com.ixnovik.privacy.ui.PrivacySettingsFragment
import com.ixnovik.privacy.ui.PrivacyWebViewActivity
import com.ixnovik.wechat.WxLoginManager
import app.storage.KvStorage
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import wechat.WeChatApp

/** The account jobs from the program's start: WeChat login from the home's "mine", the personal centre, privacy pages. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountTest {

    @get:Rule
    val app = AppRun()

    private fun home(main: FragmentActivity) =
        main.supportFragmentManager.fragments.first { it is Qz3HomeFragment } as Qz3HomeFragment

    /** The personal centre as the home's avatar opens it for a user with a nickname. */
    private fun centre(main: FragmentActivity): Qz2MyLevelDetailDialog {
        Qz2MyLevelDetailDialog.show(main.supportFragmentManager)
        app.settle(500)
        return main.supportFragmentManager.fragments.first { it is Qz2MyLevelDetailDialog } as Qz2MyLevelDetailDialog
    }

    /** From the home: "mine" opens the login; login is refused until the privacy box is ticked, then WeChat binds the user. */
    @Test
    fun wechatLoginFromHome() {
        val main = app.agree() as FragmentActivity
        home(main).binding.mineLl.let(app::click)
        app.settle(500)
        val login = app.activity as Qz2LoginActivity
        // An earlier test's login request, which the SDK's entry page would still answer, is gone
        WxLoginManager.apiRef = null
        login.binding.tvLogin.let(app::click) // box not ticked: no request goes to WeChat
        app.settle(300)
        WeChatApp.approveLogin(login)
        app.settle(1000)
        assertFalse(login.isFinishing)
        app.activity.onBackPressed() // the entry page, that had no request to answer
        app.settle(500)
        login.binding.ivChecked.let(app::click)
        login.binding.tvLogin.let(app::click)
        WeChatApp.approveLogin(login)
        app.settleUntil { login.isFinishing } // the bind goes through the backend on the wall clock
        assertTrue(login.isFinishing)
        assertTrue(app.backend.state.openId.startsWith("wx-"))
    }

    /** WeChat's refusal gives the view model an empty code: the login stays and tells of the failure. */
    @Test
    fun wechatDeclineShowsTheFailure() {
        val main = app.agree() as FragmentActivity
        home(main).binding.mineLl.let(app::click)
        app.settle(500)
        val login = app.activity as Qz2LoginActivity
        login.binding.ivChecked.let(app::click)
        login.binding.tvLogin.let(app::click)
        WeChatApp.declineLogin(login)
        app.settle(1000)
        assertFalse(login.isFinishing)
        assertTrue(login.supportFragmentManager.fragments.any { it is Qz2LoginFailDialog })
        assertEquals("", app.backend.state.openId)
    }

    @Test
    fun personalCentreLogsOut() {
        val main = app.agree() as FragmentActivity
        val centre = centre(main)
        centre.binding.tuichuIV.let(app::click)
        app.settle(500)
        val logout = centre.childFragmentManager.fragments.first { it is Qz2LogoutDialog } as Qz2LogoutDialog
        logout.binding.tvOk.let(app::click)
        app.settle(2000)
        assertTrue(main.isFinishing)
    }

    @Test
    fun personalCentreDeletesAccount() {
        val main = app.agree() as FragmentActivity
        val centre = centre(main)
        centre.binding.zhuxiaoIV.let(app::click)
        app.settle(500)
        val delete = centre.childFragmentManager.fragments.first { it is Qz2DeleteAccountDialog } as Qz2DeleteAccountDialog
        delete.binding.tvOk.let(app::click)
        app.settle(2000)
        assertTrue(main.isFinishing)
    }

    /** The centre's privacy button opens the policy page; the privacy settings open, their push switch is stored. */
    @Test
    fun privacyPolicyAndSettings() {
        val main = app.agree() as FragmentActivity
        centre(main).binding.yinsiIV.let(app::click)
        app.settle(1000)
        val page = app.activity as PrivacyWebViewActivity
        assertTrue(page.binding.root.childCount > 0)
        PrivacyDialogs.openPrivacySettings(page)
        app.settle(1000)
        val settings = (app.activity as FragmentActivity).supportFragmentManager.fragments.first { it is PrivacySettingsFragment } as PrivacySettingsFragment
        val push = settings.binding.itemPush.switch
        push.isChecked = !push.isChecked
        assertEquals(push.isChecked, KvStorage.secondaryFlag)
    }
}
