package app.fragment

import android.app.FragmentTransaction
import androidx.fragment.app.FragmentManager

/**
 * A page that shows fragments and dialogs: an activity or a fragment. The helpers in FragmentNavigation.kt work on
 * it; the companion gives them to callers that name the host as an argument.
 */
interface FragmentHost {
    companion object {
        @JvmStatic
        fun fragmentManagerOf(host: FragmentHost): FragmentManager = host.fragmentManagerOf()

        @JvmStatic
        fun managerOf(host: FragmentHost): FragmentManager = host.fragmentManagerOf()
    }
}

fun fragmentManagerOf(host: FragmentHost): FragmentManager = host.fragmentManagerOf()

/** Adds [fragment] without a view, tagged with the name of [type], and commits. */
fun showFragment(type: Class<*>, transaction: FragmentTransaction, fragment: android.app.Fragment) {
    transaction.add(fragment, type.name).commitAllowingStateLoss()
}
