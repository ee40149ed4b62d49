/*
 * Builds a settings screen on a view binding: onCreate fills the fixed rows and attaches click,
 * long-click and switch listeners, and onResume calls updateUserInfo so the account rows match
 * UserRepository each time the screen returns to the foreground. Account data comes from
 * UserRepository, and app-wide options and actions come from AppBootstrap.config. Logout and
 * account deletion each go through a confirmation dialog whose callback either finishes this
 * activity or closes all activities through ActivityStack. When no nickname is set, the logout and
 * delete rows are hidden and tapping the avatar or name opens the login screen.
 */
package com.obrato.quiz2.ui.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.account.UserRepository
import app.base.AuthGate
import app.base.LogHelper
import quariLio.AppBootstrap
import quariLio.VisibilityUtil
import app.crypto.StringCodec as ByteStrings
import app.fragment.FragmentHost
import app.input.ClipboardHelper
import app.lifecycle2.ActivityStack
import app.lifecycle2.PackageUtils
import app.text.DisplayUtils
import app.text.clipToRoundedOutline
import app.toolbar.ToolbarHelper
import app.tracking.logEvent
import app.tracking.logRequestIdEvent
import app.ui.ViewUtils.setDebouncedClickListenersAll as addDebouncedClickListeners
import app.ui.setOnDebouncedClickListener
import androidx.lifecycle.lifecycleScope
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ActSettingsBinding
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.launch

class Qz2SettingsActivity : BindingActivity<Qz2ActSettingsBinding>() {

    /**
     * Copies the displayed email text to the clipboard under a decoded label, shows a decoded
     * toast, and returns true so the long press is consumed.
     */
    private fun onEmailLongClick(
        activity: Qz2SettingsActivity,
        email: String,
        v: View
    ): Boolean {
        ClipboardHelper.copyText(
            activity,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            email
        )
        LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        return true
    }

    // Long-pressing the version reveals the channel row.
    private fun onVersionLongClick(activity: Qz2SettingsActivity, v: View): Boolean {
        // The final argument 0 is the value of View.VISIBLE, and nothing in this class hides the
        // row again afterwards.
        VisibilityUtil.setVisibility(
            byteArrayOf(),
            byteArrayOf(),
            activity.binding.tvChannel,
            0
        )
        return true
    }

    /**
     * Refreshes the account rows from UserRepository. A missing nickname shows a decoded fallback
     * name and sets the logout and delete rows to GONE.
     */
    fun updateUserInfo() {
        binding.tvId.text = UserRepository.userId
        // The 18 dp radius is converted to pixels for the screen density, so at density 3.0 it
        // becomes 54 px.
        binding.ivAvatar.clipToRoundedOutline(DisplayUtils.dpToPx(18))
        // The same default avatar mipmap fills both fallback arguments.
        binding.ivAvatar.loadImage(
            UserRepository.headImg,
            R.mipmap.qz2_avatar_default,
            R.mipmap.qz2_avatar_default
        )
        binding.tvName.text = if (UserRepository.hasNickName()) UserRepository.nickName else ByteStrings.decode(byteArrayOf(), byteArrayOf())
        binding.tvLevel.text = UserRepository.level.toString()
        binding.tvLoginOut.visibility = if (UserRepository.hasNickName()) View.VISIBLE else View.GONE
        binding.tvDeleteAccount.visibility = if (UserRepository.hasNickName()) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvFeedback.setOnDebouncedClickListener {
            AppBootstrap.config.openFeedback(this@Qz2SettingsActivity)
        }
        binding.tvUser.setOnDebouncedClickListener {
            AppBootstrap.config.openUserAgreement(this@Qz2SettingsActivity)
        }
        binding.tvPrivacy.setOnDebouncedClickListener {
            AppBootstrap.config.openPrivacyPolicy(this@Qz2SettingsActivity)
        }
        // The row shows AppBootstrap.config.appKey, and the long-click lambda captures this same
        // value, so the copied text always matches what was set here.
        val email = AppBootstrap.config.appKey
        binding.tvEmail.text = email
        binding.tvEmail.setOnLongClickListener { v ->
            onEmailLongClick(this@Qz2SettingsActivity, email, v)
        }
        // Shows a decoded prefix followed by the installed package's version name.
        binding.tvVersion.text = ByteStrings.decode(byteArrayOf(), byteArrayOf()) + PackageUtils.getVersionName(this)
        binding.tvVersion.setOnLongClickListener { v ->
            onVersionLongClick(this@Qz2SettingsActivity, v)
        }
        binding.tvChannel.text = ByteStrings.decode(byteArrayOf(), byteArrayOf()) + AppBootstrap.config.channel
        // The initial state is set before the listener is attached, so loading it does not write
        // back to UserRepository.sessionValid.
        binding.switchVoice.isChecked = UserRepository.sessionValid
        binding.switchVoice.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onVoiceSwitchChanged(
                buttonView,
                isChecked
            )
        }
        binding.tvCheckUpdate.setOnDebouncedClickListener {
            logRequestIdEvent(
                ByteStrings.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            // Runs in lifecycleScope, so the update check is cancelled when the activity is
            // destroyed. A toast appears only if the callback reports false.
            lifecycleScope.launch {
                AppBootstrap.config.checkForUpdate(this@Qz2SettingsActivity) { granted ->
                    if (!granted) {
                        LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
        }
        AuthGate.instance.showBannerAd(AppBootstrap.config.policyUrl, binding.adContainer)
        binding.tvLoginOut.setOnDebouncedClickListener {
            // Confirming logout finishes only this activity. Declining leaves the screen open.
            val loginOutDialog = Qz2LogoutDialog.create { confirmed -> if (confirmed) finish() }
            loginOutDialog.showFragment(FragmentHost.fragmentManagerOf(this@Qz2SettingsActivity))
            logRequestIdEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }

        binding.tvDeleteAccount.setOnDebouncedClickListener {
            // Confirming deletion closes every activity in ActivityStack, not just this one.
            val dialog = Qz2DeleteAccountDialog.create { confirmed -> if (confirmed) ActivityStack.finishAllActivities() }
            dialog.showFragment(FragmentHost.fragmentManagerOf(this@Qz2SettingsActivity))
            logRequestIdEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }

        // One debounced handler serves both groups and opens Qz2LoginActivity only when no
        // nickname is set, so a tap does nothing once a nickname exists.
        addDebouncedClickListeners(listOf(binding.groupAvatar, binding.groupName)) {
            if (!UserRepository.hasNickName())
                startActivity(Intent(this, Qz2LoginActivity::class.java))
        }

        // Account rows are hidden for matching channels.
        if (AppBootstrap.config.channel.contains(ByteStrings.decode(byteArrayOf(), byteArrayOf()))) {
            // These groups are hidden once, at creation. updateUserInfo never changes their
            // visibility, so they stay hidden after every resume.
            binding.groupUserID.visibility = View.GONE
            binding.groupAvatar.visibility = View.GONE
            binding.groupName.visibility = View.GONE
            binding.groupLevel.visibility = View.GONE
        }

        logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onResume() {
        super.onResume()
        updateUserInfo()
    }

    private fun onVoiceSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        UserRepository.sessionValid = isChecked
    }

    /**
     * The root view is a title toolbar built from a decoded title, with the two flags passed to
     * ToolbarHelper unchanged.
     */
    override fun getView(): View {
        return ToolbarHelper.createTitleToolbarDefaults(this, ByteStrings.decode(byteArrayOf(), byteArrayOf()), false, true)
    }
}
