/*
 * Binds one tab of the bar to a label, drawing an icon above the text and coloring them by whether
 * the tab is selected.
 */
package com.obrato.common_app.ui.main

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.fragment2.TabItem
import app.fragment3.Tab
import com.obrato.common_app.R
import com.obrato.tabbar.TabHolder

class SpringTabHolder(group: ViewGroup) :
    TabHolder(group, R.layout.itemTab) {
    private val label = itemView.findViewById<TextView>(R.id.tabLabel)
    override fun bindItem(tab: Tab) {
        // A Tab that is not a TabItem throws ClassCastException here.
        tab as TabItem
        val isSelected = isTabSelected(tab.id)
        // Selected tabs use textColor and others use backgroundColor, for the text and for the
        // tint below.
        val color = if (isSelected) tab.textColor else tab.backgroundColor
        // Without iconRes, order is the top drawable in both states and is tinted; with iconRes,
        // only the selected tab shows it, untinted.
        if (tab.iconRes == null) {
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                tab.order, 0, 0
            )
            TextViewCompat.setCompoundDrawableTintList(label, ColorStateList.valueOf(color))
        } else {
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (isSelected) tab.iconRes!! else tab.order, 0, 0
            )
        }

        label.text = tab.label
        label.setTextColor(color)
    }
}
