/*
 * Adapter contract for ad lists of M: clear items, replace them, or insert them at a position;
 * report data, item, header and footer counts; and request a load from a Resource of lists.
 */
package app.ui.list;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ads.model.Resource;

public interface AdListAdapter<M> {
    void clear();

    void setItems(@Nullable List<? extends M> items);

    void insertItems(@Nullable List<? extends M> items, int position);

    int getDataSize();

    int getItemCount();

    int getHeaderCount();

    int getFooterCount();

    boolean requestLoad(@NotNull Resource<List<M>> items);
}
