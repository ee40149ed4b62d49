/*
 * Extends ad settings with layout options (autoplay, logo, style and layout ids, extras and
 * position index) and adds a layout comparison helper.
 */
package app.ads.model;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public interface AdLayoutSettings extends AdSettings {
    boolean isAutoPlay();

    boolean shouldShowLogo();

    int getStyleId();

    int getAdLayoutId();

    @NotNull
    Bundle getExtras();

    int getPositionIndex();

    public static final class LayoutUtils {

        /**
         * True only when the two ids are equal: ids 7 and 7 give true, and 7 and 8 give false.
         */
        public static boolean isSameLayout(@NotNull AdLayoutSettings settings) {
            return settings.getAdLayoutId() == settings.getStyleId();
        }
    }
}
