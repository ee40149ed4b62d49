/*
 * Shows a withdraw screen that renders the user's avatar, level, name and balance and two lists of
 * withdraw options from a FontDescriptor. Taps lead to the login, settings or record screens, or
 * to WithdrawCoordinator. The grid (normalAdapter, fed from axes) keeps a single selection as an
 * index in the view model, written through setProgress and read through getProgress. The list
 * (quickAdapter, fed from features) sends each tap to onResult. setProgress and
 * withdrawNormalChecked look items up in viewModel.data's axes rather than in the adapter, so an
 * index means a position in that list.
 */
package com.obrato.quiz2.ui.withdraw

import app.account.UserRepository
import app.ui.binding.createAdapter
import app.ads.model.AdSettings
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.LogHelper
import quariLio.AppBootstrap
import app.callback.FontDescriptor
import app.callback.ProgressCallback
import app.callback.ResultCallback
import app.callback.WithdrawConfigHolder
import app.callback.WithdrawConfigItem
import com.obrato.extension.loadImage as loadImageDefaults
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragmentWithdrawBinding
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.obrato.quiz2.ui.my.Qz2SettingsActivity
import com.solroto.base.stateful.StatefulFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.crypto.StringCodec as ByteStrings
import kotlinx.coroutines.launch
import app.text.DisplayUtils
import app.text.clipToRoundedOutline
import app.text.clickFirstMatch as setClickableSpan
import app.text.showLinkText
import app.quiz.reward.RewardPrefs
import app.tracking.logEvent as reportClick
import app.tracking.logEvent as reportShow
import app.ui.setDebouncedClickListenersAll as setOnClickEach
import app.ui.setOnDebouncedClickListener as setOnSingleClick

class Qz2WithdrawFragment :
    StatefulFragment<Qz2WithdrawVM, Qz2FragmentWithdrawBinding, FontDescriptor>(),
    ProgressCallback, ResultCallback {

    /**
     * Built lazily on first access and shared by onViewCreated and renderData; it binds each
     * WithdrawConfigHolder with Qz2WithdrawNormalBinder.
     */
    private val normalAdapter by lazy {
        createAdapter {
            register(WithdrawConfigHolder::class.java, Qz2WithdrawNormalBinder(), null)
        }
    }

    /**
     * Built lazily like normalAdapter; it binds each WithdrawConfigItem with
     * Qz2WithdrawQuickBinder.
     */
    private val quickAdapter by lazy {
        createAdapter {
            register(WithdrawConfigItem::class.java, Qz2WithdrawQuickBinder(), null)
        }
    }

    /**
     * Makes the first match of a decoded hint inside the tips string clickable; a click on it
     * calls initAnalytics with the fragment's context.
     */
    private fun setupTipsText() {
        val tipsText = requireContext().getString(R.string.withdraw_tips)
        val tipsSpannable = SpannableString.valueOf(tipsText).apply {
            val hint = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            setClickableSpan(
                hint,
                0xFFF5341B.toInt()
            ) {
                AppBootstrap.config.initAnalytics(requireContext())
            }
        }
        val linkTextView = binding.tvTips
        linkTextView.showLinkText(tipsSpannable)
    }


    /**
     * With null data the views keep what they last showed.
     */
    override fun renderData(data: FontDescriptor?) {
        data ?: return
        binding.ivAvatar.loadImageDefaults(
            data.postScriptName,
            R.mipmap.ic_default_avatar,
            R.mipmap.ic_default_avatar
        )
        binding.tvLevel.text = data.source
        // The family name is shown only when italic is true; otherwise a decoded fixed text is
        // shown.
        binding.tvName.text = if (data.italic) {
            data.familyName
        } else {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        }
        binding.tvBalance.text = data.styleName
        // Each call replaces both adapters' items with the current lists.
        normalAdapter.setItems(data.axes)
        quickAdapter.setItems(data.features)
    }

    /**
     * setProgress writes -1 here when it clears the selection.
     */
    override fun getProgress(): Int = viewModel.normalCheckedIndex()

        /**
         * Checks run in order: nickname, then bounds, then balance, then the toggle. With three
         * axes, index 3 returns without any message. With yuan 0.5 and an amountValue of 1, a
         * toast is shown and the selection stays as it was. notifyDataSetChanged rebinds both the
         * old and the new checked rows.
         */
        @SuppressLint("NotifyDataSetChanged")
        override fun setProgress(index: Int) {
            if (!UserRepository.hasNickName()) {
                redirectToLogin()
                return
            }
            val fontVariationData: FontDescriptor? = viewModel.data.value?.data
            val normalItems = fontVariationData?.axes.orEmpty()
            if (normalItems.size <= index) return
            if (RewardPrefs.yuan < normalItems[index].amountValue) {
                val hint = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                LogHelper.showToast(hint)
                return
            }
            // Tapping the checked item again clears the selection.
            val now = viewModel.normalCheckedIndex()
            val newCheckedIndex = if (now == index) -1 else index
            viewModel.updateNormalCheckedIndex(newCheckedIndex)
            normalAdapter.notifyDataSetChanged()
        }

    /**
     * progress is read through getProgress, so -1 (nothing selected) or an index past the end of
     * the list goes to the toast branch.
     */
    private fun withdrawNormalChecked() {
        viewLifecycleOwner.lifecycleScope.launch {
            val index = progress
            val data = viewModel.data.value?.data
            val normalItems = data?.axes.orEmpty()
            if (index >= 0 && index < normalItems.size) {
                val configId = normalItems[index].configId
                // The amount is passed on as a string.
                val withdrawAmount = normalItems[index].amountValue.toString()
                WithdrawCoordinator.instance.runWithMinDelay(
                    this@Qz2WithdrawFragment,
                    configId,
                    withdrawAmount,
                    true,
                    true
                )
                // After the withdraw call, a refreshed AdSettings is passed to onAdShown, the same
                // as in onResult and onResume.
                onAdShown(AdSettings.refresh())
            } else {
                val hint = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                LogHelper.showToast(hint)
            }
        }
    }

    /**
     * Login is checked here with viewModel.isAlreadyLogin, while setProgress checks
     * UserRepository.hasNickName. The item's hintText goes where the grid path passes its amount
     * string.
     */
    override fun onResult(item: WithdrawConfigItem) {
        viewLifecycleOwner.lifecycleScope.launch {
            val hasLogin = viewModel.isAlreadyLogin()
            if (hasLogin.not()) {
                redirectToLogin()
                return@launch
            }
            WithdrawCoordinator.instance.runWithMinDelay(
                this@Qz2WithdrawFragment,
                item.configId,
                item.hintText,
                true,
                true
            )
            onAdShown(AdSettings.refresh())
        }
    }


    /**
     * Opens the login screen and logs a decoded click event.
     */
    private fun redirectToLogin() {
        startActivity(Intent(requireContext(), Qz2LoginActivity::class.java))
        val hint = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        reportClick(hint)
    }

    /**
     * Every resume passes freshly refreshed ad settings to onAdShown and logs a show event.
     */
    override fun onResume() {
        super.onResume()
        onAdShown(AdSettings.refresh())
        reportShow(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Corner radii are 21dp for the avatar and 10dp for both option groups.
        binding.ivAvatar.clipToRoundedOutline(DisplayUtils.dpToPx(21))
        binding.groupNormal.clipToRoundedOutline(DisplayUtils.dpToPx(10.0))
        binding.groupQuick.clipToRoundedOutline(DisplayUtils.dpToPx(10.0))

        binding.rvNormal.run {
            // The grid is three columns wide, so index 3 is the first cell of the second row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = normalAdapter
        }
        binding.rvQuick.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = quickAdapter

            // A 10dp divider with colour 0 (transparent) adds only spacing between quick rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(DisplayUtils.dpToPx(10.0))
                    .color(0)
                    .build()
            )
        }
        binding.tvWithdrawRecord.setOnSingleClick {
            if (viewModel.isAlreadyLogin()) {
                startActivity(Intent(requireContext(), Qz2WithdrawRecordActivity::class.java))
            } else {
                redirectToLogin()
            }
        }
        // The avatar, level and name share one handler that opens settings when the user is logged
        // in.
        listOf(binding.ivAvatar, binding.tvLevel, binding.tvName).setOnClickEach { view ->
            if (viewModel.isAlreadyLogin()) {
                startActivity(Intent(requireContext(), Qz2SettingsActivity::class.java))
            } else {
                redirectToLogin()
            }
        }
        setupTipsText()
        // withdrawNormalChecked only launches a coroutine, so the click event is logged without
        // waiting for the withdraw.
        binding.ivNormalWithdrawNow.setOnSingleClick {
            withdrawNormalChecked()
            val hint = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            reportClick(hint)
        }
        // The first value comes from AdSettings.initial; later calls in onResume and after a
        // withdraw use refresh().
        onAdShown(AdSettings.initial())

    }
}
