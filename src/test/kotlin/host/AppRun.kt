package host

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.tencent.mmkv.MMKV
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import android.content.ContentProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The program for a test, started as Android starts it: the backend stand-in on a free port behind the
 * `backend.url` setting (unless that setting names a server), a device with an Android id, the manifest's
 * providers, then the launcher activity; [agree] taps Agree on the privacy consent and follows the app to its main
 * activity. Use as a JUnit rule in a Robolectric test (`@get:Rule val app = AppRun()`, with `@LooperMode(PAUSED)`);
 * the start command (`host.StartProgram`) runs on it as a fresh install.
 */
class AppRun(private val freshInstall: Boolean = false) : ExternalResource() {

    lateinit var backend: BackendServer
    /** The activity shown (started by the test or by the app, or the one beneath a finished one; destroyed when no page is left). */
    lateinit var activity: Activity

    /**
     * The app's objects outlive a test in one JVM: its stores are bound to this test's application, and unless
     * this is a fresh install the user that an earlier test's start logged in is known to this test's backend, as a
     * backend would keep it.
     */
    override fun before() {
        if (System.getProperty("backend.url").isNullOrBlank()) {
            backend = BackendServer.start(0)
            if (!freshInstall) backend.state.login()
            System.setProperty("backend.url", backend.url)
        }
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (provider in providers) {
            // As Android does: the provider's context is the application itself.
            Class.forName(provider.name).asSubclass(ContentProvider::class.java).getDeclaredConstructor().newInstance().attachInfo(app, provider)
        }
    }

    /** The activities this test opened and that are not destroyed, the shown one last: they end with it, so that no round or timer of theirs runs into the next test. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    override fun after() {
        opened.reversed().forEach { runCatching { it.close() } }
        if (this::backend.isInitialized) {
            backend.stop()
            System.clearProperty("backend.url")
        }
    }

    /** Opens the launcher activity (the privacy consent shows while it is needed). */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // As Android does: the page beneath pauses, the new one starts, then the one beneath stops.
        val beneath = opened.lastOrNull()?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        beneath?.stop()
        opened += controller
        activity = controller.get()
        println("== started ${cls.name}")
        return activity
    }

    /** From the start: Agree on the privacy consent, then the splash until the main activity shows. */
    fun agree(): Activity {
        launch()
        settle(1000)
        tap("yes")
        settle(4000)
        return activity
    }

    /** Attaches a tab module that MyApp does not register to the main activity (from the start unless given), as a tab router would. */
    fun <T : Fragment> host(tab: T, main: FragmentActivity = agree() as FragmentActivity): T {
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    /** The shown activity is destroyed and made again from its saved state, as on a rotation. */
    fun recreate(): Activity {
        activity = opened.last { it.get() === activity }.recreate().get()
        return activity
    }

    /** The user leaves the shown activity and comes back to it: it pauses and resumes. */
    fun comeBack() {
        opened.last { it.get() === activity }.pause().resume()
    }

    /** Runs the main looper's clock and the background threads for [ms], following the activities started. */
    fun settle(ms: Long) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            left -= 50
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component != null) open(next)
            closeFinished()
        }
    }

    /** Destroys the pages that finished, as Android does; when the shown one is among them, the page beneath is resumed and shown. */
    private fun closeFinished() {
        val finished = opened.filter { it.get().isFinishing }
        if (finished.isEmpty()) return
        finished.forEach { runCatching { it.close() }; opened -= it }
        val top = opened.lastOrNull()
        if (top == null) println("== no page is left")
        else if (top.get() !== activity) {
            activity = top.restart().resume().get()
            println("== back to ${activity.javaClass.name}")
        }
    }

    /** Settles until [done] holds, for at most [ms]: the app's calls to the backend take wall-clock time that [settle] does not wait. */
    fun settleUntil(ms: Long = 10000, done: () -> Boolean) {
        var left = ms
        while (left > 0 && !done()) {
            settle(100)
            Thread.sleep(20)
            left -= 100
        }
    }

    /** The shown activity's open dialogs (those of a page beneath, or of a destroyed one, are not on the screen). */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context).let { owner -> owner == null || owner === activity } }

    private fun owner(context: Context): Activity? = context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let(::owner)

    /** The shown windows' views: the activity's, then each dialog's. */
    fun roots(): List<View> = listOf(activity.window.decorView) + dialogs().mapNotNull { it.window?.decorView }

    /** The shown view with this id name, or with this text, on top first (dialogs, then the activity). */
    fun find(key: String): View? {
        for (root in roots().reversed()) {
            val id = root.resources.getIdentifier(key, "id", activity.packageName)
            if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
            walk(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == key }?.let { return it }
        }
        return null
    }

    fun tap(key: String) = touch(find(key) ?: throw AssertionError("no view '$key' shown"))

    /**
     * A finger on the middle of [view], scrolled into sight: clicks the view that the touch reaches, the top clickable
     * one under that point (the view itself when it is clickable, else a label's button beneath or its nearest clickable parent).
     */
    fun touch(view: View) {
        val (x, y) = middleOf(view)
        click(clickableAt(view.rootView, x, y) ?: view)
    }

    /** Scrolls [view] into sight and gives the point on the screen under a finger on its middle. */
    fun middleOf(view: View): Pair<Int, Int> {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also(view::getLocationOnScreen)
        return at[0] + view.width / 2 to at[1] + view.height / 2
    }

    /** The top clickable view of [root]'s window under the point [x], [y] on the screen, which a touch there reaches. */
    fun clickableAt(root: View, x: Int, y: Int): View? {
        fun under(v: View) = IntArray(2).also(v::getLocationOnScreen).let { x - it[0] in 0 until v.width && y - it[1] in 0 until v.height }
        return walk(root).lastOrNull { it.isShown && it.isClickable && under(it) }
    }

    /** Clicks as a user does, past the app's tap debounce (ViewUtils, which runs on the wall clock). */
    fun click(view: View) {
        Thread.sleep(app.ui.ViewUtils.debounceIntervalMs + 50)
        view.performClick()
    }

    fun walk(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(walk(view.getChildAt(i)))
    }
}
