/*
 * Converts dp values to pixels and reads the full screen height, both from display metrics.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import kotlin.math.ceil

object DisplayUtils {

  fun getScreenHeight(context: Context): Int {
    val metrics = DisplayMetrics()
    // If no WindowManager is returned, metrics stay unfilled, so the height comes back as zero.
    ContextCompat.getSystemService(context, WindowManager::class.java)
        ?.defaultDisplay?.getRealMetrics(metrics)
    return metrics.heightPixels
  }

  fun dpToPxInt(dp: Int): Int {
    return dpToPx(dp.toDouble())
  }

  fun dpToPx(dp: Double): Int {
    // Uses system density and rounds up: density 2.75 times 10 dp gives 27.5, returned as 28.
    return ceil(Resources.getSystem().displayMetrics.density * dp).toInt()
  }
}
