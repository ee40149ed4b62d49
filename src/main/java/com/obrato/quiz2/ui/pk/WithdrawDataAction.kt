/*
 * Invoking it shows the withdraw view's add tips; a null pair is passed on as Pair(null, null).
 */
package com.obrato.quiz2.ui.pk

class WithdrawDataAction(
    private val fragment: Qz3HomeFragment,
    private val pair: Pair<Double, Double>?,
) : Function0<Unit> {
   override operator fun invoke() {
        fragment.binding.withdrawView.showAddTips(fragment, Pair(pair?.first, pair?.second))
    }
}
