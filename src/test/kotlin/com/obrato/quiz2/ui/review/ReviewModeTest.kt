/*
 * Drives review mode through its home fragment, which the AppRun rule hosts. One test answers a
 * one-question bank wrongly and gives up. One opens the riddle list and reveals an answer. One
 * puts a review version into the backend's remote config so the main home hides its money
 * features. QuestionStore and AppFlags are objects shared by every test in the run, so the tests
 * clear or reset them before finishing.
 */
package com.obrato.quiz2.ui.review

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.AppFlags
import app.quiz.store.QuestionStore
import com.obrato.quiz2.R
import com.obrato.quiz2.ui.pk.Qz3HomeFragment
import com.obrato.quiz2.ui.qz.Qz2AnswerWrongReviewDialog
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import quiz.progress.QuizStore
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Review mode: its home (hosted here on the main activity) opens the plain quiz and the riddles; the remote config turns it on. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReviewModeTest {

    @get:Rule
    val app = AppRun()

    private fun reviewHome(): Qz2ReviewHomeFragment {
        val home = app.host(Qz2ReviewHomeFragment())
        app.settle(500)
        return home
    }

    @Test
    fun aWrongAnswerOpensTheDialogWhoseGiveUpGoesOn() {
        QuestionStore.questions.clear()
        // The only question's answer is "B", so the tap on option A below is a wrong answer.
        QuestionStore.questions += QuestionData(1, "q1", "a1", "b1", null, null, "B", null, null, null, null, null, null, null, null)
        val home = reviewHome()
        app.click(home.binding.startQuestionIv)
        app.settle(1000)
        // Starting the quiz opens QzReviewQuestionActivity, which must hold exactly one
        // Qz2ReviewFragment showing the topic and the two non-null options.
        val page = (app.activity as QzReviewQuestionActivity).supportFragmentManager.fragments.filterIsInstance<Qz2ReviewFragment>().single()
        assertEquals(listOf("q1", "a1", "b1"), listOf(page.binding.tvQuestionContent, page.binding.tvAnswerA, page.binding.tvAnswerB).map { it.text.toString() })
        // Baseline read before the wrong answer; the check after the give-up expects exactly one
        // more.
        val asked = QuizStore.getCorrectCount()
        app.click(page.binding.tvAnswerA)
        app.settle(1000)
        val dialog = page.childFragmentManager.fragments.filterIsInstance<Qz2AnswerWrongReviewDialog>().single()
        app.click(dialog.binding.tvGiveUp)
        app.settle(1000)
        // The give-up removes the dialog from its fragment manager.
        assertFalse(dialog.isAdded)
        assertEquals(asked + 1, QuizStore.getCorrectCount()) // the next question is asked
        // Empties the shared bank again so later tests do not inherit this one question.
        QuestionStore.questions.clear()
    }

    @Test
    fun aRiddleShowsItsAnswerOnTap() {
        val home = reviewHome()
        app.click(home.binding.welfareLl)
        app.settle(2000)
        // Only laid-out rows are reachable through getChildAt, so the first riddle must already be
        // on screen after the settle.
        val list = (app.activity as SharkGuessActivity).findViewById<RecyclerView>(R.id.recyclerview)
        val first = list.getChildAt(0)
        val answer = first.findViewById<TextView>(R.id.tv_answer)
        // The answer starts hidden; the show-answer tap must make it visible with non-empty text.
        assertFalse(answer.isShown)
        app.click(first.findViewById(R.id.tv_show_answer))
        app.settle(500)
        assertTrue(answer.isShown)
        assertTrue(answer.text.isNotEmpty())
    }

    @Test
    fun theRemoteConfigsReviewVersionHidesTheHomesMoneyFeatures() {
        // The version list is set before agree(), so the app's start reads it when the home is
        // built.
        app.backend.state.remoteConfig["review_versions"] = listOf("1.0")
        val main = app.agree() as FragmentActivity
        app.settle(1000)
        val home = main.supportFragmentManager.fragments.filterIsInstance<Qz3HomeFragment>().single()
        // Each of the four money views (withdraw, welfare, the item icon and the left luck box)
        // must be GONE.
        for (hidden in listOf(home.binding.withdrawView, home.binding.welfareLl, home.binding.daojuIv, home.binding.luckViewLeft))
            assertEquals(View.GONE, hidden.visibility)
        AppFlags.isReviewMode = false // the switch is the app's state; the next test's start reads its own config
    }
}
