/*
 * Invoking it asks the fragment to refresh its sign status, passing false.
 */
package com.obrato.quiz2.ui.pk

class RefreshSignStatusAction(private val fragment: Qz3HomeFragment) : Function0<Unit> {
   override operator fun invoke() {
        fragment.refreshSignStatus(false)
    }
}
