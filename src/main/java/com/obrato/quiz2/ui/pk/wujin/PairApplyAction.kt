/*
 * Holds a pair of doubles and, when invoked, plays the activity's reward animation for that pair.
 */
package com.obrato.quiz2.ui.pk.wujin

internal class PairApplyAction(
    private val activity: WujinModeActivity,
    private val pair: Pair<Double, Double>
) : () -> Unit {
    override fun invoke() {
        WujinModeActivity.playRewardAnimationFor(this.activity, pair)
    }
}
