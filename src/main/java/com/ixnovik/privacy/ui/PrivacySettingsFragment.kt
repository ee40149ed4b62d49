/*
 * Builds the privacy settings screen: styled system bars, top padding below the status bar, a
 * switch bound to a stored flag, and rows that open policy dialogs or show version and channel
 * text. setStatusBar only configures and applies the ImmersionBar it receives, while onViewCreated
 * wires everything else and writes the switch state back on each change.
 */
package com.ixnovik.privacy.ui

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.solroto.base.binding.BindingFragment
import com.ixnovik.privacy.PrivacyDialogs
import com.ixnovik.privacy.R
import com.ixnovik.privacy.databinding.PrivacyFragmentSettingsBinding
import app.context.AppHolder
import app.lifecycle2.PackageUtils
import app.storage.KvStorage
import app.text.dpToPx
import app.text.getStatusBarHeight
import app.ui.setOnDebouncedClickListener as setDebouncedClickListener
import app.util2.AppHelper

class PrivacySettingsFragment : BindingFragment<PrivacyFragmentSettingsBinding>() {
    // Configures the system bars for this screen before applying them.
    override fun setStatusBar(statusBar: ImmersionBar?) {
        // Dark status bar text follows the privacy_status_bar_mode resource, and color 0 makes
        // both bars fully transparent.
        statusBar?.let {
            it.statusBarDarkFont(requireContext().resources.getBoolean(R.bool.privacy_status_bar_mode))?.let { bar ->
                val params = bar.barParams
                params.statusBarColor = 0
                params.navigationBarColor = 0
                bar.navigationBarDarkIcon(false)?.init()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside PrivacySettingsActivity the top padding gets 44dp more, so a 72px status bar at
        // density 3 gives 72 + 132 = 204px.
        val statusBarHeight = if (activity is PrivacySettingsActivity) {
            requireContext().getStatusBarHeight() + 44.dpToPx()
        } else {
            requireContext().getStatusBarHeight()
        }
        binding.ll.setPadding(10.0.dpToPx(), statusBarHeight, 10.0.dpToPx(), 0)

        // The stored value is set before the listener is attached, so this initial check does not
        // write back to KvStorage.
        binding.itemPush.switch.isChecked = KvStorage.secondaryFlag
        binding.itemPush.switch.setOnCheckedChangeListener { _, checked ->
            KvStorage.secondaryFlag = checked
        }
        binding.itemService.setDebouncedClickListener {
            PrivacyDialogs.openThirdPartyList(requireContext())
        }
        binding.itemPrivacy.setDebouncedClickListener {
            PrivacyDialogs.openChildrenPolicy(requireContext())
        }
        binding.itemFeedback.setDebouncedClickListener {
            PrivacyDialogs.openPrivacyPolicy(requireContext())
        }
        binding.itemVersion.rightText = PackageUtils.getVersionName(AppHelper.getApplication())
        binding.itemVersion.isArrowVisible = false
        binding.itemChannel.rightText = AppHolder.getComponent().getChannel()
        binding.itemChannel.isArrowVisible = false
        // A long press reveals the channel row and returns true to consume the event, and nothing
        // here hides the row again.
        binding.itemVersion.setOnLongClickListener {
            binding.itemChannel.visibility = View.VISIBLE
            true
        }
        AppHolder.getComponent().addPolicyView(binding.adContainer)
    }
}
