package app.diff;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Common interface for a listener to changes of current lists of observable data sets.
 *
 * @param <T> Item type of the updated list.
 */
public interface CurrentListListener<T> {
    /**
     * Callback for when the current List has been updated.
     *
     * @param previousList the List that was previously current
     * @param currentList the new List
     */
    void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
