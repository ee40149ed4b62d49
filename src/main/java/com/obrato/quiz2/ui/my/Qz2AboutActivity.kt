/*
 * Builds an About screen that links to the user agreement and privacy policy and shows a contact
 * value, the app version and a channel label, plus logout and delete-account actions. Everything
 * is wired in onCreate from the shared AppBootstrap config and UserRepository. Long-presses copy
 * the contact value or reveal the channel row, and each account action opens a confirmation dialog
 * whose boolean result decides whether screens close.
 */
package com.obrato.quiz2.ui.my

import android.os.Bundle
import android.view.View
import app.account.UserRepository
import app.base.log
import quariLio.AppBootstrap
import quariLio.VisibilityUtil
import app.crypto.StringCodec as ByteStrings
import app.fragment.fragmentManagerOf
import app.input.ClipboardHelper
import app.lifecycle2.ActivityStack
import app.lifecycle2.PackageUtils
import app.toolbar.ToolbarHelper
import app.tracking.logEventWithId
import app.ui.setOnDebouncedClickListener
import com.obrato.quiz2.databinding.Qz2ActivityAboutBinding
import com.solroto.base.binding.BindingActivity

class Qz2AboutActivity : BindingActivity<Qz2ActivityAboutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvUser.setOnDebouncedClickListener {
            AppBootstrap.config.openUserAgreement(this)
        }
        binding.tvPrivacy.setOnDebouncedClickListener {
            AppBootstrap.config.openPrivacyPolicy(this)
        }
        // Read once so the text shown and the value copied by the long-press lambda are the same.
        val email = AppBootstrap.config.appKey
        binding.tvEmail.text = email
        binding.tvEmail.setOnLongClickListener {
            ClipboardHelper.instance.copyToClipboard(
                this,
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                email
            )
            ByteStrings.decode(byteArrayOf(), byteArrayOf()).log()
            // Returning true consumes the long-press, so no ordinary click is also delivered.
            return@setOnLongClickListener true
        }
        binding.tvVersion.text = ByteStrings.decode(byteArrayOf(), byteArrayOf()) + PackageUtils.getVersionName(this)
        binding.tvVersion.setOnLongClickListener {
            // The channel text is set below either way; this long-press only makes its row
            // visible.
            VisibilityUtil.setVisibility(byteArrayOf(), byteArrayOf(), binding.tvChannel, View.VISIBLE)
            return@setOnLongClickListener true
        }
        binding.tvChannel.text = ByteStrings.decode(byteArrayOf(), byteArrayOf()) + AppBootstrap.config.channel
        binding.tvLoginOut.setOnDebouncedClickListener {
            Qz2LogoutDialog.Factory.create {
                // A true result closes just this screen, whereas a confirmed account deletion
                // finishes every activity on the stack.
                if (it) finish()
            }.showFragment(fragmentManagerOf())
            ByteStrings.decode(byteArrayOf(), byteArrayOf()).logEventWithId()
        }
        binding.tvDeleteAccount.setOnDebouncedClickListener {
            Qz2DeleteAccountDialog.Factory.create {
                if (it) {
                    ActivityStack.finishAllActivities()
                }
            }.showFragment(fragmentManagerOf())
            ByteStrings.decode(byteArrayOf(), byteArrayOf()).logEventWithId()
        }
        // Both buttons depend on hasNickName as read when onCreate runs; e.g. without a nickname
        // both are GONE.
        binding.tvLoginOut.setVisibility(if (UserRepository.hasNickName) View.VISIBLE else View.GONE)
        binding.tvDeleteAccount.setVisibility(if (UserRepository.hasNickName) View.VISIBLE else View.GONE)
    }

    override fun getView(): View {
        return ToolbarHelper.createTitleToolbar(this, ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

}
