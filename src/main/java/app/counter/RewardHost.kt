package app.counter

import android.widget.ImageView

// A page that shows the balance with a red-packet icon: the coin animation flies to the icon, counts the balance
// up and tells the page when it is done (the question tab then goes on to the next question).
interface RewardHost {
    fun getHongBaoView(): ImageView

    fun setBalance(amount: Float)

    fun onPageShow() {}

    val rewardIconView: ImageView get() = getHongBaoView()

    fun updateProgress(amount: Float) = setBalance(amount)

    fun finishReward() = onPageShow()
}
