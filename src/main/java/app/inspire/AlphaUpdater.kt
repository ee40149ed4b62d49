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

    // The reward dialog's names: the red packet flies to its icon and the cash text, the coins to theirs (the
    // withdraw view pairs them so), and the page hears when the dialog is done.
    fun coinIcon(): ImageView = hbImageView

    fun coinLabel(): TextView = wxTextView

    fun yuanIcon(): ImageView = wxImageView

    fun yuanLabel(): TextView = hbTextView

    fun onFinished() = onRewardCleared()
}
