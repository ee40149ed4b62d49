package com.obrato.quiz2.ui.qz

import android.speech.tts.TextToSpeech
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.crypto.StringCodec
import app.quiz.store.QuestionStore
import app.tts.TtsManager
import com.obrato.quiz2.R
import com.obrato.quiz2.ui.qz.choice.Qz2ChoiceQuestionFragment
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import com.obrato.quiz2.ui.qz.pic.Qz2PicQuestionFragment
import host.AppRun
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowTextToSpeech
import puzzle.PuzzleState

/**
 * The answer tab (a module MyApp does not register, so hosted here on the main activity). The question bank is
 * a remote list or an asset under hidden names that this host can't open: the tests fill the list they fill
 * (QuestionStore.questions). The option keys are hidden too (both ""), so a question is answered right by a tap on
 * an option when its answer is that key, and wrong otherwise.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Qz2QuestionFragmentTest {

    @get:Rule
    val app = AppRun()

    private fun question(id: Int, answer: String) =
        QuestionData(id, "question $id", "2", "3", "4", "5", answer, null, null, null, null, null, null, null, null)

    private fun openTab(answer: String): Qz2QuestionFragment {
        val main = app.agree() as FragmentActivity
        QuestionStore.questions.clear()
        QuestionStore.questions += List(3) { question(it + 1, answer) }
        val tab = app.host(Qz2QuestionFragment(), main)
        app.settle(2000)
        return tab
    }

    private fun choicePage(tab: Qz2QuestionFragment) =
        tab.childFragmentManager.fragments.filterIsInstance<Qz2ChoiceQuestionFragment>().single()

    private inline fun <reified T> shown(tab: Qz2QuestionFragment) = tab.childFragmentManager.fragments.filterIsInstance<T>()

    @Test
    fun aQuestionIsReadAloudHintedAndARightAnswerIsPaidFromTheRightDialog() {
        val tab = openTab(answer = StringCodec.decode(byteArrayOf(), byteArrayOf()))
        val page = choicePage(tab)
        val topic = page.binding.tvQuestionContent.text.toString()
        assertTrue(topic in QuestionStore.questions.map { it.topic })
        // The speech engine reports it is ready, as a device's does (unless an earlier test's start already has it).
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).onInitListener.onInit(TextToSpeech.SUCCESS) }
        app.settle(500)
        runBlocking { TtsManager.withTts { assertEquals(topic, shadowOf(this).lastSpokenText) } }
        assertFalse(page.binding.handA.isShown)
        app.settle(6000) // left unanswered: the hint hand points at the right option
        assertTrue(page.binding.handA.isShown)
        val cash = app.backend.state.cashMilli
        app.click(page.binding.tvAnswerA)
        app.settle(1000)
        val dialog = shown<Qz2AnswerRightDialog>(tab).single()
        app.click(dialog.binding.ivClose)
        app.settle(3000)
        assertEquals(cash + 50L, app.backend.state.cashMilli) // the answer's reward, through the backend
        assertTrue(shown<Qz2AnswerRightDialog>(tab).isEmpty())
    }

    /**
     * The right dialog's double watches the rewarded ad, then reports the answer with the ad's result. AdLoader reads
     * the ad's eCPM under a hidden key (""), so the report carries none and the backend pays the reward once, not twice.
     */
    @Test
    fun theRightDialogsDoubleWatchesTheAdAndReportsTheAnswer() {
        val tab = openTab(answer = StringCodec.decode(byteArrayOf(), byteArrayOf()))
        app.click(choicePage(tab).binding.tvAnswerA)
        app.settle(1000)
        val cash = app.backend.state.cashMilli
        app.click(shown<Qz2AnswerRightDialog>(tab).single().binding.ivDouble)
        app.settle(4000) // the rewarded ad plays
        app.tap("Close")
        app.settle(3000)
        assertEquals(cash + 50L, app.backend.state.cashMilli)
        assertTrue(shown<Qz2AnswerRightDialog>(tab).isEmpty())
    }

    /**
     * A wrong answer is reported unpaid. The tab then opens the wrong dialog once a user has answered before; on this
     * host the count it reads (UserRepository.totalAttempts) shares the hidden key that the wrong answer's streak reset
     * has just set to 0, so it takes its first-answer branch: the test below opens the wrong dialog as the tab does.
     */
    @Test
    fun aWrongAnswerIsReportedUnpaid() {
        val tab = openTab(answer = "c")
        val attempts = app.backend.state.attempts
        val cash = app.backend.state.cashMilli
        app.click(choicePage(tab).binding.tvAnswerB)
        app.settle(3000)
        assertEquals(attempts + 1, app.backend.state.attempts)
        assertEquals(cash, app.backend.state.cashMilli)
        assertTrue(shown<Qz2AnswerRightDialog>(tab).isEmpty())
    }

    /** The wrong dialog as the tab shows it: a retry through the rewarded ad is paid and gives the question again. */
    @Test
    fun theWrongDialogsRetryPlaysTheAdAndIsPaid() {
        val tab = openTab(answer = "c")
        tab.showWrongDialog("0.05")
        app.settle(500)
        val dialog = shown<Qz2AnswerWrongDialog>(tab).single()
        val cash = app.backend.state.cashMilli
        app.click(dialog.binding.ivRetry)
        app.settle(4000) // the rewarded ad plays
        app.tap("Close")
        app.settle(3000)
        assertTrue(app.backend.state.cashMilli > cash)
        assertTrue(shown<Qz2AnswerWrongDialog>(tab).isEmpty())
    }

    /**
     * The picture page in the tab, under its own tag as the tab's switcher puts it (the two page tags are hidden and
     * both "", so the tab itself can't tell them apart): a tap on the missing character of 21 fills the blank and
     * opens the right dialog.
     */
    @Test
    fun thePicturePageTakesTheMissingCharacter() {
        val tab = openTab(answer = "c")
        val page = Qz2PicQuestionFragment()
        tab.childFragmentManager.beginTransaction().add(R.id.L丨I丨LL, page, "pic").commitNow()
        val choices = ("efghijklmnopqrstuvwx".map { it.toString() } + "c").shuffled()
        val puzzle = PuzzleState(R.mipmap.llL1l1, listOf("a", "b", "", "d"), 2, "c", choices)
        page.bindData(mapOf(StringCodec.decode(byteArrayOf(), byteArrayOf()) to puzzle))
        app.settle(1000)
        val options = page.binding.rvOption
        assertEquals(21, options.childCount)
        val option = (0 until 21).map { options.getChildAt(it) }.single { cell ->
            app.walk(cell).any { it is TextView && it.text == "c" }
        }
        app.click(option)
        app.settle(1000)
        assertEquals("c", page.binding.tvAnswer3.text.toString())
        assertTrue(shown<Qz2AnswerRightDialog>(tab).isNotEmpty())
    }
}
