package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ad.LoadableViewModel
import app.ads.model.AdLayoutSettings
import app.ads.model.AdModel
import app.crypto.StringCodec as ByteStrings
import app.ui.list.DefaultPageLoader as PagedSourceImpl
import app.livedata.IntBooleanPair as PagingModel

/**
 * Interface for a ViewModel that manages paging data.
 */
interface PagingLoader<M> : LoadableViewModel<List<M>> {

    /**
     * LiveData to hold the paging model.
     *
     * @return LiveData of PagingModel.
     */
    val pagingModel: MutableLiveData<PagingModel>

    /**
     * Keeps the view's paged source in sync with [pagingModel].
     *
     * @param owner LifecycleOwner.
     * @param view PagingView to update.
     */
    fun enableNotFixedSizePage(owner: LifecycleOwner, view: PagingView<*>) {
        pagingModel.observe(owner) { model ->
            val source = view.controller.pagingSource
            require(source is PagedSourceImpl) { ByteStrings.decode(byteArrayOf(), byteArrayOf()) }
            source.page = model.index
            source.canLoadMore = model.enabled
        }
    }

    /**
     * Loads the data based on the layout settings.
     *
     * @param model AdLayoutSettings, expected to be an AdModel.
     * @return The list of data.
     */
    override suspend fun loadData(model: AdModel): List<M> = loadData(model as AdLayoutSettings)

    /**
     * Loads the data based on the ad model.
     *
     * @param model AdModel.
     * @return The list of data.
     */
    suspend fun loadData(model: AdLayoutSettings): List<M>
}
