/*
 * Maps each Collapsible call onto the wrapped adapter's load-more module, so the adapter's loading
 * footer can be driven through that interface.
 */
package adapter.bridge

import com.chad.library.adapter.base.BaseQuickAdapter
import torvaza.Collapsible

class QuickAdapterTarget(
  var adapter: BaseQuickAdapter<*, *>
) : Collapsible {

  override fun setOnToggleListener(callback: ((Collapsible) -> Unit)?) {
    // The callback receives this wrapper, not the adapter; a null callback still installs a
    // listener that does nothing.
    adapter.loadMoreModule.setOnLoadMoreListener {
      callback?.invoke(this@QuickAdapterTarget)
    }
  }

  override fun setExpanded(arg: Boolean) {
    adapter.loadMoreModule.loadMoreEnd(arg)
  }

  override fun collapse() {
    adapter.loadMoreModule.loadMoreFail()
  }

  override fun expand() {
    adapter.loadMoreModule.loadMoreComplete()
  }

  override fun setAnimated(enable: Boolean) {
    adapter.loadMoreModule.isEnableLoadMore = enable
  }
}
