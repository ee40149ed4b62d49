/*
 * Shows and removes one loading fragment whose layout id travels in its arguments. showLoading
 * adds the fragment under a class-name tag, or shows the one already there. dismiss removes it by
 * the same tag. onCreateView inflates the layout stored by newInstance.
 */
package com.obrato.vm_action.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obrato.vm_action.R
import app.crypto.StringCodec as StringDecoder

class FragmentActionLoading : Fragment() {

    companion object {

        fun newInstance(layoutId: Int) = FragmentActionLoading().apply {
            // Stores the layout id under the key from StringDecoder.decode, and onCreateView reads
            // it back with the same call.
            arguments = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to layoutId)
        }

        fun dismiss(fm: FragmentManager) {
            // If nothing carries the tag, this does nothing.
            fm.findFragmentByTag(tag)?.let { instance ->
                fm.beginTransaction()
                    .remove(instance)
                    .commitAllowingStateLoss()
            }
        }

        fun showLoading(
            fm: FragmentManager,
            parentId: Int,
            layoutId: Int = R.layout.vmActionLoading
        ) {
            // An existing instance is only shown again, so a layoutId passed on a later call has
            // no effect until dismiss removes that instance.
            fm.findFragmentByTag(tag)?.let { instance ->
                fm.beginTransaction()
                    .show(instance)
                    .commitAllowingStateLoss()
            } ?: run {
                val instance = newInstance(layoutId)
                fm.beginTransaction()
                    .add(parentId, instance, tag)
                    .show(instance)
                    .commitAllowingStateLoss()
            }
        }

        /**
         * All three helpers look up by this class simple name.
         */
        private val tag: String get() = FragmentActionLoading::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            requireArguments().getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())), container, false
        )
    }
}
