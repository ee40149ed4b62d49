/*
 * Shows the user's avatar and nickname with a reward amount, then opens
 * Qz2HundredRewardMainActivity either when the withdraw text is tapped or three seconds after
 * creation. Both routes go through openMainActivity, whose hasLaunched flag lets only the first
 * one start the next screen. Creation also sets RewardEntryView.isRewardStarted, and onDestroy
 * stops the pulse animation that onCreate started.
 */
package com.obrato.quiz2.ui.hundred

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.account.loadImage
import app.account.UserRepository
import app.anim.PulseAnimator
import app.crypto.StringCodec as ByteStrings
import app.text.DisplayUtils
import app.text.ViewUtils
import app.text.SpanHelper.sizeFirstMatch
import app.toolbar.ToolbarHelper
import com.gyf.immersionbar.ImmersionBar
import com.obrato.quiz2.databinding.Qz2ActivityHundredRewardStartBinding
import com.solroto.base.binding.BindingActivity
import app.callback.ActionCallback
import app.ui.setOnDebouncedClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 百元奖励开启页，展示奖励并跳转到主页
 */
class Qz2HundredRewardStartedActivity :
    BindingActivity<Qz2ActivityHundredRewardStartBinding>() {

    /**
     * Set by the first call to openMainActivity, so a tap and the timer together still open the
     * main screen at most once per instance.
     */
    private var hasLaunched = false

    override fun getCallback(): ActionCallback = ActionCallback.DEFAULT

    override fun setStatusBar(statusBar: ImmersionBar?) {
        // Light icons on fully transparent (colour 0) status and navigation bars, so the page
        // content shows behind both bars.
        statusBar?.statusBarDarkFont(false)?.let {
            val filter = it.barParams
            filter.statusBarColor = 0
            filter.navigationBarColor = 0
            it.navigationBarDarkIcon(false)?.init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same decoded text fills both reward labels, with extra span styling only on
        // tvReward.
        val year = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        ViewUtils.clipToRoundedOutline(binding.ivAvatar, DisplayUtils.dpToPx(2))
        loadImage(binding.ivAvatar)
        binding.tvName.text = UserRepository.nickName
        // Runs the text through sizeFirstMatch twice, each time with a different decoded pattern
        // and factor 0.5f, so the second call's span is added on top of the first.
        binding.tvReward.text = sizeFirstMatch(sizeFirstMatch((SpannableString
            .valueOf("$year")) , (ByteStrings.decode(byteArrayOf(), byteArrayOf())), 0.5f) , (ByteStrings.decode(byteArrayOf(), byteArrayOf())), 0.5f)
        binding.tvReward2.text = "$year"
        binding.tvWithdraw.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        PulseAnimator.pulse(binding.tvWithdraw)
        binding.tvWithdraw.setOnDebouncedClickListener {
            openMainActivity()
        }

        RewardEntryView.isRewardStarted = true
        // 3秒后自动进入
        lifecycleScope.launch {
            // lifecycleScope cancels this coroutine when the activity is destroyed, so the
            // automatic jump never fires after the user has left.
            delay(3000)
            openMainActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the pulse started in onCreate.
        PulseAnimator.stopAnimation(binding.tvWithdraw)
    }

    override fun getView(): View {
        return ToolbarHelper.createToolbar(this){
            it.back.setOnDebouncedClickListener { onBackPressed() }
            it.back.setColorFilter(Color.WHITE)
        }
    }

    private fun openMainActivity() {
        // The click and the timer can both reach here; the flag turns the second call into a
        // no-op.
        if (hasLaunched) return
        hasLaunched = true
        startActivity(Intent(this, Qz2HundredRewardMainActivity::class.java))
        // Finishing removes this page, so pressing back on the main screen does not return here.
        finish()
    }

}
