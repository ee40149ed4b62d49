/*
 * A centered container whose child is always inflated from one fixed layout, with no parent
 * attached.
 */
package app.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.obrato.vm_action.R

/**
 * 以固定布局作为内容视图的居中容器。
 */
class PopupContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CenteredContainer(ViewInflater.inflateView(context), context, attrs, defStyleAttr) {
    /**
     * The superclass constructor argument cannot call instance members, so inflation is done by a
     * companion function.
     */
    companion object ViewInflater {
        private fun inflateView(context: Context): View {
            return LayoutInflater.from(context).inflate(
                R.layout.vmDataLoading, null, false
            )
        }
    }
}
