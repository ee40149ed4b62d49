/*
 * Fixes the provider's item type to BaseNode; getAdapter returns null unless the held adapter is a
 * BaseNodeAdapter.
 */
package app.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

abstract class NodeItemProvider : ItemProvider<BaseNode>() {
    override fun getAdapter(): BaseNodeAdapter? {
        return super.getAdapter() as? BaseNodeAdapter
    }
}
