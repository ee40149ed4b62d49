/*
 * Builds a fixed list of thirty IdiomEntry records in onCreate, each made from three strings
 * decoded at run time by StringDecryptor.decrypt, and hands that list to FragmentAdapter as the
 * content of a ViewPager. The views come through the inherited binding property, typed by
 * QzActivityIdiomBinding, which exposes viewPager and pageTv. A page-change listener keeps pageTv
 * in step with the pager by writing the one-based number of the selected page followed by a
 * decoded suffix. No state lives outside onCreate's local list and the views themselves.
 */
package com.obrato.quiz2.ui.review

import repository.IdiomEntry
import app.toolbar.ToolbarHelper as ViewHelper
import app.crypto.StringCodec as StringDecryptor
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.obrato.quiz2.databinding.QzActivityIdiomBinding
import com.solroto.base.binding.BindingActivity

/**
 * The generic argument fixes the type of the inherited binding property, so viewPager and pageTv
 * below are read from that generated binding class.
 */
class IdiomActivity : BindingActivity<QzActivityIdiomBinding>() {

    /**
     * Overrides the base class's view hook with the result of ViewHelper.createView, given this
     * activity and a string from StringDecryptor.decrypt; both helpers are imported under aliases,
     * so their declared names are ToolbarHelper and StringCodec.
     */
    override fun getView(): View = ViewHelper.createView(this, StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))

    /**
     * Does all setup in one pass: build the data, attach the adapter, then attach the listener.
     * The list is rebuilt on every creation, including after a configuration change, since nothing
     * here reads savedInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before any use of binding, and Android requires an activity's onCreate to call
        // through to super or the framework throws.
        super.onCreate(savedInstanceState)
        // A fresh list local to this call; the order of the add calls below is the order of the
        // entries, so the first add becomes index 0.
        val list: MutableList<IdiomEntry> = ArrayList()
        // Each IdiomEntry takes three decoded strings in constructor order; the thirty add calls
        // through the last one leave the list with size thirty, indices 0 to 29.
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        list.add(IdiomEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
        // The adapter receives the activity's support FragmentManager and the finished list; every
        // entry must be added before this point, as nothing here adds to the list afterwards.
        val fragmentAdapter = FragmentAdapter(supportFragmentManager, list)
        binding.viewPager.adapter = fragmentAdapter
        // An anonymous object implementing all three ViewPager.OnPageChangeListener methods; only
        // onPageSelected does work, the other two exist because the interface requires them.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Scroll progress is ignored, so the label does not change while a page is only partly
            // dragged.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // position is the zero-based index of the page that has just become selected.
            override fun onPageSelected(position: Int) {
                // Adds one to show a one-based count: selecting position 0 writes "1" and position
                // 4 writes "5", each followed by the string returned from StringDecryptor.decrypt;
                // toString turns the Int into text before the + joins the two.
                binding.pageTv.text = (position + 1).toString() + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            }

            // Scroll state changes are ignored as well; only a completed selection updates pageTv.
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
