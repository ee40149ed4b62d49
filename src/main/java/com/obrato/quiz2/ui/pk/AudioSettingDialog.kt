/*
 * Builds a settings dialog with two on/off rows, each mirroring one boolean on the EnergyManager
 * singleton: isEnabled for the first row and isActive for the second. A row shows leftIv when its
 * flag is true and rightIv when it is false. The icons are first set from the current flags; a
 * click on a row flips that flag through its setter and then redraws the icons from the value read
 * back. The cancel button only closes the dialog.
 */
package com.obrato.quiz2.ui.pk

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.obrato.quiz2.databinding.QzDialogAudioSettingBinding
import com.solroto.base.binding.BindingDialogFragment
import app.ui.setOnDebouncedClickListener

class AudioSettingDialog : BindingDialogFragment<QzDialogAudioSettingBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (EnergyManager.instance.isEnabled) {
            binding.rightIv.isVisible = false
            binding.leftIv.isVisible = true
        } else {
            binding.rightIv.isVisible = true
            binding.leftIv.isVisible = false
        }

        // Toggle the setting, then swap which indicator icon is shown
        binding.audioLL.setOnDebouncedClickListener {
            val mgr = EnergyManager.instance
            mgr.setEnabled(!mgr.isEnabled)
            // Reads the flag back after the setter instead of using the negated value, so the
            // icons show what the manager reports; for example, true toggles to false, leftIv
            // hides and rightIv appears.
            if (EnergyManager.instance.isEnabled) {
                binding.rightIv.isVisible = false
                binding.leftIv.isVisible = true
            } else {
                binding.rightIv.isVisible = true
                binding.leftIv.isVisible = false
            }
        }

        if (EnergyManager.instance.isActive) {
            binding.rightIv2.isVisible = false
            binding.leftIv2.isVisible = true
        } else {
            binding.rightIv2.isVisible = true
            binding.leftIv2.isVisible = false
        }

        binding.zhendongLL.setOnDebouncedClickListener {
            val mgr = EnergyManager.instance
            mgr.setActive(!mgr.isActive)
            if (EnergyManager.instance.isActive) {
                binding.rightIv2.isVisible = false
                binding.leftIv2.isVisible = true
            } else {
                binding.rightIv2.isVisible = true
                binding.leftIv2.isVisible = false
            }
        }

        binding.cancelTv.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }

}
