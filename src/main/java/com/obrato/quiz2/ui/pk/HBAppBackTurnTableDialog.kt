/*
 * Runs a full-screen prize-wheel dialog that is gated behind a rewarded video. Tapping tvRight
 * starts runLottery in lifecycleScope. It clears the wheel, shows the video through AuthGate and,
 * if it loaded, picks a weighted label. spinTo then rotates turnIv to that label's angle plus
 * three full turns and reveals the matching price icon. handleResult then fills the result panel
 * and grants the reward through RewardRepository. The four labels, the weights, the angles and
 * both price-icon lists are matched by index position, so their orders must stay aligned.
 */
package com.obrato.quiz2.ui.pk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Path
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.animation.PathInterpolator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.AuthGate
import app.base.LogHelper
import app.config.AdLoader
import app.lifecycle2.ActivityStack
import app.quiz.reward.RewardRepository
import quariLio.AppBootstrap
import app.text.intOrZero
import app.text.sizeFirstMatch
import app.ui.setOnDebouncedClickListener as throttleClick
import com.obrato.quiz2.databinding.HbDialogAppBackTurnTableBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch
import kotlin.random.Random
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

class HBAppBackTurnTableDialog : BindingDialogFragment<HbDialogAppBackTurnTableBinding>() {

    /**
     * Each label comes from StringCodec when the dialog is created. Its position in labels sets
     * which weight, angle and price icon belong to it.
     */
    private val moreLabel = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
    private val randomLabel = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
    private val thankLabel = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
    private val toolsLabel = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())

    private val labels = listOf(moreLabel, randomLabel, thankLabel, toolsLabel)
    /**
     * The weights sum to 100, so randomLabel wins 50% of spins, toolsLabel 30%, and moreLabel and
     * thankLabel 10% each.
     */
    private val weights = listOf(10, 50, 10, 30)

    /**
     * This is the final stop angle in degrees for each label, in labels order; for example
     * thankLabel stops at 157.5 beyond the full turns.
     */
    private val angles = listOf(
        202.5f,
        292.5f,
        157.5f,
        112.5f
    )

    companion object {
        fun show(manager: FragmentManager) {
            HBAppBackTurnTableDialog().showFragment(manager)
        }
    }

    // Weighted random pick: each label wins with probability weight / sum of weights
    private fun pickRandomLabel(): String {
        // Trace: total is 100 and r = 55. acc becomes 10 (55 is not below it), then 60 (55 < 60),
        // so randomLabel is returned.
        val total = weights.sum()
        var r = Random.nextInt(total)
        var acc = 0
        for (i in labels.indices) {
            acc += weights[i]
            if (r < acc) return labels[i]
        }
        return labels.last()
    }

    /**
     * targetLabel must be one of labels. indexOf returns -1 otherwise, and angles[index] would
     * then throw.
     */
    fun spinTo(targetLabel: String, onEnd: () -> Unit) {

        val index = labels.indexOf(targetLabel)
        val spins = 3
        // Three extra turns are added to the stop angle, e.g. randomLabel gives 292.5 + 1080 =
        // 1372.5 degrees.
        val extra = angles[index] + 360 * spins
        ObjectAnimator.ofFloat(
            binding.turnIv,
            u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
            0f,
            extra
        ).apply {
            duration = 5000
            val path = Path().apply {
                moveTo(0f, 0f)
                // The curve's start tangent is shallow and its end is flat, so the wheel eases in
                // and then decelerates slowly into the target angle over the 5000 ms duration.
                cubicTo(0.25f, 0.1f, 0.25f, 1f, 1f, 1f)
            }
            interpolator = PathInterpolator(path)
            start()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val priceIcons = listOf(
                        binding.priceMoreIv,
                        binding.priceRandomIv,
                        binding.priceThankIv,
                        binding.priceToolsIv
                    )

                    // priceIcons follows the same order as labels, so index reveals the icon of
                    // the label that was won.
                    priceIcons[index].apply {
                        pivotX = 0f
                        pivotY = 0f
                        rotation = 202.5f
                        isVisible = true
                    }

                    // The callback fires only once the animation has ended, so the result is shown
                    // after the wheel has stopped.
                    onEnd()

                }
            })
        }
    }

    /**
     * This is the no-coin result: the reward row and coin views are hidden and a fixed prize image
     * and button text are shown.
     */
    fun showResult() {
        binding.rewardLl.isVisible = false
        binding.resultCl.isVisible = true
        binding.prizeIv.setImageResource(com.obrato.quiz2.R.mipmap.l丨丨丨)
        binding.coinNumTv.isVisible = false
        binding.coinIconIv.isVisible = false
        binding.getTv.text = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.l丨)
        // ActivityStack closes every tracked activity before the dialog itself is dismissed.
        binding.tvLeft.throttleClick {
            ActivityStack.finishAllActivities()
            dismissAllowingStateLoss()
        }
        binding.tvRight.throttleClick {
            // runLottery suspends while the video is shown, so it runs in lifecycleScope, which is
            // tied to this fragment.
            lifecycleScope.launch {
                runLottery()
            }

        }

        binding.ivClose.throttleClick {
            dismissAllowingStateLoss()
        }
        // Dismissing the result hides the panel, relabels tvRight and clears the wheel so another
        // spin can start.
        binding.getTv.throttleClick {
            binding.resultCl.isVisible = false
            binding.tvRight.text = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
            resetPriceIcons()
        }


    }

    private suspend fun runLottery() {
        // The rotation is reset to 0 first because the animator always starts from 0f, and the
        // previous spin's icon must be hidden again.
        resetPriceIcons()
        val activity = requireActivity()
        val result = AuthGate.showRewardedVideo(
            activity,
            AppBootstrap.config.turnTableId(),
            binding.loading.root, true
        )
        // Only a loaded video leads to a spin. A blocked result shows a toast, and any other
        // outcome does nothing.
        if (result.loaded) {
            val label = pickRandomLabel()
            spinTo(label) {

                handleResult(label, result)
            }

        } else if (result.blocked) {
            LogHelper.showToast(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * thankLabel shows the empty result, toolsLabel grants one of three tools, and moreLabel or
     * randomLabel grants coins.
     */
    private fun handleResult(label: String, result: AdLoader.Result2) {
        lifecycleScope.launch {
            when (label) {
                thankLabel -> {
                    showResult()
                }

                toolsLabel -> {
                    binding.prizeIv.setImageResource(com.obrato.quiz2.R.mipmap.Li丨i)
                    binding.getTv.text = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
                    binding.rewardLl.isVisible = true
                    binding.resultCl.isVisible = true
                    // One of three tool rewards, chosen at random
                    when (Random.nextInt(0, 3)) {
                        0 -> {
                            binding.doubleRewardIv.setImageResource(com.obrato.quiz2.R.mipmap.i丨丨Ii丨11)
                            EnergyManager.lastRefillTime++
                            RewardRepository.receiveGifts(result, 999997, 705)
                        }

                        1 -> {
                            binding.doubleRewardIv.setImageResource(com.obrato.quiz2.R.mipmap.LlIl)
                            EnergyManager.refillCheckTime++
                            RewardRepository.receiveGifts(result, 999997, 704)
                        }

                        2 -> {
                            binding.doubleRewardIv.setImageResource(com.obrato.quiz2.R.mipmap.LiLI1I)
                            EnergyManager.updateTime++
                            RewardRepository.receiveGifts(result, 999997, 706)
                        }
                    }

                }

                else -> {
                    binding.rewardLl.isVisible = false
                    // The loading view is shown while receiveGifts suspends and is hidden once it
                    // returns.
                    binding.loading.root.isVisible = true
                    // moreLabel requests a multiple of 4, while randomLabel passes null.
                    val multiple = if (label == moreLabel) 4 else null
                    val res = RewardRepository.receiveGifts(result, 17, multiple = multiple)
                    binding.loading.root.isVisible = false

                    // res.second is read as a Double and truncated, so an amount of 0.9 becomes 0
                    // and falls back to showResult.
                    val s = intOrZero((res.second as Double?)?.toInt())
                    binding.resultCl.isVisible = true
                    if (s > 0) {
                        binding.coinNumTv.isVisible = true
                        binding.coinIconIv.isVisible = true
                        binding.getTv.text = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
                        binding.prizeIv.setImageResource(if (label == moreLabel) com.obrato.quiz2.R.mipmap.L1L11 else com.obrato.quiz2.R.mipmap.l1I1)
                        binding.coinNumTv.text = SpannableString.valueOf((s).toString())
                            .sizeFirstMatch(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), 0.75f)
                    } else {
                        showResult()
                    }

                }
            }


        }


    }

    override fun onBackPressed() = true

    override fun isFullScreenStyle() = true
    /**
     * All four icons become invisible but keep their layout space, and their pivot and rotation
     * are cleared before the next reveal.
     */
    private fun resetPriceIcons() {

        binding.turnIv.rotation = 0f

        val icons = listOf(
            binding.priceMoreIv,
            binding.priceRandomIv,
            binding.priceThankIv,
            binding.priceToolsIv
        )

        icons.forEach {
            it.pivotX = 0f
            it.pivotY = 0f
            it.rotation = 0f
            it.isInvisible = true
        }
    }
}
