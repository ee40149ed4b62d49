/*
 * Shows a full-screen dialog that offers stamina in exchange for watching a rewarded video, and
 * reports the outcome through a nullable callback that the companion's show sets before the
 * fragment is displayed. On confirm, VIP users skip the video and get a null result at once. Other
 * users wait for the video in a coroutine tied to the view lifecycle, and the dialog is dismissed
 * once that finishes. Closing the dialog can open a follow-up dialog, and a banner ad is loaded
 * when the view is created.
 */
package com.obrato.quiz2.ui.pk

import app.account.UserRepository
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.AuthGate
import app.base.LogHelper
import app.base.AppFlags as VipState
import app.base.showToast
import quariLio.AppBootstrap
import com.obrato.quiz2.databinding.Qz2DialogVideoAddEnergyBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.config.AdLoader
import app.config.DialogHelper
import app.crypto.StringCodec as ByteStrings
import kotlinx.coroutines.launch
import app.quiz.reward.RewardRepository
import app.tracking.logEvent as logActionEvent
import app.tracking.logEvent as logPageEvent
import app.ui.setOnDebouncedClickListener

class AddEnergyVideoRewardDialog : BindingDialogFragment<Qz2DialogVideoAddEnergyBinding>() {

    /**
     * Receives the ad result when a video loads, and null for a VIP confirm or a failed load. It
     * is not called when the result is blocked or when the dialog is closed.
     */
    var callback: ((AdLoader.Result2?) -> Unit)? = null

    companion object {
        /**
         * The callback is assigned before the fragment is shown, so it is in place before any
         * click listener can fire.
         */
        fun show(callback: (AdLoader.Result2?) -> Unit, fragmentManager: FragmentManager) {
            val o = AddEnergyVideoRewardDialog()
            o.callback = callback
            o.showFragment(fragmentManager)
        }


    }

    override fun isFullScreenStyle(): Boolean = true
    override fun onBackPressed(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logPageEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)



        // The label prefixes the stamina count with a plus, so a count of 5 shows as "+5".
        binding.numTv.text = "+" + UserRepository.staminaCount

        if (VipState.isVip) {
            binding.adTipsTv.visibility = View.GONE
            binding.showVideoIV.visibility = View.GONE
            binding.tipsTv.visibility = View.GONE
            binding.numTv.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        }

        binding.ok.setOnDebouncedClickListener {//确定
            // Picks the identifier that is passed to showRewardedVideo below.
            var s: String = AppBootstrap.getConfig().getConfigName()
            val isVip = VipState.isVip
            if (isVip) {
                s = AppBootstrap.getConfig().getAdUnitId()
            }

            logActionEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            if (isVip) {
                dismissAllowingStateLoss()
                callback?.invoke(null)
            } else {

                // Using the view lifecycle scope cancels the wait if the view is destroyed, so
                // binding and requireActivity are not touched after that.
                viewLifecycleOwner.lifecycleScope.launch {
                    val result = AuthGate.showRewardedVideo(
                        requireActivity(),
                        s,
                        binding.loading.root,
                        true
                    )
                    if (result.loaded) {
                        callback?.invoke(result)
                    } else {
                        // A blocked result only shows a toast and leaves the callback uncalled.
                        // Any other failure reports null and then shows a toast.
                        if (result.blocked) {
                            LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                        } else {
                            callback?.invoke(null)
                            requireContext().showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                    // The dialog is dismissed after every outcome, once the callback has run.
                    dismissAllowingStateLoss()
                }

            }
        }

        binding.closeIV.setOnDebouncedClickListener {
            logActionEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            dismissAllowingStateLoss()
            // When a reward is claimable, the follow-up dialog opens on every close.
            if (RewardRepository.isClaimable()) {
                lifecycleScope.launch {
                    DialogHelper.show(requireActivity(),AppBootstrap.getConfig().getDialogTitle())
                }
            } else {
                // Otherwise each close raises the counter, which resets at 3. Starting from 0, the
                // dialog appears on closes 3, 6, 9 and so on.
                MmkvPreferences.incrementCount()
                if (MmkvPreferences.count == 3) {
                    MmkvPreferences.count = 0
                    DialogHelper.show(requireActivity(),AppBootstrap.getConfig().getDialogTitle())
                }

            }


        }

        // Loads a banner for the placement ID from the config into adContainer.
        AuthGate.showBannerAd(AppBootstrap.getConfig().getAdPlacementId(), binding.adContainer)
    }


}
