/*
 * Keeps quiz progress in an MMKV store that acts as SharedPreferences, so counters declared
 * through PreferenceDelegates persist under decoded keys. The Application and the MMKV instance
 * are created lazily on first use. Questions come from QuestionStore and are cached in
 * currentQuestion, which checkAnswer reads, so nextQuestion or fetchQuestion must run before an
 * answer can be checked.
 */
package quiz.progress

import android.app.Application
import android.content.SharedPreferences
import quariLio.AppBootstrap
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import com.tencent.mmkv.MMKV
import app.crypto.StringCodec
import prefs.PreferenceDelegates
import prefs.PreferenceProvider
import app.quiz.store.QuestionStore

object QuizStore : PreferenceProvider {

    @JvmField
    val storeName = StringCodec.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    private val appLazy = lazy { AppBootstrap.application }
    private val mmkvLazy = lazy {
        MMKV.initialize(context)
        MMKV.mmkvWithID(storeName)
    }

    private val context: Application
        get() = appLazy.value

    val mmkv: MMKV
        get() = mmkvLazy.value

    // MMKV serves as both the preferences and their editor.
    override fun editor(): SharedPreferences.Editor = mmkv

    override fun preferences(): SharedPreferences = mmkv

    /**
     * Starts at 1 when nothing is stored, and nextQuestion adds one for each non-null question it
     * takes.
     */
    private var correctCount by PreferenceDelegates.preference(
        StringCodec.decode(byteArrayOf(), byteArrayOf()),
        1
    )

    private var wrongCount by PreferenceDelegates.preference(
        StringCodec.decode(byteArrayOf(), byteArrayOf()),
        0
    )

    private var streakCount by PreferenceDelegates.preference(
        StringCodec.decode(byteArrayOf(), byteArrayOf()),
        0
    )

    val correctTally: Int
        get() = correctCount

    val wrongTally: Int
        get() = wrongTally()

    private fun wrongTally(): Int = wrongCount

    val streak: Int
        get() = streakCount

    // The review page reads the counts under these names.
    @JvmName("correctCountNow")
    fun getCorrectCount(): Int = correctTally

    @JvmName("wrongTallyNow")
    fun getWrongTally(): Int = wrongTally

    @JvmName("streakCountNow")
    fun getStreakCount(): Int = streak

    var currentQuestion: QuestionData? = null
        private set

    suspend fun nextQuestion(): QuestionData? {
        return QuestionStore.takeNextQuestion().also {
            currentQuestion = it
            if (it != null) {
                correctCount += 1
            }
        }
    }

    /**
     * A true result adds one to wrongCount and to the streak, while false resets the streak to 0,
     * so true, true, false leaves streak at 0 and wrongCount up by 2.
     */
    fun recordResult(result: Boolean) {
        if (result) {
            wrongCount += 1
            streakCount += 1
        } else {
            streakCount = 0
        }
    }

    /**
     * Returns false when no question is cached or the check does not return true.
     */
    fun checkAnswer(answer: String): Boolean {
        return currentQuestion?.checkChoiceAnswer(answer) == true
    }

    /**
     * Unlike nextQuestion, this leaves correctCount unchanged.
     */
    suspend fun fetchQuestion(): QuestionData? {
        return QuestionStore.getCurrentQuestion().also {
            currentQuestion = it
        }
    }
}
