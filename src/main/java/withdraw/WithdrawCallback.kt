package withdraw

/** The coin withdraw page: its chosen amount and the tap on one, which its items reach as a [WithdrawSelectListener]. */
interface WithdrawCallback : WithdrawSelectListener {
    fun getCheckedIndex(): Int

    fun onItemClick(position: Int)

    override fun currentIndex(): Int = getCheckedIndex()

    override fun onItemSelected(position: Int) = onItemClick(position)
}
