/*
 * Converts dp and sp values to whole pixels and reports the sizes of the screen, the status bar
 * and the navigation bar. Methods without a Context read the system Resources' DisplayMetrics. The
 * "real" methods and getNavigationBarHeight instead ask the WindowManager from the Context for the
 * full physical display. The navigation bar height is the difference between those two heights.
 * Float and Int overloads widen to Double and share one rounding path.
 */
package app.text

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import app.crypto.StringCodec as ByteStrings
import java.util.Random
import kotlin.math.ceil

object DisplayUtils {

    /**
     * 実際の画面幅を取得（ピクセル）
     *
     * @param context コンテキスト
     * @return 実際の画面幅
     */
    fun getRealScreenWidth(context: Context): Int {
        // If the service is not a WindowManager or has no default display, these metrics stay
        // unfilled and the method returns 0.
        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        if (wm is WindowManager) {
            val display = wm.defaultDisplay
            if (display != null) {
                display.getRealMetrics(displayMetrics)
            }
        }
        return displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        val m = getDisplayMetrics()
        return m.heightPixels
    }

    fun getDisplayMetrics(): DisplayMetrics {
        val r: Resources = Resources.getSystem()
        return r.displayMetrics
    }

    /**
     * Resolves a resource from the decoded name, type and package; getIdentifier gives 0 when
     * nothing matches, so the result stays 0.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        )
        var result = 0
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun spToPx(sp: Float): Int {
        return spToPx(sp.toDouble())
    }

    /**
     * 画面の横幅を大まかに取得
     */
    fun getScreenWidth(): Int {
        val m = getDisplayMetrics()
        return m.widthPixels
    }

    /**
     * 実際の画面の縦幅を取得（ピクセル）
     */
    fun getRealScreenHeight(context: Context): Int {
        // Falls back to a height of 0 in the same way as getRealScreenWidth.
        val displayMetrics = DisplayMetrics()
        val wm = context.getSystemService(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        if (wm is WindowManager) {
            val display = wm.defaultDisplay
            if (display != null) {
                display.getRealMetrics(displayMetrics)
            }
        }
        return displayMetrics.heightPixels
    }

    fun spToPx(sp: Double): Int {
        val m = getDisplayMetrics()
        // Rounds up, so any fraction becomes a whole pixel: 10 sp at scaledDensity 2.625 is 26.25,
        // returned as 27.
        return ceil((sp * m.scaledDensity)).toInt()
    }

    fun getNavigationBarHeight(context: Context): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        val displayHeight = displayMetrics.heightPixels
        // The real size includes areas that the Resources metrics leave out. For example, a real
        // height of 2400 minus 2280 gives 120. Negative differences are clamped to 0.
        val wm = context.getSystemService(ByteStrings.decode(byteArrayOf(), byteArrayOf())) as WindowManager
        val display = wm.defaultDisplay
        val realSize = Point()
        display.getRealSize(realSize)
        val realHeight = realSize.y
        val height = realHeight - displayHeight
        return if (height < 0) 0 else height
    }

    fun dpToPx(dp: Double): Int {
        val m = getDisplayMetrics()
        // Rounds up like spToPx: 16 dp at density 2.75 is exactly 44, while 1 dp at density 1.5
        // becomes 2.
        return ceil((dp * m.density)).toInt()
    }

    fun dpToPx(dp: Float): Int {
        return dpToPx(dp.toDouble())
    }

    fun getRandomColor(): Int {
        // ORing with -0x1000000 sets the alpha byte to fully opaque. The RGB part runs from 0 to
        // 0xFFFFFE because nextInt's bound is exclusive.
        return -0x1000000 or (Random().nextInt(0xFFFFFF))
    }

    fun spToPx(sp: Int): Int {
        return spToPx(sp.toDouble())
    }

    fun dpToPx(dp: Int): Int {
        return dpToPx(dp.toDouble())
    }

    // The coin animation's name for the same
    fun dp(dp: Int): Int = dpToPx(dp)
}
