package app.counter

import app.quiz.store.QuestionStore
import com.obrato.quiz2.R
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import puzzle.PuzzleState

/**
 * The answer tab's sequence: every 10th item is a picture puzzle, the others come from the question bank. On this
 * host the counters share one hidden key with the bank's position, and the puzzle bank's idiom is hidden ("").
 */
@RunWith(RobolectricTestRunner::class)
class CoinStoreTest {

    @Test
    fun everyTenthItemIsAPicturePuzzle() = runBlocking {
        assertEquals(listOf(10, 20, 30), (0..30).filter { CoinStore.isMultipleOfInterval(it) })
        QuestionStore.questions.clear()
        QuestionStore.questions += List(20) {
            QuestionData(it, "q$it", "1", "2", "3", "4", "a", null, null, null, null, null, null, null, null)
        }
        CoinStore.interval = 8
        assertTrue(CoinStore.tickSuspend() is QuestionData) // the 9th
        CoinStore.interval = 9
        // The 10th is asked of the puzzle bank, whose one idiom is hidden (""): it has no character to blank out.
        assertThrows(StringIndexOutOfBoundsException::class.java) { runBlocking { CoinStore.tickSuspend() } }
        QuestionStore.questions.clear()
    }

    /** A puzzle is shown only when whole: four characters, the blank among them, its answer among 21 choices. */
    @Test
    fun aPuzzleIsWholeWithFourCharactersAndTwentyOneChoices() {
        val choices = "abcdefghijklmnopqrstu".map { it.toString() }
        fun puzzle(letters: Int = 4, blank: Int = 2, answer: String = "c", options: List<String> = choices) =
            PuzzleState(R.mipmap.llL1l1, List(letters) { "x" }, blank, answer, options)
        assertTrue(puzzle().validate())
        assertFalse(puzzle(letters = 3).validate())
        assertFalse(puzzle(blank = 4).validate())
        assertFalse(puzzle(answer = " ").validate())
        assertFalse(puzzle(options = choices.drop(1)).validate())
        assertFalse(puzzle(answer = "z").validate())
    }
}
