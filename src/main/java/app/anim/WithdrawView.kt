/*
 * Inflates the withdraw widget layout into this frame and exposes its views through the binding.
 * balance reads and writes the text of tvBalance as a plain string.
 */
package app.anim

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.aries.ui.view.radius.RadiusLinearLayout
import com.obrato.widget.databinding.WidgetLayoutWithdrawBinding

class WithdrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):FrameLayout(context,attrs,defStyleAttr) {
    @JvmField
    val binding: WidgetLayoutWithdrawBinding = WidgetLayoutWithdrawBinding
        .inflate(LayoutInflater.from(context),this,true)
    val tvWithdraw: View get() = binding.tvWithdraw
    var balance:String
        get() = binding.tvBalance.text.toString()
        set(value) {
            binding.tvBalance.text = value
        }
    val tvBalance: TextView get() = binding.tvBalance
    /**
     * The inflate call attached this root under this frame.
     */
    val bg: RadiusLinearLayout get() = binding.root
    val icon: ImageView get() = binding.icon
}
