/*
 * On a non-null ad result, reports it for task 1702, then adds 5 energy, refreshes the label and
 * runs the tip animation.
 */
package com.obrato.quiz2.ui.pk

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.config.AdLoader
import app.quiz.reward.RewardPrefs
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
/** 结果回调：上报结果后增加能量并显示提示动画；结果为空时不做处理 */
class RewardResultHandler(private val fragment: Qz3HomeFragment) : ((AdLoader.Result2?) -> Unit) {

    override fun invoke(result: AdLoader.Result2?) {
        fragment.lifecycleScope.launch {
            // A null result ends the coroutine before any report or energy change.
            val res = result ?: return@launch
            // Energy is added only after this call returns, so an exception thrown here skips the
            // reward and the UI update.
            RewardPrefs.fetchGiftYuan(1702, 0, res)
            val energyManager = EnergyManager.instance
            energyManager.addEnergy(5)
            fragment.binding.energyHomeTv.text = energyManager.getCoins().toString()
            fragment.binding.addTipTv.visibility = View.VISIBLE
            fragment.runShandianAnimation()
            fragment.binding.addTipTv.visibility = View.INVISIBLE
        }
    }
}
