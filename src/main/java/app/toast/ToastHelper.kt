/*
 * Shows short custom-layout toasts on the main thread and cancels the previous toast first, so at
 * most one toast from this helper is visible. Subclasses can replace the toast's view.
 */
package app.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.crypto.StringCodec as ByteStrings
import com.obrato.widget.R

/**
 * Toast 消息提示工具类。
 *
 * 在主线程显示自定义样式的 Toast。
 */
open class ToastHelper(private val application: Application) {
    /** 当前的 Toast 实例，用于取消之前未完成的 Toast。 */
    private var currentToast: Toast? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * An empty message returns at once. Any other message is posted to the main looper, so this
     * method may be called from any thread.
     */
    fun show(message: String, gravity: Int = Gravity.CENTER) {
        if (message.isEmpty()) return
        handler.post {
            // 取消之前显示的 Toast，确保只有一个 Toast 显示。
            currentToast?.cancel()
            val toast = Toast(application)
            toast.view = createToastView(message)
            toast.setGravity(gravity, 0, 0)
            toast.duration = Toast.LENGTH_SHORT
            toast.show()
            // currentToast is only read and written inside posted runnables, all of which run on
            // the main thread.
            currentToast = toast
        }
    }

    fun showMessage() {
        // The decoded string goes through show, which drops it if it is empty.
        show(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    fun showNotice() {
        show(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    fun showHint() {
        show(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * The layout is inflated without a parent, and the message is set in its toast_message
     * TextView.
     */
    open fun createToastView(message: String): View {
        val view = LayoutInflater.from(application)
            .inflate(R.layout.toast_view, null)
        view.findViewById<TextView>(R.id.toast_message).text = message
        return view
    }
}
