package app.withdraw

/** The red-packet withdraw page as its tier items see it: how many tiers, which one is chosen, a tap on one. */
interface WithdrawCallback {
    val size: Int

    val checkedIndex: Int

    fun onItemChecked(index: Int)

    fun currentIndex(): Int = checkedIndex
}
