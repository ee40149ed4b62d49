/*
 * Converts dp to px with the system density, rounded to nearest: at density 2.75, 10 dp gives 28.
 */
package app.ads.wave;

import android.content.res.Resources;

public final class DimensionConverter {

    private DimensionConverter() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
