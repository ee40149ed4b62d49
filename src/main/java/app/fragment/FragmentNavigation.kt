/*
 * Extension functions on FragmentHost that resolve the host's activity or fragment manager by
 * checking whether it is a FragmentActivity or a Fragment. startActivityWithArgs builds an intent
 * and passes it to startForResult, which advances the shared RequestCodes counter and launches
 * through a ResultFragment.
 */
package app.fragment

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.crypto.StringCodec
import extras.RequestCodes
import extras.ResultFragment

/**
 * Extras are packed with bundleOf, so each value must be a type a Bundle accepts.
 */
inline fun <reified T : Activity> FragmentHost.startActivityWithArgs(
    vararg args: Pair<String, Any?>,
    noinline onResult: ((Intent?) -> Unit)? = null
) {
    val activity = getActivity()
    val intent = Intent(activity, T::class.java)
    intent.putExtras(bundleOf(*args))
    startForResult(intent, onResult)
}

// Launches the intent through a helper fragment that is removed again once the result arrives.
fun FragmentHost.startForResult(intent: Intent, onResult: ((Intent?) -> Unit)? = null) {
    // If no activity resolves, for example a detached fragment, nothing launches and onResult is
    // never called.
    val activity = getActivity() ?: return
    val fragment = ResultFragment()
    // Each launch gets a new code from the shared counter.
    RequestCodes.requestCode++
    fragment.launch(RequestCodes.requestCode, intent) { result ->
        onResult?.invoke(result)
        activity.fragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }
    showFragment(ResultFragment::class.java, activity.fragmentManager.beginTransaction(), fragment)
}

fun FragmentHost.navigateBack() {
    when (this) {
        is FragmentActivity -> onBackPressed()
        is Fragment -> requireActivity().onBackPressed()
    }
}

fun FragmentHost.getActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is Fragment -> activity
    else -> null
}

fun FragmentHost.fragmentManagerOf(): FragmentManager = when (this) {
    is FragmentActivity -> supportFragmentManager
    is Fragment -> childFragmentManager
    else -> throw IllegalStateException(StringCodec.decode(byteArrayOf(), byteArrayOf()))
}
