/*
 * Shows a centered toast built from a custom inflated layout, either from a string or from a
 * string resource.
 */
package app.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.obrato.quiz2.R

object ToastHelper {

    fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        // An empty message shows nothing, which also covers empty resource strings.
        if (message.length == 0) return
        val toast = Toast(context)

        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, since the toast holds the view itself.
        val layout = inflater.inflate(R.layout.lI1lILIl, null)

        val text: TextView = layout.findViewById(R.id.Il丨)
        text.text = message

        toast.view = layout
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = duration
        toast.show()
    }

    fun showToastResource(context: Context, message: Int, duration: Int = Toast.LENGTH_SHORT) {
        showToast(context, context.getString(message), duration)
    }
}
