/*
 * Shows the player's profile page: name, avatar, ID, level, two balances, and rows for feedback,
 * level detail and about. StatefulFragment pairs it with Qz2MyVM, and the SettingsModel that the
 * view model builds arrives in renderData, which fills the header. onViewCreated sets up the
 * static rows and click targets once per view. onAdShown is called with AdModels.last() when the
 * view is created and with AdModels.refresh() on each resume.
 */
package com.obrato.quiz2.ui.my

import app.account.SettingsModel
import quariLio.AppBootstrap
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.setDebouncedClickListenersAll
import app.ui.setOnDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.obrato.extension.loadImage as loadImageDefaults
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragmentMyBinding
import com.obrato.quiz2.ui.pk.Qz2MyLevelDetailDialog
import com.solroto.base.stateful.StatefulFragment
import app.fragment.fragmentManagerOf as obtainFragmentManager
import app.ads.model.LoadOptions as AdModels
import app.base.ActivityNavigator
import app.text.clipToRoundedOutline
import app.text.DisplayUtils.dpToPx
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

class Qz2MyFragment:
    StatefulFragment<Qz2MyVM, Qz2FragmentMyBinding, SettingsModel>() {

    // Immersion bar setup for this page
    override fun setStatusBar(statusBar: ImmersionBar?) {
        // A null bar leaves nothing to configure, so the method returns early.
        statusBar ?: return
        // If statusBarDarkFont returns null, the rest is skipped. Otherwise both bar colors are
        // cleared on its params and navigation icons are set light before init applies the
        // settings.
        statusBar.statusBarDarkFont(true)?.let { host ->
            val params = host.barParams
            params.statusBarColor = 0
            params.navigationBarColor = 0
            host.navigationBarDarkIcon(false)?.init()
        }
    }

    override fun renderData(validated: SettingsModel?) {
        // A null model leaves the previous view contents as they were.
        validated ?: return
        // Logged-out users see fixed text from u4e28u4e28u4e28IIi instead of the nickname. The ID
        // line below follows the same loggedIn switch and appends userId only when logged in.
        binding.tvName.text = if (validated.loggedIn) validated.nickName
            else u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
        binding.ivAvatar.loadImageDefaults(
            validated.avatar,  R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar)
        binding.tvID.text = if (validated.loggedIn) {
            u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + validated.userId
        } else {
            u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
        }

        binding.tvLevel.text = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + validated.level
        // Both balances are shown in their plain string form, with no number formatting.
        binding.tvHongBaoBalance.text = "${validated.hongBaoBalance}"
        binding.tvCoinBalance.text = "${validated.coinBalance}"
    }

    override fun onResume() {
        super.onResume()
        onAdShown(AdModels.refresh())
    }

    override fun onViewCreated(v: View, s: Bundle?) {
        super.onViewCreated(v, s)
        // dpToPx converts 44 dp to pixels so the avatar's rounded clip scales with screen density.
        binding.ivAvatar.clipToRoundedOutline(dpToPx(44))
        binding.groupHB.setOnDebouncedClickListener {
            ActivityNavigator.startWithdrawHb(requireContext())
        }
        binding.groupCoin.setOnDebouncedClickListener {
            ActivityNavigator.startWithdrawCoin(requireContext())
        }

        binding.tvFeedback.iconLeft = R.mipmap.ic_feedback
        binding.tvFeedback.title = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
        binding.tvFeedback.action = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
        binding.tvFeedback.setOnDebouncedClickListener {
            AppBootstrap.getConfig().openFeedback(requireContext())
        }

        binding.tvLevelDetail.iconLeft = R.mipmap.ic_level_detail
        binding.tvLevelDetail.title = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
        binding.tvLevelDetail.setOnDebouncedClickListener {
            // The dialog opens only after a model has loaded; before that the click does nothing.
            // It receives the current level and level + 1 (level 3 gives 3 and 4), plus the
            // remaining count, progress and avatar.
            viewModel.data.value?.data?.let { data ->
                val level = data.level
                Qz2MyLevelDetailDialog.show(obtainFragmentManager(),
                    level,
                    level + 1,
                    data.remainCorrect,
                    data.progress,
                    data.avatar)
            }
        }

        binding.tvAbout.iconLeft = R.mipmap.ic_about
        binding.tvAbout.title = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
        binding.tvAbout.setOnDebouncedClickListener {
            startActivity(
                Intent(requireContext(), Qz2AboutActivity::class.java))
        }
        // Tapping the avatar, name or ID opens the login screen, even when the user is already
        // logged in, because no loggedIn check is made here.
        listOf(
            binding.ivAvatar,
            binding.tvName,
            binding.tvID
        ).setDebouncedClickListenersAll {
            ActivityNavigator.startLoginActivity(requireContext())
        }
        onAdShown(AdModels.last())
    }
}
