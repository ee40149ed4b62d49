/*
 * Supplies one IdiomFragment per pager position, built from the matching idiom entry.
 */
package com.obrato.quiz2.ui.review

import repository.IdiomEntry
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(
    fm: FragmentManager,
    val items: List<IdiomEntry>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        // Fixed, not items.size: positions 0 to 29 are each read from items by index.
        return 30
    }

    override fun getItem(position: Int): Fragment {
        return IdiomFragment.newInstance(items[position])
    }
}
