/*
 * Builds a page's title bar and inserts it above the content the activity has already set.
 */
package page

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.toolbar.createTitleToolbar
import com.solroto.base.base.BaseActivity

// A page's title bar: the app's toolbar (title, back button), and its place above the page's content.
fun BaseActivity.createTitleBar(title: String = "", showBack: Boolean = true): View =
    createTitleToolbar(this, title, showBack)

fun Activity.setTitleBar(titleBar: View) {
    val content = findViewById<ViewGroup>(android.R.id.content)
    // With no content view set yet, nothing is changed and the bar is not added.
    val page = content.getChildAt(0) ?: return
    content.removeView(page)
    // Only the first child is moved into a vertical LinearLayout under the bar; height 0 with
    // weight 1 lets the page fill whatever height the bar leaves.
    content.addView(LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(page, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    })
}
