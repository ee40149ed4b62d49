package app.quiz.store

import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The question bank's order: one question after another, from the first again after the last; the current one is the one handed out last. */
@RunWith(RobolectricTestRunner::class)
class QuestionStoreTest {

    private fun question(id: Int) =
        QuestionData(id, "q$id", "1", "2", "3", "4", "A", null, null, null, null, null, null, null, null)

    @Test
    fun questionsComeInOrderAndStartOverAfterTheLast() = runBlocking {
        QuestionStore.questions.clear()
        QuestionStore.questions += listOf(question(1), question(2), question(3))
        assertEquals(listOf(1, 2, 3), List(3) { QuestionStore.takeNextQuestion()!!.id })
        assertEquals(3, QuestionStore.getCurrentQuestion()!!.id) // the one handed out last, the list's last too
        assertEquals(listOf(1, 2), List(2) { QuestionStore.takeNextQuestion()!!.id })
        assertEquals(2, QuestionStore.getCurrentQuestion()!!.id)
        QuestionStore.questions.clear()
    }
}
