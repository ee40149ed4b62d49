package app.inspire

import android.widget.ImageView
import android.widget.TextView

/**
 * A page with a balance bar that rewards fly to: the coin (wx) and red-packet (hb) icons and amounts; it hears when
 * an amount's text changes and when the shown reward is cleared.
 */
interface AlphaUpdater {
    val wxImageView: ImageView
    val wxTextView: TextView
    val hbImageView: ImageView
    val hbTextView: TextView

    fun onCountTextChanged(textView: TextView?, double: Float)

    fun onRewardCleared()
}
