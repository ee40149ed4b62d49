/*
 * Shows the user's withdrawal history as an LCE-managed list, with the total amount withdrawn
 * shown above it. Launcher.start opens the screen and passes an optional id as an intent extra.
 * setupAdapter registers the row binder for Qz2WithdrawRecordBean and an empty-state view for when
 * there are no records. onCreate logs a page event and wires the back button. It then binds the
 * view model with navigation options and fills the total from UserRepository.
 */
package com.obrato.quiz2.ui.withdraw

import app.account.UserRepository
import app.ads.model.navigationOptions as create
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.base.DecimalFormatter as NumberFormatter
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ActWithdrawRecordBinding
import com.obrato.quiz2.net.Qz2WithdrawRecordBean
import com.solroto.base.lce.LceActivity
import app.crypto.StringCodec as ByteStrings
import app.empty.EmptyStateView
import app.tracking.logEvent
import app.tracking.logEvent as logPageEvent
import app.ui.setOnDebouncedClickListener

internal class Qz2WithdrawRecordActivity :
    LceActivity<Qz2WithdrawRecordVM, Qz2ActWithdrawRecordBinding>() {

    // ==================== Launcher 伴生对象 ====================

    companion object Launcher {
        @JvmField
        val TAG = ByteStrings.decode(byteArrayOf(), byteArrayOf())

        /**
         * id defaults to null, and the extra is written even then, holding null.
         */
        fun start(activity: Activity, id: Int? = null) {
            activity.startActivity(
                Intent(
                    activity,
                    Qz2WithdrawRecordActivity::class.java
                ).apply {
                    putExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), id)
                }
            )
        }
    }

    // ==================== 初始化 ====================

    override val recyclerView: RecyclerView get() = binding.rv

    override fun setupAdapter(adapter: AppAdapter) {
        adapter.addBinder(
            Qz2WithdrawRecordBean::class.java,
            Qz2WithdrawRecordBinder(),
            null
        )
        // Replaces the empty list with a titled view that uses the ic_empty_record icon.
        adapter.setEmptyStateView(
            EmptyStateView.factory.createWithIcon(
                context = this,
                title = ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                iconRes = R.mipmap.ic_empty_record
            )
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logPageEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        // The tracking event is logged before finish() closes the screen.
        binding.back.setOnDebouncedClickListener {
            logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            finish()
        }

        bindViewModel(create(this, singleTop = true, clearTask = true, restoreState = true))
        // The total is read from UserRepository.withdrawAmount once, at creation, and converted to
        // Float before formatting. It does not update while the screen stays open.
        binding.totalTv.text = "${NumberFormatter.instance.formatFloatPlain(
            UserRepository.withdrawAmount.toFloat()
        )}"
    }

}
