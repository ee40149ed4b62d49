/*
 * Base fragment that passes user-visible hints, hidden changes, onPause and onResume to a
 * FragmentVisibilityDispatcher. It receives visibility callbacks back as a VisibilityListener.
 * Each time it becomes visible, and again after its view is created, it reapplies the status bar
 * taken from an activity that is an AdHost. setStatusBar does nothing here until a subclass
 * overrides it.
 */
package com.solroto.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.host.AdHost
import app.fragment.FragmentHost
import app.fragment.visibility.FragmentVisibilityDispatcher
import app.fragment.visibility.VisibilityListener
import app.ui.binding.PageInterface
import com.gyf.immersionbar.ImmersionBar
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

abstract class BaseFragment : Fragment(), FragmentHost, PageInterface, AdHost, VisibilityListener {

    /**
     * Created on first use, which can be setUserVisibleHint before the view exists; this fills
     * both constructor arguments.
     */
    val helper: FragmentVisibilityDispatcher by lazy { FragmentVisibilityDispatcher(this, this) }

    inline fun <reified T> getParentOrActivity(): T? {
        // The parent fragment wins over the activity; requireActivity throws when the fragment is
        // not attached.
        return (parentFragment as? T) ?: (requireActivity() as? T)
    }

    @Throws(Exception::class)
    inline fun <reified T> requireParentOrActivity(): T {
        return (parentFragment as? T) ?: (requireActivity() as? T)
            ?: throw Exception("$javaClass" + u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + T::class.java)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint is passed on as parent visibility.
        helper.setParentVisible(isVisibleToUser)
    }

    override fun onFragmentVisible(visible: Boolean) {
        // Forwarded to the dispatcher as user visibility.
        helper.setUserVisible(visible)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Only becoming visible restyles the bar; turning invisible does nothing.
        if (visible) {
            setStatusBar(getStatusBar())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The hidden flag is passed to onPauseChanged unchanged.
        helper.onPauseChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        // Pausing always reports not visible for both flags.
        helper.updateVisible(false, false)
    }

    override fun onResume() {
        super.onResume()
        helper.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This inflates with the fragment's own layoutInflater property, not the inflater
        // argument.
        return createContentView(layoutInflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBar(getStatusBar())
    }

    override fun getStatusBar(): ImmersionBar? {
        // This is null when the activity is missing or not an AdHost, so setStatusBar then
        // receives null.
        return (activity as? AdHost)?.getStatusBar()
    }

    /**
     * Empty by default; subclasses override it to style the bar from getStatusBar.
     */
    override fun setStatusBar(statusBar: ImmersionBar?) {}

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun getLayoutId(): Int
}
