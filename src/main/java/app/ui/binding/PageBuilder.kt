/*
 * The extension and both object methods all invoke page.buildAdapter with the same configuring
 * block.
 */
package app.ui.binding

import com.obrato.adapter.AppAdapter

// PageInterface.buildAdapter 的其他写法

fun PageInterface.createAdapter(block: AppAdapter.() -> Unit): AppAdapter = buildAdapter(block)

object PageBuilder {
    fun createAdapter(page: PageInterface, block: AppAdapter.() -> Unit): AppAdapter = page.buildAdapter(block)

    fun buildAdapter(page: PageInterface, block: AppAdapter.() -> Unit): AppAdapter = page.buildAdapter(block)
}
