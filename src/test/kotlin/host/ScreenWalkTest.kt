package host

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.obrato.quiz2.ui.pk.PkRoundTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * The screens on a phone of 360 by 740 dp, walked by touch from the start: the two privacy consents, the home, each page
 * or dialog that a home button opens, the PK round and the exit dialog. On each, every control of the top window has
 * a size, lies on the screen once scrolled to, and is what a finger on its middle reaches.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    @get:Rule
    val app = AppRun(freshInstall = true)
    private val faults = mutableListOf<String>()

    @Test
    fun everyControlCanBeTouched() {
        app.launch()
        app.settle(1000)
        check("consent")
        app.tap("no")
        app.settle(500)
        check("second consent")
        app.tap("yes")
        app.settle(4000)
        check("home")
        for (button in listOf("Sound", "Tools", "Energy", "Gift", "Pic", "PK", "Endless", "Video", "Mine", "Withdraw cash", "Withdraw coins")) {
            app.tap(button)
            app.settle(1500)
            check(button)
            backHome()
        }
        PkRoundTest.startRound(app)
        app.settle(3000)
        check("PK round")
        backHome()
        app.activity.onBackPressed()
        app.settle(1500)
        check("exit")
        assertEquals("", faults.joinToString("\n"))
    }

    private fun backHome() {
        repeat(5) {
            if (app.activity.javaClass.simpleName == "MainActivity" && app.dialogs().isEmpty()) return
            app.dialogs().lastOrNull()?.dismiss() ?: app.activity.finish()
            app.settle(1000)
        }
    }

    private fun check(screen: String) {
        val top = app.roots().last()
        val metrics = top.resources.displayMetrics
        for (control in app.walk(top).filter { it.isShown && (it.isClickable || it is CompoundButton || it is EditText) }) {
            val name = "$screen: ${control.javaClass.simpleName} ${runCatching { control.resources.getResourceEntryName(control.id) }.getOrDefault("")}"
            if (control.width == 0 || control.height == 0) {
                faults += "$name is 0 px"
                continue
            }
            val (x, y) = app.middleOf(control)
            if (x !in 0 until metrics.widthPixels || y !in 0 until metrics.heightPixels) {
                faults += "$name is off the screen at $x,$y"
                continue
            }
            var reached = app.clickableAt(top, x, y)
            while (reached != null && reached !== control) reached = reached.parent as? View
            if (reached == null) faults += "$name is not reached by a touch"
        }
    }
}
