package adapter.bridge

import com.chad.library.adapter.base.BaseQuickAdapter
import torvaza.Collapsible

class QuickAdapterTarget(
  var adapter: BaseQuickAdapter<*, *>
) : Collapsible {

  override fun setOnToggleListener(callback: ((Collapsible) -> Unit)?) {
    adapter.ilLil().l丨 {
      callback?.invoke(this@QuickAdapterTarget)
    }
  }

  override fun setExpanded(arg: Boolean) {
    adapter.ilLil().L丨Li丨l1(arg)
  }

  override fun collapse() {
    adapter.ilLil().IIlI丨I()
  }

  override fun expand() {
    adapter.ilLil().I丨1丨()
  }

  override fun setAnimated(enable: Boolean) {
    adapter.ilLil().iLI1IIl(enable)
  }
}
