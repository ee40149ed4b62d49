package choice.quiz.db

import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The question database. Its name is hidden (""), so Room builds no database on this host (and its table SQL is
 * hidden too): each call of the repository falls back to its empty answer instead of failing its caller.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionRepositoryTest {

    @Test
    fun withoutItsDatabaseTheRepositoryAnswersEmpty() = runBlocking {
        QuestionRepository.insert(listOf(QuestionData(1, "q", "1", "2", "3", "4", "a", null, null, null, null, null, null, null, null)))
        assertEquals(0, QuestionRepository.count())
        assertNull(QuestionRepository.first())
        assertNull(QuestionRepository.findByIndex(0))
    }
}
