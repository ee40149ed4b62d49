package withdraw

/** What a coin amount's item asks of its page: which amount is chosen, and that one was tapped. */
interface WithdrawSelectListener {
    fun currentIndex(): Int

    fun onItemSelected(position: Int)
}
