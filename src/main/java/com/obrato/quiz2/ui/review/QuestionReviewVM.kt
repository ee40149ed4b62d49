/*
 * Holds the review screen's state in LiveData. On creation it loads a question and three counts
 * from QuizStore. Submitting a choice asks the store to check it and publishes the choice with its
 * verdict. Flagging records a result, moves to the next question, refreshes the counts and clears
 * the verdict. Store calls run in viewModelScope, so each value is set on the main thread in call
 * order.
 */
package com.obrato.quiz2.ui.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crypto.StringCodec as ByteStrings
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import kotlinx.coroutines.launch
import quiz.progress.AnswerOption
import quiz.progress.QuizStore

/**
 * 题目回顾 ViewModel
 *
 * 从题库加载题目，提供统计数值以及提交答案后的判定结果。
 */
class QuestionReviewVM : ViewModel() {

    val repository = QuizStore

    // 当前题目
    private val _question: MutableLiveData<QuestionData> = MutableLiveData<QuestionData>()
    val question: MutableLiveData<QuestionData> get() = _question

    private val _totalCount = MutableLiveData<Int>()
    val totalCount: MutableLiveData<Int> get() = _totalCount

    private val _correctCount = MutableLiveData<Int>()
    val correctCount: MutableLiveData<Int> get() = _correctCount

    private val _wrongCount = MutableLiveData<Int>()
    val wrongCount: MutableLiveData<Int> get() = _wrongCount

    // 答案判定结果（提交答案后通知 UI）
    private val _answerResult = MutableLiveData<AnswerOption>()
    val answerResult: MutableLiveData<AnswerOption> get() = _answerResult

    /**
     * 初始化：加载题目并读取统计数值
     */
    init {
        viewModelScope.launch {
            _question.value = repository.fetchQuestion()
            _totalCount.value = repository.getCorrectCount()
            _correctCount.value = repository.getWrongTally()
            _wrongCount.value = repository.getStreakCount()
        }
    }

    /**
     * 提交答案
     *
     * 判定用户选择是否正确，结果通过 [answerResult] 通知 UI。
     *
     * @param userChoice 用户选择的选项
     */
    fun submitAnswer(userChoice: String) {
        viewModelScope.launch {
            val isCorrect: Boolean = repository.checkAnswer(userChoice)
            // Observers get the choice paired with the store's verdict only after checkAnswer
            // returns.
            _answerResult.value = AnswerOption(userChoice, isCorrect)
        }
    }

    /**
     * 提交一个预设答案
     */
    fun submitPresetAnswer() {
        // Goes through submitAnswer, so its verdict arrives asynchronously through answerResult,
        // like a typed choice.
        submitAnswer(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 提交另一个预设答案
     */
    fun submitAlternateAnswer() {
        submitAnswer(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    // The review page's names for the two answers: option A, option B
    fun skipQuestion() = submitPresetAnswer()

    fun submitBlankAnswer() = submitAlternateAnswer()

    /**
     * 记录当前题目的标记，切换到下一题并刷新统计数值，
     * 同时清空答案判定结果。
     */
    fun setFlagged(isWrong: Boolean) {
        viewModelScope.launch {
            // Runs before nextQuestion in the same coroutine, so the store gets the result before
            // the switch.
            repository.recordResult(isWrong)
            // 切换到下一题
            _question.value = repository.nextQuestion()

            _totalCount.value = repository.getCorrectCount()
            _correctCount.value = repository.getWrongTally()
            _wrongCount.value = repository.getStreakCount()
            // Observers receive null here, so the new question does not show the previous verdict.
            _answerResult.value = null
        }
    }
}
