/*
 * Adapts ViewPager's three-method page listener to a single lambda fed with the selected page
 * index.
 */
package com.obrato.extension

import androidx.viewpager.widget.ViewPager

fun ViewPager.addOnPageSelectedListener(listener: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Only selection events reach the lambda; scroll and state callbacks are ignored.
            listener.invoke(position)
        }
    })
}
