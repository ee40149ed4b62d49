package app.diff;

import androidx.annotation.NonNull;

/**
 * Common interface for data source that maintain observable current List values.
 *
 * @param <T> Item type of the listed items.
 */
public interface CurrentListSource<T> {
    /**
     * Add a CurrentListListener to receive updates.
     *
     * @param listener Listener to receive updates.
     */
    void addListChangedListener(@NonNull CurrentListListener<T> listener);
}
