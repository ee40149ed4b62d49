/*
 * Runs the PK activity's useTip step as a suspending extension.
 */
package com.obrato.quiz2.ui.pk

internal suspend fun PKActivity.animateHandsOnce() {
    useTip()
}
