/*
 * Grants a fixed 5 energy whenever the ad callback fires, ignoring the result, then refreshes the
 * home energy label and shows the tip around the lightning animation.
 */
package com.obrato.quiz2.ui.pk

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.config.AdLoader
import kotlinx.coroutines.launch

/** 回调：增加能量并显示提示动画，不使用传入的结果 */
class AdLoadedHandler(private val fragment: Qz3HomeFragment) : ((AdLoader.Result2?) -> Unit) {
    @SuppressLint("SetTextI18n")
    override fun invoke(result: AdLoader.Result2?) {
        // The work runs in the fragment's lifecycle scope, so it is dropped if the fragment's
        // lifecycle ends first.
        fragment.lifecycleScope.launch {
            EnergyManager.instance.addEnergy(5)
            fragment.binding.energyHomeTv.text = EnergyManager.instance.getCoins().toString()
            fragment.binding.addTipTv.visibility = View.VISIBLE
            fragment.runShandianAnimation()
            // The tip is hidden again as soon as runShandianAnimation returns.
            fragment.binding.addTipTv.visibility = View.INVISIBLE
        }
    }
}
