package com.obrato.quiz2.ui.pk

import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import app.quiz.store.QuestionStore
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The PK round job: the home's PK button, the tools dialog, matching, then the round. The opponents' avatar list
 * and the question bank are assets under hidden names, which this host can't open; the test fills the two lists
 * those assets fill (MatchingActivity.imageUrls, QuestionStore.questions) and opens the round as matching does.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PkRoundTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun roundFromTheHomePaysARightAnswer() {
        app.agree()
        app.settle(2000)
        app.tap("Lil丨L1丨IL") // the home's PK button (energy > 0)
        app.settle(1000)
        app.tap("I1LIiLi") // the tools dialog's "no thanks"
        app.settle(500)
        assertTrue(app.activity is MatchingActivity)
        val pk = startRound(app)
        val cash = app.backend.state.cashMilli
        var answered = 0
        for (i in 0 until 40) {
            answered += answerWhenAsked(app, pk, right = true)
            if (answered > 0) break
            app.settle(250)
        }
        app.settle(8000) // the countdown ends and the answer is judged
        assertEquals(1, answered)
        assertTrue(app.backend.state.cashMilli >= cash + 100L) // the round reward, paid through the backend
    }

    /**
     * Answers the next question and returns once it is judged (the backend has the answer). [tools] sets the tool
     * counts until then: on this host they share a hidden key with values that the app's user syncs write meanwhile.
     */
    private fun answer(pk: PKActivity, right: Boolean, tools: () -> Unit = {}) {
        while (answerWhenAsked(app, pk, right) == 0) app.settle(250)
        val attempts = app.backend.state.attempts
        repeat(300) {
            if (app.backend.state.attempts == attempts) {
                tools()
                app.settle(50)
            }
        }
        app.settle(1000)
    }

    private fun shown(pk: PKActivity) = pk.supportFragmentManager.fragments

    /** A wrong answer with a revive left goes on to the next question; without one it asks to revive or give up, and giving up leaves. */
    @Test
    fun aWrongAnswerUsesAReviveElseAsksToReviveOrGiveUp() {
        app.agree()
        val pk = startRound(app)
        answer(pk, right = false) { EnergyManager.setReviveCount(1) }
        assertTrue(shown(pk).none { it is ErrorAnswerDialog })
        answer(pk, right = false) { EnergyManager.setReviveCount(0) }
        val dialog = shown(pk).filterIsInstance<ErrorAnswerDialog>().single()
        app.click(dialog.binding.cancelTv)
        app.settle(500)
        assertTrue(pk.isFinishing)
    }

    /** The double tool doubles a right answer's reward (100 without it, beside the answer's own 50). */
    @Test
    fun theDoubleToolDoublesARightAnswersReward() {
        app.agree()
        val pk = startRound(app)
        val cash = app.backend.state.cashMilli
        answer(pk, right = true) { EnergyManager.setDoubleCount(1) }
        assertTrue(app.backend.state.cashMilli >= cash + 250L)
    }

    companion object {
        private var asked = 0

        /** The round as matching hands it on, with the lists its assets fill. */
        fun startRound(app: AppRun): PKActivity {
            MatchingActivity.imageUrls.clear()
            MatchingActivity.imageUrls.addAll(List(40) { "http://localhost/avatar$it.png" })
            QuestionStore.questions.clear()
            QuestionStore.questions += QuestionData(1, "1 + 1 = ?", "1", "2", "3", "4", "b", null, null, null, null, null, null, null, null)
            asked = 0
            val pk = app.open(Intent(app.activity, PKActivity::class.java)) as PKActivity
            app.settle(200)
            return pk
        }

        /** Once a new question shows, taps the right zone (or a wrong one); gives 1 when it tapped. */
        fun answerWhenAsked(app: AppRun, pk: PKActivity, right: Boolean): Int {
            if (pk.questionNumber - 1 <= asked) return 0
            asked = pk.questionNumber - 1
            val zone = if (right) pk.correctIndex else (pk.correctIndex + 1) % 4
            val rect: Rect = listOf(pk.topLeftRect, pk.topRightRect, pk.bottomLeftRect, pk.bottomRightRect)[zone]
            pk.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0))
            assertEquals(zone, pk.selectedIndex)
            return 1
        }
    }
}
