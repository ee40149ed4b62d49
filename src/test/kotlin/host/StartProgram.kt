package host

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import wechat.WeChatApp
import java.io.FileOutputStream
import java.time.Duration

/**
 * The program's host: starts the app as Android would (the Application from the manifest, then the launcher
 * activity, or the activity named by -Dstart.activity), follows the activities it starts, and after each step
 * prints what the screen shows and writes it as a PNG into target/screens.
 *
 * -Dstart.steps is a list separated by ';': `tap:<id name or text>`, `type:<id name>=<text>`, `back`,
 * `wait:<milliseconds>`, `wechat:approve|decline` (the WeChat-app stand-in answers a login request). It is the host's part and no more; it is run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    private var controller: ActivityController<out Activity>? = null
    private val activity get() = controller!!.get()
    private var step = 0

    @Test
    fun run() {
        // The backend stand-in, unless the base URL setting (-Dbackend.url) names another server.
        if (System.getProperty("backend.url").isNullOrBlank()) System.setProperty("backend.url", BackendServer.start(0).url)
        val app = RuntimeEnvironment.getApplication()
        println("== application ${app.javaClass.name} created")
        // A device has an Android id (the device registration sends it); Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        startProviders()
        val intent = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
            ?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(intent)
        settle(3000)
        report("start")
        for (action in System.getProperty("start.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            perform(action)
            settle(1500)
            report(action)
        }
    }

    /** Creates the manifest's content providers, which Android starts with the application and Robolectric does not. */
    private fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (provider in providers) {
            // As Android does: the provider's context is the application itself.
            Class.forName(provider.name).asSubclass(ContentProvider::class.java).getDeclaredConstructor().newInstance().attachInfo(app, provider)
        }
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controller = Robolectric.buildActivity(cls, intent).setup()
        println("== started ${cls.name}")
    }

    /** Lets the main looper's clock and the background threads run for [ms], following started activities. */
    private fun settle(ms: Long) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            left -= 50
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component != null) open(next)
        }
    }

    private fun perform(action: String) {
        val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "tap" -> find(arg)?.performClick() ?: println("!! no view '$arg' to tap")
            "type" -> {
                val (name, text) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                (find(name) as? EditText)?.setText(text) ?: println("!! no field '$name'")
            }
            "back" -> (topDialog()?.onBackPressed()) ?: activity.onBackPressed()
            "wait" -> settle(arg.toLong())
            "wechat" -> if (arg == "decline") WeChatApp.declineLogin(activity.application) else WeChatApp.approveLogin(activity.application)
            else -> println("!! unknown step '$action'")
        }
    }

    private fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun find(key: String): View? {
        for (root in roots().reversed()) {
            val id = root.resources.getIdentifier(key, "id", activity.packageName)
            if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
            walk(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == key }?.let { return it }
        }
        return null
    }

    private fun walk(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(walk(view.getChildAt(i)))
    }

    private fun name(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    private fun report(label: String) {
        step++
        val state = if (activity.isFinishing) " (finishing)" else ""
        println("== step $step [$label] activity ${activity.javaClass.name}$state")
        for ((index, root) in roots().withIndex()) {
            if (index > 0) println("   dialog:")
            walk(root).filter { it.isShown }.forEach { view ->
                val text = (view as? TextView)?.text?.toString().orEmpty()
                val control = view.isClickable || view is CompoundButton || view is EditText
                if (text.isNotEmpty() || (control && view.id != View.NO_ID)) {
                    val checked = (view as? CompoundButton)?.let { if (it.isChecked) " [x]" else " [ ]" }.orEmpty()
                    println("   ${view.javaClass.simpleName}${name(view)}${if (control) " (control)" else ""}$checked ${if (text.isNotEmpty()) "\"$text\"" else ""}")
                }
            }
        }
        screenshot(File("target/screens/step-$step.png"))
    }

    private fun screenshot(file: File) {
        val decor = activity.window.decorView
        val width = decor.width.coerceAtLeast(1)
        val height = decor.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in roots()) {
            canvas.save()
            if (root !== decor) {
                canvas.drawColor(Color.argb(120, 0, 0, 0))
                canvas.translate(((width - root.width) / 2f).coerceAtLeast(0f), ((height - root.height) / 2f).coerceAtLeast(0f))
            }
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screen written to $file")
    }
}
