/*
 * Contract for an ad view: its ad type string, an optional Android view and a visibility flag.
 */
package ad.bridge;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdView {
    @NotNull
    String getAdType();

    @Nullable
    View getView();

    boolean isVisible();
}
