/*
 * Maps integers 1 through 10 to entries of a word list and renders any other integer as digits.
 */
package app.time

object NumberWords {
    val numerWords: List<String> by lazy {
        listOf(

        )
    }

    @JvmStatic
    fun formatNumber(num: Int): String {
        return if (num in 1..10) {
            numerWords[num - 1]
        } else {
            num.toString()
        }
    }
}
