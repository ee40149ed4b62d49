/*
 * Asks the user to confirm turning reminders off. Confirming disables ReminderScheduler and calls
 * startReminders with the current context before telling the host. Cancelling tells the host
 * through the same callback without touching the scheduler.
 */
package com.obrato.quiz2.ui.sign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogDisableCalendarEventBinding
import com.solroto.base.binding.BindingDialogFragment
import app.quiz.ReminderScheduler
import app.ui.setOnDebouncedClickListener
import app.crypto.StringCodec as ClassMessageDecoder

class Qz2DisableCalendarEventDialog : BindingDialogFragment<Qz2DialogDisableCalendarEventBinding>() {

    interface DisableListener {
        fun onDisableConfirmed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)

        binding.tvOk.setOnDebouncedClickListener {
            // The flag is cleared before reminders restart. The host is then looked up: the parent
            // fragment if it implements DisableListener, otherwise the activity. If neither
            // implements it, an Exception is thrown and the dialog stays open.
            ReminderScheduler.setEnabled(false)
            ReminderScheduler.startReminders(requireContext())
            (parentFragment as? DisableListener ?: requireActivity() as? DisableListener
                ?: throw Exception(ClassMessageDecoder.decode(byteArrayOf(), byteArrayOf(), StringBuilder().append(javaClass), DisableListener::class.java)))
                .onDisableConfirmed()
            // Allowing state loss lets the dialog close even after the host has already saved its
            // state.
            dismissAllowingStateLoss()
        }

        // This uses the same host lookup and the same exception as above, but leaves
        // ReminderScheduler unchanged.
        binding.tvCancel.setOnDebouncedClickListener {
            (parentFragment as? DisableListener ?: requireActivity() as? DisableListener
                ?: throw Exception(ClassMessageDecoder.decode(byteArrayOf(), byteArrayOf(), StringBuilder().append(javaClass), DisableListener::class.java)))
                .onDisableConfirmed()
            dismissAllowingStateLoss()
        }
    }

    override fun isFullScreenStyle() = true
    override fun onBackPressed() = true
    companion object {
        fun show(fragmentManager: FragmentManager) {
            Qz2DisableCalendarEventDialog()
                .showFragment(fragmentManager)
        }
    }
}
