/*
 * Holds one tab's identifier, label, order, optional icon, Fragment class and colours as a value.
 */
package app.fragment2

import androidx.fragment.app.Fragment

import app.fragment3.Tab

import com.obrato.common_app.BaseApplication
import com.obrato.common_app.R

/**
 * Default textColor is read via BaseApplication each time an instance is built without one.
 */
data class TabItem(
    override val id: String,
    val label: String,
    val order: Int = 0,
    val iconRes: Int? = null,
    val fragmentClass: Class<out Fragment>,
    val backgroundColor: Int = -6507599,
    val textColor: Int = BaseApplication.getColor(R.color.colorSplashBackground)
) : Tab
