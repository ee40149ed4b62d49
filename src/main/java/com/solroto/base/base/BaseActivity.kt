/*
 * Base activity that requests an orientation, inflates the layout from getLayoutId and styles the
 * system bars with ImmersionBar, all inside onCreate. onCreate runs these steps in order:
 * orientation, content view, bar creation and styling, and then onAction. The single immersionBar
 * field is created there, styled by setStatusBar and handed out by getStatusBar. Touch dispatch
 * hides the keyboard on taps outside a focused EditText, and getResources replaces the resource
 * configuration with defaults on every call.
 */
package com.solroto.base.base

import ui.activity.ActionTarget
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.binding.PageInterface
import app.callback.ActionCallback
import com.gyf.immersionbar.ImmersionBar
import com.obrato.adapter.AppAdapter
import app.fragment.FragmentHost
import app.ads.host.AdHost
import app.reflect.ViewBindings2

abstract class BaseActivity : AppCompatActivity(), FragmentHost, PageInterface, AdHost,
    ActionTarget {
    /**
     * Stays null until onCreate assigns it, so getStatusBar returns null if called before
     * onCreate.
     */
    @JvmField
    var immersionBar: ImmersionBar? = null

    open fun getOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Called from onCreate before setContentView, so the orientation from getOrientation is
     * requested before any layout is shown.
     */
    open fun initOrientation() {
        requestedOrientation = getOrientation()
    }

    /**
     * The view is inflated with a null container and attachToRoot false, so it comes back
     * unattached and onCreate attaches it through setContentView.
     */
    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val layoutId = getLayoutId()
        return inflater.inflate(layoutId, container, false)
    }

    abstract fun getLayoutId(): Int

    /**
     * onAction runs last, so it sees the inflated content view and the styled bars.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOrientation()
        setContentView(createContentView(layoutInflater, null))
        immersionBar = ImmersionBar.with(this)
        setStatusBar(immersionBar)
        onAction(this)
    }

    override fun getView(): View? =
        null
    override val position: Int
        get() {
            return ViewBindings2.getResourceDimension(this)
        }

    /**
     * Explicitly selects the default implementation that PageInterface provides.
     */
    override fun buildAdapter(block: kotlin.Function1<com.obrato.adapter.AppAdapter, kotlin.Unit>): AppAdapter {
        return super<PageInterface>.buildAdapter(block)
    }

    override fun getCallback(): ActionCallback {
        return ActionCallback.DEFAULT
    }

    override fun getStatusBar(): ImmersionBar? {
        return immersionBar
    }

    /**
     * Does nothing for a null bar, and stops early if statusBarDarkFont returns null. Otherwise it
     * sets dark status-bar text, makes both bar colours 0 (fully transparent ARGB), sets light
     * navigation icons, and applies everything with init.
     */
    override fun setStatusBar(statusBar: ImmersionBar?) {
        statusBar?.apply {
            val bar = statusBarDarkFont(true) ?: return@apply
            val params = bar.barParams
            params.statusBarColor = 0
            params.navigationBarColor = 0
            bar.navigationBarDarkIcon(false)?.init()
        }
    }

    // Hides the soft keyboard when a touch lands outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        // Keyboard handling happens only on ACTION_DOWN. Other actions go straight to the window,
        // and fall back to onTouchEvent when the window does not consume them.
        if (action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            try {
                if (isTouchOutsideEditText(focusView, ev)) {
                    val inputMethodManager =
                        ContextCompat.getSystemService(this, InputMethodManager::class.java)
                    if (inputMethodManager != null && focusView != null) {
                        inputMethodManager.hideSoftInputFromWindow(focusView.windowToken, 0)
                        // Making the content root's first child focusable and focused moves focus
                        // away from the EditText. The !! throws if the content root has no child,
                        // and the catch below logs that.
                        val view = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)!!
                        view.isFocusable = true
                        view.isFocusableInTouchMode = true
                        view.requestFocus()
                        // The cast holds only when isTouchOutsideEditText returns true just for an
                        // EditText, as the default does. A failed cast is caught and logged.
                        onEditTextUnfocused(focusView as EditText)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Even after hiding the keyboard, the down event is still dispatched normally so the
            // tapped view receives it.
            return super.dispatchTouchEvent(ev)
        }
        return if (window.superDispatchTouchEvent(ev)) true
        else onTouchEvent(ev)
    }

    /**
     * Empty hook for subclasses.
     */
    open fun onEditTextUnfocused(editText: EditText) {
    }

    /**
     * Compares window coordinates with strict bounds: an EditText at (100,200) of size 300x50
     * counts x in 101..399 and y in 201..249 as inside, so a tap at x=100 is outside. Any
     * non-EditText focus, including null, returns false.
     */
    open fun isTouchOutsideEditText(currentFocus: View?, event: MotionEvent): Boolean {
        if (currentFocus is EditText) {
            val location = intArrayOf(0, 0)
            currentFocus.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + currentFocus.height
            val right = left + currentFocus.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    // Resets the configuration to defaults so system settings such as font scale are ignored
    override fun getResources(): Resources? {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

}
