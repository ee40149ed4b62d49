/*
 * Gives fragments a content view built from a ViewBinding of type B instead of a layout id.
 * createContentView creates the binding through the overridable createBinding, stores it in
 * binding and returns its root, while getLayoutId always throws.
 */
package com.solroto.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.crypto.StringCodec as ByteStrings
import app.reflect.ViewBindings2
import com.solroto.base.base.BaseFragment

abstract class BindingFragment<B : ViewBinding> : BaseFragment() {

    lateinit var binding: B

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding()
        return binding.root
    }

    open fun createBinding(): B {
        return ViewBindings2.inflate(this, layoutInflater, null, false)
    }

    override fun getLayoutId(): Int {
        throw IllegalArgumentException(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + this.javaClass.simpleName)
    }

    /**
     * The lateinit binding is unset until createContentView runs, so callers use this to check
     * before reading it.
     */
    fun hasBinding(): Boolean {
        return ::binding.isInitialized
    }

}
