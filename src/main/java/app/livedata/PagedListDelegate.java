package app.livedata;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import torvaza.Collapsible;
import app.ads.model.Resource;
import app.ads.model.AdModel;
import app.refresh.AdLoader;
import app.ui.list.AdListAdapter;

/**
 * Supplies the layout, adapter and data sources of a paged list.
 *
 * @param <M> Type of the listed items.
 */
public interface PagedListDelegate<M> {

    /**
     * @param context Context of the {@link android.app.Activity}/{@link androidx.fragment.app.Fragment}
     */
    void setupContext(@NotNull Context context);

    /**
     * @param context Context of the {@link android.app.Activity}/{@link androidx.fragment.app.Fragment}
     */
    @NotNull
    RecyclerView.LayoutManager createLayoutManager(@NotNull Context context);

    /**
     * @param context Context of the {@link android.app.Activity}/{@link androidx.fragment.app.Fragment}
     */
    @Nullable
    RecyclerView.ItemDecoration createItemDecoration(@NotNull Context context);

    @NotNull
    Collapsible getLayoutConfig();

    @NotNull
    RecyclerView.Adapter<?> getAdapter();

    @NotNull
    RecyclerView.LayoutManager getLayoutManager();

    @Nullable
    RecyclerView.ItemDecoration getItemDecoration();

    void onLoadError(@NotNull Throwable throwable, @NotNull AdModel model, @NotNull AdLoader callback);

    @NotNull
    AdListAdapter<M> getPagingSource();

    @NotNull
    AdListAdapter<M> getDataSource();

    void reset();

    void refresh();

    void fetchPage(@NotNull Resource<List<M>> callback, @NotNull AdLoader opts);

    void setLoadListener(@NotNull AdLoader callback);

    boolean isRefreshing();

    boolean hasNextPage();

    int getPrefetchDistance();

    int getColumnCount();

    int getPageSize();
}
