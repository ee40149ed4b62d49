package com.obrato.adapter

import app.base.Reporter
import app.ui.binding.PageInterface
import com.chad.library.adapter.base.BaseBinderAdapter

class AppAdapter(val owner: PageInterface) : BaseBinderAdapter(), Reporter {
    inline fun <reified T> resolveType(): Int = resolveClass(T::class.java)

    fun resolveClass(c: Class<*>): Int = 丨丨1丨i(c)

}
