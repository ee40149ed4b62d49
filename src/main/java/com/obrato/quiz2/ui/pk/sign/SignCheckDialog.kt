/*
 * Dialog that, once its view is created, logs a show event, greets the user by nickname and
 * reports progress toward a fixed target of 30 read from EnergyManager.count. Both of its buttons
 * log a click and close the dialog, but only showTv also runs the onDismiss callback, so a caller
 * that passes one through show is notified on that path alone.
 */
package com.obrato.quiz2.ui.pk.sign

import app.account.UserRepository
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz3SignCheckBinding
import com.obrato.quiz2.ui.pk.EnergyManager
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ByteStrings
import app.tracking.logEvent as trackClick
import app.tracking.logEvent as trackShow
import app.ui.setOnDebouncedClickListener as onSingleClick

class SignCheckDialog : BindingDialogFragment<Qz3SignCheckBinding>() {

    /**
     * Assigned by show before the fragment is shown. The shown code invokes it only from the
     * showTv click, not from closeIv.
     */
    var onDismiss: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackShow(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        binding.userTv.text = ByteStrings.decode(byteArrayOf(), byteArrayOf()) +
                UserRepository.nickName

        val count = EnergyManager.count
        // At 30 or more a fixed decoded message is shown; below that, the remaining count is
        // placed between two decoded pieces, so a count of 12 shows 18.
        if (count >= 30) {
            binding.progressTv.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        } else {
            binding.progressTv.text = ByteStrings.decode(byteArrayOf(), byteArrayOf()) + "${30 - count}" +
                    ByteStrings.decode(byteArrayOf(), byteArrayOf())
        }
        // The callback runs before dismissAllowingStateLoss, which closes the dialog without
        // throwing even if the click lands after the host's state has been saved.
        binding.showTv.onSingleClick(click = {
            trackClick(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            onDismiss?.invoke()
            dismissAllowingStateLoss()
        })

        binding.closeIv.onSingleClick(click = {
            trackClick(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            dismissAllowingStateLoss()
        })
    }

    companion object {
        fun show(
            manager: FragmentManager,
            onDismiss: (() -> Unit)? = null
        ) {
            // The callback is set on the instance before showFragment, so it is already in place
            // when onViewCreated wires the buttons.
            val dialog = SignCheckDialog()
            dialog.onDismiss = onDismiss
            dialog.showFragment(manager)
        }
    }
}
