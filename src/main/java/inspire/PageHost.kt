package inspire

import android.widget.ImageView
import android.widget.TextView
import app.inspire.AlphaUpdater
import app.inspire.QuizPageCallback

/**
 * The video quiz page as its balance bar and quiz cards see it: the balance views and their count animation under
 * the page's own names (the same views AlphaUpdater gives), the red-packet fly when a card is answered right, and
 * the answer's result, which moves the page's reward counters.
 */
interface PageHost : AlphaUpdater, QuizPageCallback {
    fun getHongbaoImageView(): ImageView

    fun getHongbaoBalanceView(): TextView

    fun getCoinImageView(): ImageView

    fun getYuanbaoBalanceView(): TextView

    fun animateBalance(view: TextView?, amount: Float)

    fun resetWithdrawView()

    fun showHongbaoAnimation()

    fun onVideoStateChanged(isOpen: Boolean)

    // The withdraw view pairs them so: the red-packet icon with the coin text, the coin icon with the red-packet text.
    override val hbImageView: ImageView get() = getHongbaoImageView()
    override val hbTextView: TextView get() = getYuanbaoBalanceView()
    override val wxImageView: ImageView get() = getCoinImageView()
    override val wxTextView: TextView get() = getHongbaoBalanceView()

    override fun onCountTextChanged(textView: TextView?, double: Float) = animateBalance(textView, double)

    override fun onRewardCleared() = resetWithdrawView()

    override fun onAnswerCorrect() = showHongbaoAnimation()

    override fun onAnswerResult(isCorrect: Boolean) = onVideoStateChanged(isCorrect)

    override fun onUserDataChanged() = resetWithdrawView()

    override fun logState(isNight: Boolean) {}
}
