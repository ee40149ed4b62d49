/*
 * Shows a dialog with three reward options. Each option plays a rewarded video through AuthGate
 * and, once the video has loaded, claims a gift through RewardRepository, then hands over to
 * WelFareRewardDialog. The companion show sets the integer field type before the fragment is
 * displayed. That value appears in the tips text and stops any further requests once it reaches
 * 10. Closing the dialog dismisses it and, when RewardRepository reports a claimable reward, shows
 * a DialogHelper dialog using the configured ad source id.
 */
package com.obrato.quiz2.ui.pk

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.AuthGate
import app.base.showToast
import app.config.DialogHelper
import app.crypto.StringCodec as ByteStrings
import app.quiz.reward.RewardRepository
import app.tracking.logEvent as logClickEvent
import app.tracking.logEvent as logPageView
import app.ui.setOnDebouncedClickListener
import com.obrato.quiz2.databinding.QzDialogWelfareBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch
import kotlin.random.Random
import quariLio.AppBootstrap

class WelFareDialog : BindingDialogFragment<QzDialogWelfareBinding>() {
    /**
     * Defaults to 0 unless show assigns it. It is read both when the view is built and on every
     * reward request.
     */
    var type = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logPageView(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        binding.closeIV.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            // The claimable check runs after dismissal has already been requested, so the
            // follow-up dialog is launched from the same click.
            if (RewardRepository.isClaimable()) {
                lifecycleScope.launch {
                    val activity = requireActivity()
                    DialogHelper.instance.show(activity, AppBootstrap.getConfig().adSourceId)
                }
            }
        }
        // Places the current type value between two decoded strings; for type 3 the digit 3 sits
        // between the prefix and the suffix.
        binding.tipsTv.text = ByteStrings.decode(byteArrayOf(), byteArrayOf()) + type +
                ByteStrings.decode(byteArrayOf(), byteArrayOf())
        // Each option logs its own click event and then calls requestReward with its index: 0, 1
        // or 2.
        binding.xianjinLL.setOnDebouncedClickListener {
            logClickEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            requestReward(0)
        }
        binding.hongbaoLl.setOnDebouncedClickListener {
            logClickEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            requestReward(1)
        }
        binding.daojiLl.setOnDebouncedClickListener {
            logClickEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            requestReward(2)
        }
    }

    fun requestReward(which: Int) {
        // Once type is 9 a request still goes ahead; at 10 or more only a toast appears and no
        // video is requested.
        if (type >= 10) {
            requireContext().showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        lifecycleScope.launch {
            val activity = requireActivity()
            // The pre-check is turned off, and the binding's loading view is handed to AuthGate
            // for the wait.
            val result = AuthGate.instance.showRewardedVideo(
                activity = activity, usePreCheck = false,
                placementId = AppBootstrap.getConfig().rewardAdId, loadingView = binding.loading.root
            )
            // An unloaded video ends the request; a toast appears only when the result is also
            // marked blocked.
            if (!result.loaded) {
                if (result.blocked) requireContext().showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                return@launch
            }
            requireContext().showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

            when (which) {
                0 -> {
                    // The claimed gift is passed on as kind 1. The next branch passes a different
                    // last argument and shows kind 2.
                    val gift = RewardRepository.receiveGifts(result, 1704, 2)
                    dismissAllowingStateLoss()
                    WelFareRewardDialog.show(parentFragmentManager, 1, gift)
                }

                1 -> {
                    val gift = RewardRepository.receiveGifts(result, 1704, 1)
                    dismissAllowingStateLoss()
                    WelFareRewardDialog.show(parentFragmentManager, 2, gift)
                }

                else -> {
                    // Pick one of three reward kinds at random
                    val type = Random.nextInt(0, 3)
                    // This local type hides the field. A roll of 0 falls to the else branch, and
                    // each branch increments a different EnergyManager property before fetching
                    // values with its own code.
                    when (type) {
                        1 -> {
                            EnergyManager.instance.lastRefillTime = EnergyManager.instance.lastRefillTime + 1
                            RewardRepository.fetchGiftValues(result, 1704, 705)
                        }

                        2 -> {
                            EnergyManager.instance.refillCheckTime = EnergyManager.instance.refillCheckTime + 1
                            RewardRepository.fetchGiftValues(result, 1704, 704)
                        }

                        else -> {
                            EnergyManager.instance.updateTime = EnergyManager.instance.updateTime + 1
                            RewardRepository.fetchGiftValues(result, 1704, 706)
                        }
                    }

                    dismissAllowingStateLoss()
                    // Kind 3 carries no gift object, only the random local type.
                    WelFareRewardDialog.show(parentFragmentManager, 3, null, type)
                }
            }
        }
    }

    companion object {
        fun show(manager: FragmentManager, type: Int) {
            // The type is assigned inside apply before showFragment, so onViewCreated already sees
            // it.
            WelFareDialog().apply {
                this.type = type
                showFragment(manager)
            }
        }

    }
}
