/*
 * Forwards lifecycle pause and resume events to one callback as a Boolean, false on pause and true
 * on resume, so the caller can track foreground state.
 */
package com.obrato.util_kit.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ApplicationObserver(
    private val listener: (hasForeground: Boolean) -> Unit
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() = listener.invoke(false)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = listener.invoke(true)
}
