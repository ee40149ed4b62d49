/*
 * Shows the withdraw progress dialog: the content stays hidden behind a loading view until
 * WithdrawRepository returns the withdraw info, which fills the header and a list of tiers whose
 * last entry becomes currentItem. The withdraw button suspends on AuthGate, then on success
 * fetches gift values and hands currentItem's level and amount to WithdrawCoordinator before
 * dismissing. A separate coroutine rotates tip messages and avatars every two seconds while the
 * fragment's lifecycle scope is active. Callers go through the companion show, which sets the
 * fields before the fragment is shown, because onViewCreated reads type and cancelable.
 */
package com.obrato.quiz2.ui.pk

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AuthGate
import app.base.DecimalFormatter as NumberFormatHelper
import app.base.showToast
import quariLio.AppBootstrap
import app.account.UserRepository as MyCallback
import app.config.DialogHelper
import app.quiz.reward.RewardRepository
import app.text.clipToRoundedOutline
import app.text.dpToPx
import app.tracking.logEventWithExtraText
import app.tracking.logEvent as logPageEvent
import app.ui.setOnDebouncedClickListener
import app.withdraw.WithdrawConfigWrapper
import app.withdraw.WithdrawRepository
import com.obrato.adapter.AppAdapter
import app.ui.binding.createAdapter
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.DialogWithdrawCoinBinding
import com.obrato.quiz2.ui.withdraw.WithdrawCoordinator
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

class WithdrawCoinDialog : BindingDialogFragment<DialogWithdrawCoinBinding>() {
    /**
     * Despite the name, true makes onViewCreated block both the back key and outside touches; it
     * is only read there, so later changes have no effect.
     */
    @set:JvmName("setCancelableOnShow")
    var cancelable = false
    /**
     * Logged as the page event on view creation and matched by the close and withdraw handlers to
     * pick which click event is logged.
     */
    var type = ""
    /**
     * Built on first access in onViewCreated, binding each WithdrawConfigWrapper row with
     * WithDrawRecordItem.
     */
    private val adapter by lazy {
        createAdapter {
            addItemBinder(WithdrawConfigWrapper::class.java, WithDrawRecordItem(), null)
        }
    }

    /**
     * Stays null until the withdraw info has loaded, so an earlier withdraw click sends level 0
     * and an empty amount.
     */
    var currentItem: WithdrawConfigWrapper? = null

    /**
     * Called at the end of every withdraw attempt, failed or successful; the close button does not
     * call it.
     */
    var onFinish: (() -> Unit)? = null

    /**
     * Called only after a successful withdraw, always before onFinish.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        logPageEvent(type)
        // INVISIBLE rather than GONE keeps the content's space in the layout while loading.
        binding.rootLl.visibility = View.INVISIBLE
        binding.loading.root.visibility = View.VISIBLE

        if (cancelable) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }

        binding.ivClose.setOnDebouncedClickListener {
            when (type) {
                u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) -> logEventWithExtraText(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) -> logEventWithExtraText(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                else -> logEventWithExtraText(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            }
            dismissAllowingStateLoss()
            // Checked after dismissal; when a reward is claimable, DialogHelper shows the
            // close-scene dialog on the host activity.
            if (RewardRepository.isClaimable()) {
                lifecycleScope.launch {
                    DialogHelper.show(requireActivity(), AppBootstrap.config.closeDialogScene())
                }
            }
        }

        binding.rvApp.layoutManager = LinearLayoutManager(requireContext())
        binding.rvApp.adapter = adapter
        binding.rvApp.adapter = adapter

        binding.tixianIV.setOnDebouncedClickListener {
            when (type) {
                u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) -> logEventWithExtraText(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) -> logEventWithExtraText(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                else -> logEventWithExtraText(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            }
            lifecycleScope.launch {
                val userInfo =
                    AuthGate.showRewardedVideo(requireActivity(),
                        AppBootstrap.config.withdrawLoginScene(),
                        binding.loading.root,
                        false
                    )
                // A failed gate shows a toast, dismisses and calls only onFinish, skipping gift
                // values, the coordinator and onConfirm.
                if (!userInfo.loaded) {
                    requireContext().showToast(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                    dismissAllowingStateLoss()
                    onFinish?.invoke()
                    return@launch
                }
                RewardRepository.fetchGiftValues(
                    userInfo, 999997, 99994
                )
                val level = currentItem?.configLevel ?: 0
                val amount = currentItem?.amountDisplay ?: ""
                WithdrawCoordinator.runWithMinDelay(
                    null,
                    level,
                    amount,
                    true,
                    false
                )

                // Dismiss, then onConfirm, then onFinish.
                dismissAllowingStateLoss()
                onConfirm?.invoke()
                onFinish?.invoke()
            }
        }
        // Filled by the loading coroutine below.
        val mutableListOf = mutableListOf<WithdrawConfigWrapper>()
        lifecycleScope.launch {
            val withDrawBean = WithdrawRepository.loadWithdrawInfo()
            binding.rootLl.visibility = View.VISIBLE
            binding.loading.root.visibility = View.GONE


            binding.tvCoin.text = "${withDrawBean.level}${u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())}"
            binding.tvRMB.text = withDrawBean.name
            // Copies rules up to and including the first with successNum 0; for successNum values
            // 3, 1, 0, 2 the list holds positions 0, 1 and 2. With no zero every rule is kept.
            for (index in withDrawBean.rules.indices) {
                val withDrawConfigWrapper = withDrawBean.rules[index]
                withDrawConfigWrapper.currentConfig.position = index
                mutableListOf.add(withDrawConfigWrapper)
                if (0 == withDrawConfigWrapper.currentConfig.successNum) {
                    break
                }
            }
            adapter.setItems(mutableListOf)

            // The withdraw row appears only when more than one tier is listed, showing
            // MyCallback.withdrawAmount in plain float format.
            if (mutableListOf.size > 1) {
                binding.tixianLl.visibility = View.VISIBLE
                binding.tixianTv.text = "${u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())}${
                    NumberFormatHelper.formatFloatPlain(MyCallback.withdrawAmount.toFloat())
                }"
            }
            // The last listed tier is the first with successNum 0, or the final rule; with no
            // rules it is null and both texts below become empty.
            currentItem = mutableListOf.lastOrNull()
            binding.levelTv.text = mutableListOf.lastOrNull()?.currentConfig?.currentDescription
                ?: ""
            binding.tipsTv.text =
                mutableListOf.lastOrNull()?.currentConfig?.achievementDescription ?: ""

        }


        binding.headIV.clipToRoundedOutline(
            5.dpToPx()
        )
        // 每 2 秒轮换一条提示
        lifecycleScope.launch {
            // A null result counts as empty, and an empty list leaves the tip area untouched.
            val dialogTipsBeans = WithdrawRepository.loadDialogTips() ?: emptyList()
            if (dialogTipsBeans.isEmpty()) return@launch
            var index = 0
            binding.txtTv.text = dialogTipsBeans[index].msg ?: ""
            binding.headIV.loadImage(
                dialogTipsBeans[index].headImg,
                R.mipmap.ic_default_head,
                R.mipmap.ic_default_head
            )
            delay(2000L)
            // Never exits on its own; it ends only when the lifecycle scope is cancelled. With
            // three tips the index runs 0, 1, 2, 0, 1, and so on.
            while (true) {
                index++
                if (index > dialogTipsBeans.size - 1) {
                    index = 0
                }
                binding.txtTv.text = dialogTipsBeans[index].msg ?: ""
                binding.headIV.loadImage(
                    dialogTipsBeans[index].headImg,
                    R.mipmap.ic_default_head,
                    R.mipmap.ic_default_head
                )
                delay(2000L)
            }
        }

    }

    companion object {
        /**
         * @param cancelable 为 true 时不能点击外部或返回键取消
         */
        fun show(
            manager: FragmentManager,
            cancelable: Boolean = false,
            type: String = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
            onConfirm: (() -> Unit)? = null,
            onFinish: (() -> Unit)? = null
        ) {
            // Fields are assigned on the new instance before showFragment, so onViewCreated sees
            // them.
            WithdrawCoinDialog().also {
                it.onConfirm = onConfirm
                it.onFinish = onFinish
                it.cancelable = cancelable
                it.type = type
            }.showFragment(manager)
        }
    }
}
