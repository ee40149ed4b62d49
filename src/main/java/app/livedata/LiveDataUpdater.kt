/*
 * Posts an index and flag as one pair, delivered on the main thread.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

fun update(completeLiveData: MutableLiveData<IntBooleanPair>, index: Int, value: Boolean) {
    completeLiveData.postValue(IntBooleanPair(index, value))
}
