/*
 * Presents a full-screen dialog whose three tiles map to the indexes 1 to 3. claimReward uses that
 * index to run a rewarded video and, when the video loads, adds one to the matching EnergyManager
 * counter. Each click handler stores its index in selectedIndex before calling claimReward, which
 * refuses to run while that field is still negative. After a credit, the tile label is refreshed,
 * RewardRepository.fetchGiftValues receives the claim result, and an analytics event carries a
 * JSON snapshot of the nickname and all three counters. Closing may show a further dialog from
 * DialogHelper, depending on the reward state and a stored close count.
 */
package com.obrato.quiz2.ui.pk

import app.account.UserRepository
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.AuthGate
import app.base.ToastHelper
import com.google.gson.Gson
import com.obrato.quiz2.databinding.Qz2DialogVideoAddToolsBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.config.DialogHelper
import app.crypto.StringCodec as ByteStrings
import quariLio.AppBootstrap
import kotlinx.coroutines.launch
import app.quiz.reward.RewardRepository
import app.tracking.Analytics as ReportHelper
import app.ui.setOnDebouncedClickListener

// Dialog showing the three tool-replenishment tiles. Tapping a tile shows
// a rewarded ad and (on success) credits the corresponding tool quantity.
class AddToolsDialog : BindingDialogFragment<Qz2DialogVideoAddToolsBinding>() {

    /**
     * Starts at -1 so claimReward can tell that no tile has been chosen yet; the click handlers
     * set it to 1, 2 or 3.
     */
    var selectedIndex: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogWindowAnim)

        // Each label shows the current stored count, so a counter of 4 reads "x4"; claimReward
        // rewrites these same labels after each credit.
        binding.remindRedTv.text = "x${EnergyManager.instance.lastRefillTime}"
        binding.fuhuoRedTv.text = "x${EnergyManager.instance.refillCheckTime}"
        binding.doubleRewardRedTv.text = "x${EnergyManager.instance.updateTime}"

        binding.closeIV.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            // When a reward can be claimed, the follow-up dialog shows on every close and the
            // close counter below is left untouched.
            if (RewardRepository.isClaimable()) {
                DialogHelper.instance.show(requireActivity(), AppBootstrap.config.adId())
            } else {
                // Counts closes and only shows on every third one
                val prefs = MmkvPreferences.instance
                prefs.incrementCount()
                // Trace: a stored count of 2 becomes 3 here, so the dialog shows and the count
                // returns to 0; the next two closes then show nothing.
                if (prefs.count == 3) {
                    prefs.count = 0
                    DialogHelper.instance.show(requireActivity(), AppBootstrap.config.adId())
                }
            }
        }

        AuthGate.instance.showBannerAd(AppBootstrap.config.contentId(), binding.adContainer)

        binding.tishiLL.setOnDebouncedClickListener {
            selectedIndex = 1
            claimReward(1)
        }
        binding.fuhuoLl.setOnDebouncedClickListener {
            selectedIndex = 2
            claimReward(2)
        }
        binding.rewardLl.setOnDebouncedClickListener {
            selectedIndex = 3
            claimReward(3)
        }
    }

    /**
     * The tool argument chooses which counter is credited, while the guard checks selectedIndex
     * instead; any tool value other than 1 or 2 falls through to the third counter.
     */
    fun claimReward(tool: Int) {
        val idx = selectedIndex
        if (idx < 0) {
            ToastHelper.showToast(requireContext(), ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        lifecycleScope.launch {
            val claims = AuthGate.instance.showRewardedVideo(requireActivity(),
                AppBootstrap.config.rewardVideoId(), binding.loading.root, false)
            // Nothing is credited unless the video loaded; a toast appears only when the result is
            // marked blocked, and otherwise the coroutine just ends.
            if (!claims.loaded) {
                if (claims.blocked) {
                    ToastHelper.showToast(requireContext(), ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                }
                return@launch
            }
            ToastHelper.showToast(requireContext(), ByteStrings.decode(byteArrayOf(), byteArrayOf()))

            val eventName: String
            when (tool) {
                1 -> {
                    eventName = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                    // Adds one to the counter, so 2 becomes 3 and the label reads "x3", then
                    // passes the claim result on with this tile's own gift arguments.
                    EnergyManager.instance.lastRefillTime += 1L
                    binding.remindRedTv.text = "x${EnergyManager.instance.lastRefillTime}"
                    RewardRepository.fetchGiftValues(claims, 999997, 705)
                }
                2 -> {
                    eventName = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                    ReportHelper.report(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    EnergyManager.instance.refillCheckTime += 1L
                    binding.fuhuoRedTv.text = "x${EnergyManager.instance.refillCheckTime}"
                    RewardRepository.fetchGiftValues(claims, 999997, 704)
                }
                else -> {
                    eventName = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                    ReportHelper.report(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    EnergyManager.instance.updateTime += 1L
                    binding.doubleRewardRedTv.text = "x${EnergyManager.instance.updateTime}"
                    RewardRepository.fetchGiftValues(claims, 999997, 706)
                }
            }

            // Built after the increment, so the event reports the updated value of the credited
            // counter alongside the two unchanged ones.
            val payload = mutableMapOf<String, String>()
            payload[ByteStrings.decode(byteArrayOf(), byteArrayOf())] = UserRepository.nickName
            payload[ByteStrings.decode(byteArrayOf(), byteArrayOf())] = EnergyManager.instance.lastRefillTime.toString()
            payload[ByteStrings.decode(byteArrayOf(), byteArrayOf())] = EnergyManager.instance.refillCheckTime.toString()
            payload[ByteStrings.decode(byteArrayOf(), byteArrayOf())] = EnergyManager.instance.updateTime.toString()
            ReportHelper.reportWithExtraText(eventName, Gson().toJson(payload))
        }
    }

    companion object {
        fun show(manager: FragmentManager) {
            // A fresh instance is created on every call, so selectedIndex always starts at -1.
            AddToolsDialog().showFragment(manager)
        }
    }

    override fun onBackPressed(): Boolean = true
    override fun isFullScreenStyle(): Boolean = true
}
