/*
 * Suspends the caller until this dialog fragment detaches from the given FragmentManager, using a
 * lifecycle callback that removes itself once it fires.
 */
package com.obrato.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun DialogFragment.awaitFragmentDetached(fm: FragmentManager) = suspendCancellableCoroutine<Unit> { continuation ->
    fm.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm2: FragmentManager, f: Fragment) {
            if (f == this@awaitFragmentDetached) {
                // The callback unregisters itself before resuming, so it fires only once and the
                // continuation is resumed only once.
                fm2.unregisterFragmentLifecycleCallbacks(this)
                continuation.resume(Unit)
            }
        }
    }, false)
}
