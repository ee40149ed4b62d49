package host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import java.io.FileOutputStream
import wechat.WeChatApp

/**
 * The program's host: starts the app as Android would (the Application from the manifest, then, on [AppRun] as a
 * fresh install, the launcher activity or the activity named by -Dstart.activity), follows the activities it
 * starts, and after each step prints what the screen of a 360 by 740 dp phone shows and writes it as a PNG into target/screens.
 *
 * -Dstart.steps is a list separated by ';': `tap:<id name or text>`, `type:<id name>=<text>`, `back`,
 * `wait:<milliseconds>`, `wechat:approve|decline` (the WeChat-app stand-in answers a login request). It is the host's part and no more; it is run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class StartProgram {

    @get:Rule
    val app = AppRun(freshInstall = true)
    private val activity get() = app.activity
    private var step = 0

    @Test
    fun run() {
        val application = RuntimeEnvironment.getApplication()
        println("== application ${application.javaClass.name} created")
        val start = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
        if (start != null) app.open(Intent().setClassName(application, start)) else app.launch()
        app.settle(3000)
        report("start")
        for (action in System.getProperty("start.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            perform(action)
            app.settle(1500)
            report(action)
        }
    }

    private fun perform(action: String) {
        val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "tap" -> app.find(arg)?.let(app::touch) ?: println("!! no view '$arg' to tap")
            "type" -> {
                val (name, text) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                (app.find(name) as? EditText)?.setText(text) ?: println("!! no field '$name'")
            }
            "back" -> (app.dialogs().lastOrNull()?.onBackPressed()) ?: activity.onBackPressed()
            "wait" -> app.settle(arg.toLong())
            "wechat" -> if (arg == "decline") WeChatApp.declineLogin(activity.application) else WeChatApp.approveLogin(activity.application)
            else -> println("!! unknown step '$action'")
        }
    }

    private fun name(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    private fun report(label: String) {
        step++
        if (activity.isDestroyed) return println("== step $step [$label] no page is left")
        val state = if (activity.isFinishing) " (finishing)" else ""
        println("== step $step [$label] activity ${activity.javaClass.name}$state")
        for ((index, root) in app.roots().withIndex()) {
            if (index > 0) println("   dialog:")
            app.walk(root).filter { it.isShown }.forEach { view ->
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
        for (root in app.roots()) {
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
