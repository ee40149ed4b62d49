/*
 * Invoking it launches a coroutine tied to the fragment's lifecycle that fetches the full user,
 * then refreshes the fragment's user info.
 */
package com.obrato.quiz2.ui.pk

import androidx.lifecycle.lifecycleScope
import app.account.UserRepository
import kotlinx.coroutines.launch

class FetchUserAndRefresh(private val fragment: Qz3HomeFragment) : Function0<Unit> {
   override operator fun invoke() {
        fragment.lifecycleScope.launch {
            UserRepository.fetchFullUser()
            fragment.refreshUserInfo()
        }
    }
}
