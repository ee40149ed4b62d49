/*
 * Base dialog fragment that picks its theme in onCreate from isFullScreenStyle, builds its view
 * from getLayoutId through createContentView, and in onViewCreated styles the status bar and
 * routes the back key to onBackPressed. It can be shown in two ways. show records and drops any
 * exception. showAllowingStateLoss sets two private DialogFragment fields by reflection, then adds
 * itself with commitAllowingStateLoss.
 */
package com.solroto.base.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ads.host.AdHost
import app.fragment.FragmentHost
import app.ui.binding.PageInterface
import com.gyf.immersionbar.ImmersionBar
import com.solroto.base.R
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

abstract class BaseDialogFragment : DialogFragment(), FragmentHost, PageInterface, AdHost {

    /**
     * Read once in onCreate; returning false selects the alternate style instead of the default
     * one.
     */
    open fun isFullScreenStyle() = true

    /**
     * Return true to consume a back-key release; false leaves it to the dialog's normal back
     * handling.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreenStyle()) {
            setStyle(STYLE_NORMAL, R.style.styleDefault)
        } else {
            setStyle(STYLE_NORMAL, R.style.styleAlternate)
        }
    }

    /**
     * A null manager returns null without showing. Otherwise the class name is the tag, so every
     * instance of one subclass shares a tag. this is returned even if show failed, since show
     * records and drops exceptions.
     */
    fun showFragment(manager: FragmentManager?): DialogFragment? {
        if (manager == null) {
            return null
        }
        val name = javaClass.name
        show(manager, name)
        return this
    }

    inline fun <reified T> getParentOrActivity(): T? {
        // The parent fragment wins over the activity; requireActivity throws when the fragment is
        // not attached.
        return (parentFragment as? T) ?: (requireActivity() as? T)
    }

    @Throws(Exception::class)
    inline fun <reified T> requireParentOrActivity(): T {
        // The exception message joins this class, a runtime-decoded string and the requested type.
        return (parentFragment as? T) ?: (requireActivity() as? T)
            ?: throw Exception("$javaClass" + u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + T::class.java)
    }

    override fun getStatusBar(): ImmersionBar? {
        return ImmersionBar.with(this)
    }

    /**
     * Runs only for a non-null bar. It sets dark status text, clears both bar colours to 0 (fully
     * transparent ARGB) and asks for light navigation icons, and init then applies all of it.
     */
    override fun setStatusBar(statusBar: ImmersionBar?) {
        statusBar?.statusBarDarkFont(true)?.let { bar ->
            val params = bar.barParams
            params.statusBarColor = 0
            params.navigationBarColor = 0
            bar.navigationBarDarkIcon(false)?.init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs once the view exists. The key listener consumes only a back release that
        // onBackPressed accepts, so the key press and all other keys keep the default handling.
        setStatusBar(getStatusBar())
        // Forward the back key to onBackPressed
        dialog?.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && onBackPressed()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Failures such as committing after the host saved its state are printed, and the dialog
        // is simply not shown.
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Both reflective writes run before the add, each with a field name decoded at runtime. A
     * missing or inaccessible field is only printed, and the add still goes ahead.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // Adjust DialogFragment's private state flags via reflection before adding it
        try {
            val field = DialogFragment::class.java.getDeclaredField(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            field.isAccessible = true
            field.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val field = DialogFragment::class.java.getDeclaredField(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            field.isAccessible = true
            field.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // Unlike show, this commit is not wrapped in a try block.
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * By default this inflates getLayoutId without attaching it; override it to build the view
     * another way.
     */
    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun getLayoutId(): Int

    /**
     * savedInstanceState is ignored here; the view always comes from createContentView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createContentView(inflater, container)
    }
}
