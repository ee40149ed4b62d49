/*
 * Creates a new, empty MutableLiveData of AnimationFlags on each invoke, which makes it usable as
 * a lazy initializer.
 */
package com.solroto.base.stateful

import androidx.lifecycle.MutableLiveData
import app.ad.AnimationFlags

object RefreshLiveDataFactory : Function0<MutableLiveData<AnimationFlags>> {
    override fun invoke(): MutableLiveData<AnimationFlags> {
        return MutableLiveData()
    }
}
