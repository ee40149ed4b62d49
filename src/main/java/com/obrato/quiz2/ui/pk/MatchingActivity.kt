/*
 * Runs a timed matching screen that fills a five-column grid with placeholder opponents in three
 * batches and then hands the group size, mode flag and match id to PKActivity. onCreate reads the
 * extras, clears the shared avatar list, picks the opponent count and starts the coroutine in
 * startMatching, which loads avatar entries from an asset once and moves randomly chosen URLs into
 * the companion list that the PK round reads. showTargetAnimation runs beside it and only slides
 * in a banner when at least one EnergyManager timestamp is positive.
 */
package com.obrato.quiz2.ui.pk

import app.ui.binding.PageBuilder as AdapterKit
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.databinding.Qz3ActivityMatchingBinding
import com.obrato.quiz2.net.HeadBean
import com.solroto.base.binding.BindingActivity
import app.base.AppFlags as AnimationSettings
import app.base.VibrationHelper
import kotlin.io.readBytes
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.tracking.logEvent
import app.crypto.StringCodec as ByteStrings

class MatchingActivity : BindingActivity<Qz3ActivityMatchingBinding>() {

    companion object {
        /**
         * Lives in the companion, so it outlives each screen; onCreate clears it and startMatching
         * refills it with exactly totalCount URLs.
         */
        val imageUrls = mutableListOf<String>()
        // The opponents' avatars under the names the matching list and the PK round read them.
        val avatarUrls: List<String> get() = imageUrls
        fun opponentAvatars(): List<String> = imageUrls
    }

    /**
     * Set in onCreate to 20..34, since the upper bound of nextInt is exclusive; it is both the
     * grid target and the avatar count.
     */
    var totalCount = 0
    var challengeMode = false
    var matchId = -1
    /**
     * Filled once from the asset JSON; each pick removes its entry, so no avatar URL is drawn
     * twice in one match.
     */
    val headList = mutableListOf<HeadBean>()

    /**
     * Items are plain Ints rendered by PersonBinder, so a list of zeros gives one grid cell per
     * opponent.
     */
    private val adapter: AppAdapter by lazy {
        AdapterKit.createAdapter(this) {
            addItemBinder(Int::class.javaObjectType, PersonBinder(), null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the event logged in onDestroy around the screen's lifetime.
        logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        challengeMode = intent.getBooleanExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), false)
        matchId = intent.getIntExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), -1)
        // Must run before startMatching, or URLs from a previous match would stay ahead of the new
        // ones.
        imageUrls.clear()
        totalCount = Random.nextInt(20, 35)
        binding.rvApp.layoutManager = GridLayoutManager(this, 5)
        binding.rvApp.adapter = adapter
        startMatching()
        if (!AnimationSettings.skipAnimation) {
            showTargetAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    fun showTargetAnimation() {
        // Each slot position selects its own label below, so the order of these three values
        // matters.
        val gravities = longArrayOf(
            EnergyManager.lastRefillTime,
            EnergyManager.refillCheckTime,
            EnergyManager.updateTime,
        )
        val results = mutableListOf<String>()
        var res = 0
        // res counts every slot, positive or not, so a label always matches its slot position
        // rather than how many were found.
        for (gravity in gravities) {
            if (gravity > 0L) {
                if (res == 0) {
                    results.add(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                } else if (res == 1) {
                    results.add(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

                } else {
                    results.add(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

                }
            }
            res++
        }
        var response = ""
        // One label is shown alone, two are joined, and three are replaced by a single combined
        // text.
        if (results.size == 1) {
            response = results[0]
        }
        if (results.size == 2) {
            response = results[0] + "" + results[1]
        }
        if (results.size > 2) {
            response = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        }
        // With no positive timestamp the banner stays hidden and no animation runs.
        if (response.isEmpty()) {
            return
        }
        binding.targetView.visibility = View.VISIBLE
        binding.daojuTV.text = response
        // Slides the banner in from one display width away to its resting place over 300 ms.
        val animator1: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.targetView,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            windowManager.defaultDisplay.width.toFloat(), 0f
        )
        animator1.duration = 300
        animator1.interpolator = AccelerateDecelerateInterpolator()
        // Animates from 1 to 1, so it only holds the banner still for 800 ms between the two
        // slides.
        val animator2: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.targetView, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 1f, 1f)
        animator2.duration = 800
        // Slides the banner out by one display width in the opposite direction; the whole sequence
        // lasts 1400 ms.
        val animator3: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.targetView,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            0f, -windowManager.defaultDisplay.width.toFloat()
        )
        animator3.duration = 300
        animator3.interpolator = AccelerateDecelerateInterpolator()
        //组合动画
        val animatorSet = AnimatorSet()
        //使用play().before() 或者 play().after()控制连接顺序
        animatorSet.play(animator1).before(animator2)
        animatorSet.play(animator2).before(animator3)

        animatorSet.start()

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

    }

    fun startMatching() {
        val dataList = mutableListOf<Int>()
        lifecycleScope.launch {
            // The asset is read and parsed on the IO dispatcher; a parse failure is printed and
            // yields an empty list.
            if (headList.isEmpty()) {
                withContext(Dispatchers.IO) {
                    val assetManager = assets
                    val inputStream = assetManager.open(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    val jsonString: String = String(inputStream.readBytes())
                    val list: List<HeadBean> = try {
                        val gson = Gson()
                        gson.fromJson(
                            jsonString,
                            object : TypeToken<List<HeadBean>>() {}.type
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        emptyList()
                    }
                    headList.addAll(list)
                }

            }
            for (i in 0 until totalCount) {
                val random = Random.nextInt(0, headList.size)
                val headBean = headList[random]
                imageUrls.add(headBean.url)
                headList.remove(headBean)
            }
            // The first two batches each add 5..9 cells, so at most 18 are placed before the last
            // step.
            val randomSize1 = Random.nextInt(5, 10)
            dataList.addAll(List(randomSize1) { 0 })
            adapter.setItems(dataList)
            binding.numTv.text = "${dataList.size}/$totalCount"
            delay(1000)

            val randomSize2 = Random.nextInt(5, 10)
            dataList.addAll(List(randomSize2) { 0 })
            adapter.setItems(dataList)
            binding.numTv.text = "${dataList.size}/$totalCount"
            delay(1000)
            // Fills up to totalCount exactly; with totalCount at least 20 this is at least 2.
            // Example: totalCount 25, batches 7 and 6 show 7/25, 13/25, then 12 more give 25/25.
            val remaining = totalCount - dataList.size
            dataList.addAll(List(remaining) { 0 })
            adapter.setItems(dataList)
            binding.numTv.text = "${dataList.size}/$totalCount"
            // Three one-second pauses set the pace; lifecycleScope cancels them if the activity is
            // destroyed first.
            delay(1000)

            VibrationHelper.vibrate2(this@MatchingActivity)
            // Skips the hand-off when the activity is already finishing, so no PK round opens
            // after leaving.
            if (!isFinishing) {
                startActivity(
                    Intent(this@MatchingActivity, PKActivity::class.java)
                        .putExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), totalCount)
                        .putExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), challengeMode)
                        .putExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), matchId)
                )
                // Removes the matching screen so back navigation does not return to it.
                finish()
            }
        }
    }
}
