/*
 * Supplies the default factory that turns a tag into a Fragment by treating the tag as a class
 * name.
 */
package app.fragment3

import androidx.fragment.app.Fragment

object FragmentFactories {
    // 通过类名反射调用无参构造函数创建 Fragment
    private val reflectiveFactory: (tag: String) -> Fragment = { tag ->
        val fragmentClass = Class.forName(tag)
        val constructor = fragmentClass.getConstructor()
        constructor.newInstance() as Fragment
    }

    /**
     * The lambda throws if the tag names no loadable class or no public no-argument constructor,
     * or if the instance is not a Fragment.
     */
    fun defaultFactory(): (tag: String) -> Fragment = reflectiveFactory
}
