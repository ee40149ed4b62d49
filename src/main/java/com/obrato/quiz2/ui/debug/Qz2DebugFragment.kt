/*
 * Debug screen with two buttons that open Qz2WithdrawRemindDialog through fragmentManagerOf,
 * imported here as dialogManager; both calls pass 10 and differ only in the last argument, 1 or 2.
 */
package com.obrato.quiz2.ui.debug

import android.os.Bundle
import android.view.View
import app.fragment.fragmentManagerOf as dialogManager
import app.ui.setOnDebouncedClickWithVibration
import com.obrato.quiz2.databinding.Qz2FragmentDebugBinding
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawRemindDialog
import com.solroto.base.binding.BindingFragment

class Qz2DebugFragment : BindingFragment<Qz2FragmentDebugBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btn1.setOnDebouncedClickWithVibration {
            Qz2WithdrawRemindDialog.show(this@Qz2DebugFragment.dialogManager(), 10, 1)
        }

        // Same call as btn1, except that the third argument is 2.
        binding.btn2.setOnDebouncedClickWithVibration {
            Qz2WithdrawRemindDialog.show(this@Qz2DebugFragment.dialogManager(), 10, 2)
        }
    }
}
