package com.obrato.quiz2.ui.video

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.obrato.quiz2.R
import com.obrato.quiz2.ui.pk.Qz2VideoRewardPreviewDialog
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The video quiz: the home's video entry opens the feed, whose quiz cards mark the option chosen and fill the
 * reward ring with right answers; a full ring opens the reward dialog. The feed's content SDK starts only after the
 * ad SDK (DpSdkManager.ensureInitialized), which the app starts with its app id, a hidden string (MyApp.appId, empty
 * on this host): the test starts the ad SDK as the app would with it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VideoQuizTest {

    @get:Rule
    val app = AppRun()

    /** Taps the current card's option [index] and tells whether it is marked as [bg] marks it; the feed goes on a second later. */
    private fun answer(index: Int, bg: Int): Boolean {
        val option = app.find(if (index == 0) "丨1I丨LiL" else "lliLli") as TextView
        app.click(option)
        val marked = option.background.constantState == ContextCompat.getDrawable(option.context, bg)!!.constantState
        app.settle(1500)
        return marked
    }

    @Test
    fun rightAnswersFillTheRingUntilTheRewardDialogOpens() {
        app.agree()
        TTAdSdk.init(app.activity, TTAdConfig.Builder().appId("5001121").build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {}

            override fun fail(code: Int, msg: String?) {}
        })
        app.tap("丨il") // the home's video entry (tinggeIV)
        app.settle(50)
        val video = app.activity as Qz2VideoActivity
        val shown = { (video as FragmentActivity).supportFragmentManager.fragments }
        repeat(40) { if (shown().none { it is Qz2VideoNewerGuideDialog }) app.settle(50) }
        assertTrue(shown().any { it is Qz2VideoNewerGuideDialog }) // the server has newcomer reward tasks
        app.settle(3500) // the guide closes itself
        val ring = video.findViewById<TextView>(R.id.liILiI)
        // The feed's cards have their right option first, then second, in turn.
        assertTrue(answer(0, R.drawable.Li丨))
        assertEquals("1", ring.text.toString())
        assertTrue(answer(0, R.drawable.I1丨II))
        assertEquals("1", ring.text.toString())
        answer(0, R.drawable.Li丨)
        answer(1, R.drawable.Li丨)
        assertTrue(shown().none { it is Qz2VideoRewardPreviewDialog })
        answer(0, R.drawable.Li丨) // the fourth right answer fills the ring
        assertTrue(shown().any { it is Qz2VideoRewardPreviewDialog })
    }
}
