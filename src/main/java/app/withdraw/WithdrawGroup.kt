package app.withdraw

data class WithdrawGroup(
    val title: String,
    val count: Int,
    val subtitle: String,
    val description: CharSequence,
    val hint: CharSequence,
    val items: List<WithdrawItem>,
) {
    // The progress to the next tier under the name the page reads
    val level: Int get() = count
}
