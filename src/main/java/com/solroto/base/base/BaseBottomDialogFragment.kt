/*
 * Base bottom-sheet dialog fragment that inflates its layout from getLayoutId and styles the
 * system bars with a new ImmersionBar once the view exists. It also lets subclasses consume the
 * back key. Showing goes through showDialog or show: showDialog skips a null manager, and show
 * logs any exception instead of letting it propagate.
 */
package com.solroto.base.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.binding.PageInterface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.obrato.adapter.AppAdapter
import app.fragment.FragmentHost
import app.ads.host.AdHost

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment(), FragmentHost,
    PageInterface, AdHost {

    abstract fun getLayoutId(): Int

    open fun onBackPressedIntercept(): Boolean {
        return false
    }

    open fun inflateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateContentView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBar(getStatusBar())
        // Back is consumed only on its ACTION_UP, and only when onBackPressedIntercept returns
        // true. The down event and every other key pass through to the dialog.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && onBackPressedIntercept()
        }
    }

    /**
     * A null manager makes this a no-op. The tag is the concrete class name, so each subclass gets
     * its own tag.
     */
    fun showDialog(fragmentManager: FragmentManager?) {
        fragmentManager ?: return
        show(fragmentManager, "${javaClass.name}")
    }

    /**
     * A Throwable from super.show, such as the IllegalStateException FragmentManager throws after
     * state is saved, is printed and the dialog is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    open fun isImmersionEnabled(): Boolean {
        return true
    }

    /**
     * Returns a new ImmersionBar bound to this fragment on each call; no instance is kept in a
     * field.
     */
    override fun getStatusBar(): ImmersionBar? {
        return ImmersionBar.with(this)
    }

    override fun buildAdapter(block: kotlin.Function1<com.obrato.adapter.AppAdapter, kotlin.Unit>): AppAdapter {
        return super<PageInterface>.buildAdapter(block)
    }

    /**
     * Same styling as the activity: dark status-bar font, bar colours 0 (transparent), light
     * navigation icons, applied by init.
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
}
