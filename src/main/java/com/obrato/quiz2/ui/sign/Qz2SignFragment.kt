/*
 * Drives a sign-in screen. It shows a SignData snapshot (total value, sign or done label, task
 * list) and ties a calendar-reminder switch to permission checks and reminder scheduling. Tapping
 * the sign button plays a rewarded video through AuthGate; on success it claims the task through
 * WelfareRepository, shows a success dialog and refreshes through onAdShown. Switching reminders
 * on sets ReminderScheduler enabled and checks calendar permissions. Switching them off opens a
 * disable dialog whose callback re-reads the stored flag. A granted permission choice leads to a
 * request with code 100, whose result either starts reminders or turns the switch back off.
 */
package com.obrato.quiz2.ui.sign

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.anim.ShakeAnimations
import app.base.AppNameHelper
import app.base.AuthGate
import app.base.LogHelper
import app.base.ReminderCalendar
import app.ui.binding.PageBuilder as AdapterFactory
import quariLio.AppBootstrap
import app.ui.setOnDebouncedClickListener as setOnDebouncedClick
import com.gyf.immersionbar.ImmersionBar
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragmentSignBinding
import com.obrato.quiz2.ui.dialog.Qz2PermissionUsageDialog
import com.solroto.base.stateful.StatefulFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.empty.EmptyStateView
import app.fragment.FragmentHost
import kotlinx.coroutines.launch
import app.ads.model.AdSettings
import app.welfare.task.TaskItem
import quiz.AdAware
import app.quiz.OverlayManager
import app.quiz.ReminderScheduler
import app.quiz.RewardDoneListener
import app.quiz.WelfareInfo as SignData
import app.quiz.WelfareRepository
import app.log.LogBuilder
import app.tracking.logEvent
import app.tracking.logEventWithExtraText
import app.crypto.StringCodec.lu4e28_2
import app.crypto.StringCodec as lI1lILIl
import app.text.DisplayUtils

class Qz2SignFragment : StatefulFragment<Qz2SignVM, Qz2FragmentSignBinding, SignData>(), AdAware,
    RewardDoneListener, Qz2DisableCalendarEventDialog.DisableListener, CompoundButton.OnCheckedChangeListener,
    Qz2SignSuccessDialog.Listener, Qz2PermissionUsageDialog.PermissionChoiceListener {
    /**
     * Built on first access, from setAdapter in onViewCreated or from renderData, so the fragment
     * must be attached for requireContext. It binds TaskItem rows and adds an empty-state view
     * with a caption and image.
     */
    val adapter: AppAdapter by lazy {
        AdapterFactory.createAdapter(this) {
            registerBinder(TaskItem::class.java, Qz2SignBinder(), null)

            addItem(
                EmptyStateView.createWithCaption(
                    requireContext(),
                    lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                    R.mipmap.ll1丨L
                )
            )
        }
    }

    /**
     * Every call is null-safe, so a null bar changes nothing; otherwise both bars get color 0 and
     * light icons.
     */
    override fun setStatusBar(immersionBar: ImmersionBar?) {
        val bar = immersionBar?.statusBarDarkFont(false)
        val config = bar?.barParams
        config?.statusBarColor = 0
        config?.navigationBarColor = 0
        bar?.navigationBarDarkIcon(false)?.init()
    }

    /**
     * Called when the switch turns on and from onConfirm. With permissions missing, it shows the
     * usage dialog, whose title is the app name plus text and whose message has the app name
     * written into the builder first; the answer returns in onChoice.
     */
    fun checkCalendarPermission() {
        val hasPermissions = ReminderCalendar.hasCalendarPermissions(requireContext())

        if (!hasPermissions) {
            val data = AppNameHelper.getAppName(requireContext())
            val builder = StringBuilder()
            Qz2PermissionUsageDialog.show(
                FragmentHost.fragmentManagerOf(this),
                LogBuilder.start(data).append(lu4e28_2.l丨(byteArrayOf(), byteArrayOf())).toString(),
                builder.also {
                    lI1lILIl.iiu4e28Iill_2.l丨(byteArrayOf(), byteArrayOf(), it, data)
                }.append(lu4e28_2.l丨(byteArrayOf(), byteArrayOf())).toString()
            )
        } else {
            ReminderScheduler.startReminders(requireContext())
        }
    }

    override fun renderData(data: SignData?) {
        if (data == null) return
        binding.tvTotalValue.text = data.index.toString()
        // A true flag means the day is already signed: the done label shows, the sign button hides
        // and the overlay is detached. A false flag does the reverse.
        binding.tvSign.isVisible = !data.flag
        binding.tvSignDone.isVisible = data.flag
        if (data.flag)
            OverlayManager.detach(requireActivity())
        else
            OverlayManager.attach(requireActivity())
        adapter.setItems(data.items)
    }

    override fun showRewardPreview(index: Int, title: String) {
        val state = viewModel.data.value
        val items = state?.data?.items ?: emptyList()
        // Items are matched by index, not by list order; for indexes 1, 2, 3 and index 3, position
        // is 2, so the check below covers the first two items.
        val position = items.indexOfFirst { it.index == index }
        // An earlier item with status 1 blocks the preview
        val hasPrevious = items.subList(0, position).any { it.index != index && it.status == 1 }
        if (hasPrevious) {
            LogHelper.showToast(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            return
        }
        Qz2SignRewardPreviewDialog.show(FragmentHost.fragmentManagerOf(this), index, title)
    }

    override fun onDisableConfirmed() {
        // If the stored flag differs from the switch, this assignment fires onCheckedChanged
        // again, because the listener stays attached.
        binding.switchCalendar.isChecked = ReminderScheduler.isEnabled()
    }

    override fun onChoice(granted: Boolean) {
        if (granted) {
            // Code 100 is the one onRequestPermissionsResult acts on.
            requestPermissions(arrayOf<String>(), 100)
        }
    }

    override fun onCheckedChanged(view: CompoundButton?, chosen: Boolean) {
        if (view == null) return

        // Every toggle is logged, with one of two extra texts chosen by the new state.
        logEventWithExtraText(
            lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
            if (chosen) lu4e28_2.l丨(byteArrayOf(-62), byteArrayOf()) else lu4e28_2.l丨(byteArrayOf(94), byteArrayOf())
        )

        val id = view.id
        // Only the switch with this id changes reminder state; other buttons are only logged.
        if (id == R.id.li1Ill) {
            if (chosen) {
                ReminderScheduler.setEnabled(true)
                checkCalendarPermission()
            } else {
                Qz2DisableCalendarEventDialog.show(FragmentHost.fragmentManagerOf(this))
            }
        }
    }

    override fun onConfirm() {
        checkCalendarPermission()
    }

    override fun refreshSignData() {
        // A refresh reuses the ad-shown path with the current ad model.
        onAdShown(AdSettings.getAdModel())
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 100) {
            // all returns true on an empty array, so an empty grantResults counts as granted and
            // starts reminders.
            val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

            if (allGranted) {
                ReminderScheduler.startReminders(requireContext())
                return
            }

            ReminderScheduler.setEnabled(false)
            // The listener is removed while unchecking so onCheckedChanged does not log again or
            // open the disable dialog, then it is put back.
            binding.switchCalendar.setOnCheckedChangeListener(null)
            binding.switchCalendar.isChecked = false
            binding.switchCalendar.setOnCheckedChangeListener(this)
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume refreshes with the current ad model, after onViewCreated has already used
        // the default one.
        onAdShown(AdSettings.getAdModel())
        logEvent(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvSign.setOnDebouncedClick {
            // The coroutine runs in the view's lifecycle scope, so it is cancelled if the view is
            // destroyed while the video or claim is pending.
            viewLifecycleOwner.lifecycleScope.launch {
                val result = AuthGate.showRewardedVideo(
                    requireActivity(),
                    AppBootstrap.config().signKey(),
                    binding.loading.root,
                    false
                )
                // A failed or skipped video ends silently, with no claim.
                if (!result.success) return@launch
                // A null claim result shows no dialog and triggers no refresh.
                WelfareRepository.claimSpecialTask(result)?.let {
                    Qz2SignSuccessDialog.show(FragmentHost.fragmentManagerOf(this@Qz2SignFragment))
                    onAdShown(AdSettings.getAdModel())
                }
            }
        }

        // Paired with cancelShake in onDestroyView.
        ShakeAnimations.startShake(binding.tvSign)

        binding.rvSign.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rvSign.setAdapter(adapter)
        // Color 0 makes the divider a transparent 12dp gap between rows.
        binding.rvSign.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .color(0)
                .size(DisplayUtils.dpToPx(12))
                .build()
        )

        // The checked state is set before the listener is attached, so restoring it neither logs
        // nor opens dialogs.
        binding.switchCalendar.isChecked = ReminderScheduler.isEnabled()
        binding.switchCalendar.setOnCheckedChangeListener(this)
        onAdShown(AdSettings.getDefaultAdModel())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ShakeAnimations.cancelShake(binding.tvSign)
    }
}
