package com.obrato.quiz2.ui.qz

import android.speech.tts.TextToSpeech
import androidx.fragment.app.FragmentActivity
import app.quiz.store.QuestionStore
import com.obrato.quiz2.ui.qz.choice.Qz2ChoiceQuestionFragment
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * J38, TtsManager: the question tab (hosted on the main activity, as MyApp does not register it) reads its question
 * aloud. The question bank is an asset under a hidden name, so the test fills the list it fills; the speech engine is
 * the device's, whose start the test reports as Android does.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Qz2QuestionFragmentTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun theChoiceQuestionIsReadAloud() {
        val main = app.agree() as FragmentActivity
        QuestionStore.questions.clear()
        QuestionStore.questions += QuestionData(1, "1 + 1 = ?", "1", "2", "3", "4", "b", null, null, null, null, null, null, null, null)
        val tab = Qz2QuestionFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        app.settle(3000)
        val page = tab.childFragmentManager.fragments.filterIsInstance<Qz2ChoiceQuestionFragment>().single()
        val topic = page.binding.tvQuestionContent.text.toString()
        assertTrue(topic.isNotEmpty())
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS) // the device's speech engine is up
        app.settle(500)
        assertEquals(topic, tts.lastSpokenText)
    }
}
