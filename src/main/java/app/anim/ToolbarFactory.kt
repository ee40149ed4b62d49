/*
 * Inflates a toolbar from the SpringToolbarBinding layout and lets the caller configure the
 * binding in a lambda before its root view is returned. createToolbar uses this to set the title,
 * back-button visibility, an optional white tint and a back handler.
 */
package app.anim

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.obrato.widget.databinding.SpringToolbarBinding

fun Activity.createToolbar(
        title: String,
        withBack: Boolean = true,
        tint: Boolean = false
): View =
        inflate {
            // The left-hand title is the binding's view, while the bare title is the String
            // parameter.
            this.title.text = title

            back.apply {
                visibility = if (withBack) View.VISIBLE else View.GONE
            }

            // Tint back icon and title white
            if (tint) {
                back.setColorFilter(Color.WHITE)
                this.title.setTextColor(Color.WHITE)
            }

            back.setOnClickListener { onBackPressed() }
        }

fun Activity.inflate(setup: SpringToolbarBinding.() -> Unit): View {
    val b = SpringToolbarBinding.inflate(layoutInflater)
    b.setup()
    return b.root
}

/** 以对象方式调用的写法 */
object ToolbarFactory {
    fun inflate(activity: Activity, setup: (SpringToolbarBinding) -> Unit): View = activity.inflate(setup)
}
