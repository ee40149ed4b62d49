package app.ui.binding

import com.obrato.adapter.AppAdapter

/**
 * 页面界面定义
 * 
 * 规范页面的 adapter 构建方式
 */
interface PageInterface {
    /**
     * 以当前页面为 owner 构建 adapter，并在其上执行 block
     */
    fun buildAdapter(block: AppAdapter.() -> Unit): AppAdapter {
        return AppAdapter(this).apply(block)
    }
}
