/*
 * Creates a new, empty MutableLiveData of TransitionState on each invoke, which makes it usable as
 * a lazy initializer.
 */
package com.solroto.base.stateful

import androidx.lifecycle.MutableLiveData
import app.ad.TransitionState

object DataLoadingLiveDataFactory : Function0<MutableLiveData<TransitionState>> {

    override fun invoke(): MutableLiveData<TransitionState> {
        return MutableLiveData()
    }
}
