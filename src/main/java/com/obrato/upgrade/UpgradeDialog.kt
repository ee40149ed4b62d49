/*
 * Shows a full-screen upgrade prompt built from the arguments packed by newInstance: a version
 * line, a list of change notes, an Install button and an optional Cancel button. onViewCreated
 * reads the arguments back, fills the views, wires debounced click handlers that log an event
 * before acting, and records the check time through UpgradeManager. When forceUpdate is true,
 * Cancel and its gap are hidden, so Install is the only action.
 */
package com.obrato.upgrade

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.ui.setOnDebouncedClickListener as setDebouncedClickListener
import com.obrato.upgrade.databinding.UpgradeDialogUpgradeBinding
import com.obrato.upgrade.UpgradeHelper as UpgradeManager
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as VersionFormatter
import app.crypto.StringCodec
import java.io.File
import app.tracking.logEvent as logClickEvent
import app.tracking.logEvent

class UpgradeDialog : BindingDialogFragment<UpgradeDialogUpgradeBinding>() {

    companion object {
        /**
         * The keys built here must decode to the same strings as those read in onViewCreated.
         * Otherwise the view falls back to empty text, an empty list and false.
         */
        fun newInstance(
            versionName: String,
            descList: List<String>,
            apkPath: String,
            forceUpdate: Boolean
        ): UpgradeDialog {
            return UpgradeDialog().apply {
                arguments = bundleOf(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to versionName,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to descList,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to apkPath,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to forceUpdate
                )
            }
        }
    }

    override fun isFullScreenStyle(): Boolean =
        true

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))

        val versionName = requireArguments().getString(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""
        val descList = requireArguments().getStringArrayList(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: emptyList()
        val apkPath = requireArguments().getString(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""
        // getBoolean yields false when the key is absent, so a missing flag leaves Cancel visible.
        val forceUpdate = requireArguments().getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()))

        val builder = StringBuilder()
        // appendVersion writes the formatted version into builder, and the decoded suffix goes
        // after it.
        VersionFormatter.appendVersion(byteArrayOf(), byteArrayOf(), builder, versionName)
        binding.tvVersion.text = builder.append(StringCodec.decode(byteArrayOf(), byteArrayOf())).toString()
        if (descList.isNotEmpty()) {
            // Each note is followed by a newline, so notes "a" and "b" become "a\nb\n".
            descList.forEach {
               binding.tvContentValue.append(it)
               binding.tvContentValue.append("\n")
            }
        } else {
            binding.tvContentLabel.text = ""
        }

        // A forced update cannot be dismissed
        binding.tvCancel.isVisible = !forceUpdate
        binding.vGap.isVisible = !forceUpdate

        binding.tvCancel.setDebouncedClickListener {
            logClickEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            // dismissAllowingStateLoss does not throw if the fragment state was already saved.
            dismissAllowingStateLoss()
        }

        binding.tvInstall.setDebouncedClickListener {
            logClickEvent(if (forceUpdate) StringCodec.decode(byteArrayOf(), byteArrayOf()) else StringCodec.decode(byteArrayOf(), byteArrayOf()))
            // The dialog stays open here. installApk receives the stored path wrapped in a File.
            UpgradeManager.installApk(requireContext(), File(apkPath))
        }

        // This runs on every view creation, including when the fragment is recreated.
        UpgradeManager.saveCheckTime(System.currentTimeMillis())
    }
}
