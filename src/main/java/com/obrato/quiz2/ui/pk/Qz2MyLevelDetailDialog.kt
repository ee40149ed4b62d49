/*
 * Shows a full-screen dialog with the user's level, their progress in correct answers toward the
 * next level, avatar, nickname and id, plus buttons for the update check, agreements, feedback,
 * logout, account deletion and copying the id. onViewCreated reads all of this from UserRepository
 * once, fills the binding and wires every button, so nothing refreshes while the dialog stays
 * open. The companion functions build a new instance and pass it to showFragment on the given
 * FragmentManager.
 */
package com.obrato.quiz2.ui.pk

import app.account.UserRepository
import app.lifecycle2.ActivityStack.finishAllActivities
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import quariLio.AppBootstrap
import app.ui.setOnDebouncedClickListener
import app.input.ClipboardHelper
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogMyLevelDetailBinding
import com.obrato.quiz2.ui.my.Qz2DeleteAccountDialog
import com.obrato.quiz2.ui.my.Qz2LogoutDialog
import com.solroto.base.binding.BindingDialogFragment
import app.base.LogHelper
import app.base.ToastHelper
import app.config.DialogHelper
import app.fragment.fragmentManagerOf
import kotlinx.coroutines.launch
import app.quiz.reward.RewardRepository
import app.text.clipToRoundedOutline
import app.text.DisplayUtils.dpToPx
import app.text.intOrZero
import app.crypto.StringCodec as u4e28u4e28u4e28IIi
import app.crypto.StringCodec as u4e28u4e281L

class Qz2MyLevelDetailDialog : BindingDialogFragment<Qz2DialogMyLevelDetailBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.dialog_window_animation)

        val currentLevel = UserRepository.level
        val nextLevel = UserRepository.level + 1
        val currentCorrect = UserRepository.levelCorrect.intOrZero()
        val nextCorrect = UserRepository.nextCorrect.intOrZero()
        binding.totalTv.text = "$currentCorrect/$nextCorrect"
        // This can go negative when levelCorrect exceeds nextCorrect, and it is shown as is: 50 of
        // 40 gives -10.
        val needToPass = nextCorrect - currentCorrect
        // The percentage is clamped to 0..100: 30 of 40 gives 3000f/40 = 75, while 50 of 40 gives
        // 125, clamped to 100. The nextCorrect <= 0 branch keeps the bar at 0, because float
        // division by zero yields Infinity, which toInt and the clamp would turn into a full bar.
        val progressInt = if (nextCorrect <= 0) {
            0
        } else {
            (currentCorrect*100f/nextCorrect).toInt().coerceIn(0, 100)
        }

        val avatar = UserRepository.headImg
        binding.nikeTv.text = UserRepository.nickName
        binding.idTv.text = UserRepository.userId
        // Both level labels are StringCodec text with a number appended, so the current and next
        // labels always differ by exactly one.
        binding.tvLevel.text = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + currentLevel
        binding.tvNextLevel.text = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + nextLevel
        val progressText = StringBuilder()
        // This writes into progressText using needToPass, and the next statement appends another
        // StringCodec string before the result becomes the progress text.
        u4e28u4e281L.iiu4e28Iill_2.l丨(byteArrayOf(), byteArrayOf(), progressText, needToPass)
        binding.tvProgress.text = progressText.append(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())).toString()
        binding.progressBar.progress = progressInt
        binding.ivAvatar.clipToRoundedOutline(dpToPx(5))
        binding.ivAvatar.loadImage(avatar, R.mipmap.default_avatar, R.mipmap.default_avatar)

        // The dialog dismisses first. Then, only while RewardRepository.isClaimable() holds, it
        // shows DialogHelper with the app's versionName from a coroutine.
        binding.ivClose.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            if (RewardRepository.isClaimable()) {
                lifecycleScope.launch {
                    DialogHelper.show(requireActivity(),AppBootstrap.config.versionName)
                }
            }
        }
        binding.gengxinIv.setOnDebouncedClickListener {
            // checkForUpdate reports back through allGranted, and a toast appears only when that
            // value is false.
            lifecycleScope.launch { AppBootstrap.config.checkForUpdate(requireContext()) { allGranted ->
                if (!allGranted) LogHelper.showToast(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            } }
        }
        binding.yonghuIV.setOnDebouncedClickListener {
            AppBootstrap.config.openUserAgreement(requireContext())
        }
        binding.yinsiIV.setOnDebouncedClickListener {
            AppBootstrap.config.openPrivacyPolicy(requireContext())
        }
        binding.tuichuIV.setOnDebouncedClickListener {
            // A true result from the logout dialog finishes only the hosting activity, whereas
            // account deletion below finishes every activity through ActivityStack.
            Qz2LogoutDialog.factory.create {
                if (it) requireActivity().finish()
            }.showFragment(fragmentManagerOf())
        }
        binding.zhuxiaoIV.setOnDebouncedClickListener {
            Qz2DeleteAccountDialog.factory.create {
                if (it) finishAllActivities()
            }.showFragment(fragmentManagerOf())
        }
        binding.fankuiIV.setOnDebouncedClickListener {
            AppBootstrap.config.openFeedback(requireContext())
        }

        binding.copyTv.setOnDebouncedClickListener {
            // This copies UserRepository.userId, the same id shown in idTv, and then confirms with
            // a toast.
            ClipboardHelper.copyToClipboard(requireContext(), u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), UserRepository.userId)
            ToastHelper.showToast(requireContext(), u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Returns true unconditionally, which leaves the close button and the other actions as the
     * dialog's own ways out.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * Stores both rewards, both levels and the level name as arguments under StringCodec keys
         * before showing the dialog.
         */
        fun show(fm: FragmentManager, goldReward: Int, diamondReward: Int, preLevel: Int, curLevel: Int, curLevelName: String) {
            Qz2MyLevelDetailDialog().apply {
                arguments = bundleOf(
                    u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) to goldReward,
                    u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) to diamondReward,
                    u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) to preLevel,
                    u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) to curLevel,
                    u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) to curLevelName
                )
            }.showFragment(fm)
        }

        fun showDefault(fm: FragmentManager) {
            Qz2MyLevelDetailDialog().showFragment(fm)
        }

        // The form the home screen's avatar and "mine" buttons call
        fun show(fm: FragmentManager) = showDefault(fm)
    }

    /**
     * Full-screen style is requested for every instance, whichever show function created it.
     */
    override fun isFullScreenStyle(): Boolean = true
}
