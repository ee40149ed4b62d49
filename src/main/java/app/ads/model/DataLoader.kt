/*
 * Starts loading a view model's data along one of three routes picked by the settings' two flags;
 * each route stores either load's result or a failure Resource into the data holder, and with both
 * flags set nothing starts.
 */
package app.ads.model

import app.ad.LoadableViewModel
import kotlinx.coroutines.launch

fun <M> loadData(options: AdSettings, viewModel: LoadableViewModel<M>) {
    // Neither flag set: a bare coroutine in the view model's scope loads, and any Throwable is
    // caught right here.
    if (!options.isNightMode && !options.isPersonalized) {
        viewModel.viewModelScope().launch {
            val liveDatachangeTrack = viewModel.data
            val value = try {
                viewModel.load(options)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Resource.failureWith(options, throwable)
            }
            liveDatachangeTrack.value = value
        }
    } else if (options.isNightMode && !options.isPersonalized) {
        // Night mode only: the load and its error handler go to withDataLoading as two separate
        // lambdas.
        viewModel.withDataLoading({
            val liveDatachangeTrack = viewModel.data
            val value = viewModel.load(options)
            liveDatachangeTrack.value = value
        }, { throwable: Throwable ->
            throwable.printStackTrace()
            viewModel.data.value = Resource.failureWith(options, throwable)
        })
    } else if (!options.isNightMode && options.isPersonalized) {
        viewModel.withRefreshLoading({
            val liveDatachangeTrack = viewModel.data
            val value = viewModel.load(options)
            liveDatachangeTrack.value = value
        }, { throwable: Throwable ->
            throwable.printStackTrace()
            viewModel.data.value = Resource.failureWith(options, throwable)
        })
    }
}
