/*
 * Loops in the caller's coroutine, showing a tip bar every five seconds with a random icon, amount
 * and user number. Each pass picks an index from 0 to 2 and uses it both to choose the icon and to
 * read the amount from ss. It then picks a user number from the size of packetViews and plays an
 * enter-then-exit animation on tipsLL. The loop stops only when packetViews holds fewer than two
 * entries or the coroutine is cancelled at its delay.
 */
package com.obrato.quiz2.ui.pk

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import app.crypto.StringCodec as ByteStrings
import com.obrato.quiz2.R
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * 每 5 秒随机展示一次提示条动画，列表不足 2 项时结束。
 */
internal suspend inline fun TipsLoop(ss: Array<String>, activity: PKActivity) {
    while (true) {
        // The range is 0 to 2, so ss must hold at least three items or the next line throws.
        val iN = Random.nextInt(0, 3)
        val numStr = ss[iN]
        when (iN) {
            0 -> PKActivity.bindingOf(activity).tishiIv.setImageResource(R.mipmap.tips_icon_first)
            1 -> PKActivity.bindingOf(activity).tishiIv.setImageResource(R.mipmap.tips_icon_second)
            else -> PKActivity.bindingOf(activity).tishiIv.setImageResource(R.mipmap.tips_icon_third)
        }
        // This check runs after the icon is set, so the icon still changes once on the pass that
        // exits.
        if (activity.packetViews.size < 2) break
        // The lower bound 1 skips index 0; with five packet views this yields 1 to 4.
        val uIndex = Random.nextInt(1, activity.packetViews.size)
        PKActivity.bindingOf(activity).tipsUserTv.setText(uIndex.toString() + ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        PKActivity.bindingOf(activity).tipsNumTv.setText(numStr)
        //执行动画
        val enterAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            PKActivity.bindingOf(activity).tipsLL,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            *floatArrayOf(-1000f, 0f)
        )
        // The enter and reveal animations run together for 500 ms.
        enterAnimator.setDuration(500)
        val revealAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            PKActivity.bindingOf(activity).tipsLL,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            *floatArrayOf(0f, 1f)
        )
        revealAnimator.setDuration(500)
        val animSet1 = AnimatorSet()
        animSet1.playTogether(enterAnimator, revealAnimator)

        val exitAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            PKActivity.bindingOf(activity).tipsLL,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            *floatArrayOf(1f, 0f)
        )
        // The exit waits 2000 ms and then runs for 500 ms, so the whole sequence lasts 3000 ms,
        // leaving 2000 ms of the five-second pause idle.
        exitAnimator.setStartDelay(2000)
        exitAnimator.setDuration(500)

        val animSet2 = AnimatorSet()
        animSet2.playSequentially(animSet1, exitAnimator)
        animSet2.start()
        // start() returns at once, so this pause is counted from the start of the animation; it is
        // also the point where cancellation ends the loop.
        delay(5000)
    }
}
