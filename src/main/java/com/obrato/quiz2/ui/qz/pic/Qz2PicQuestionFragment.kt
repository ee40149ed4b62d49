/*
 * Shows a picture quiz question whose letters fill four answer slots, one of which is a blank the
 * user completes by tapping a letter in a seven-column grid. The host pushes a question through
 * showQuestion, which stores it, loads the image, resets the slots, fills the grid and may speak
 * the letters. A tap on an option is scored only while waitingForAnswer is set. The result goes to
 * a ParentCallbackLike parent fragment or activity, and the watcher timer is stopped. updateStatus
 * separately refreshes the index, history and combo counters from a status map.
 */
package com.obrato.quiz2.ui.qz.pic

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.base.AppLog as AppLogger
import app.base.ReconnectWatcher
import app.base.StatusListener
import com.bumptech.glide.Glide
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragPicQuestionBinding
import com.solroto.base.binding.BindingFragment
import counter.CountedFragment
import app.counter.ParentCallbackLike
import app.crypto.StringCodec as ByteStrings
import app.crypto.StringCodec as IndexFormatter
import kotlinx.coroutines.launch
import app.lifecycle.LifecycleScopeUtil
import app.crypto.StringCodec as ClassMessageDecoder
import puzzle.AnswerListener
import puzzle.PuzzleState
import app.text.colorFirstMatch as colorMatch
import app.tracking.logEventWithExtraText
import app.tts.TtsManager
import app.ui.binding.createAdapter

class Qz2PicQuestionFragment : BindingFragment<Qz2FragPicQuestionBinding>(), AnswerListener,
    CountedFragment,
    StatusListener {

    /**
     * Set by resetOptions and cleared by the first accepted tap, so each question is scored at
     * most once.
     */
    private var waitingForAnswer = false
    private var currentQuestion: PuzzleState? = null

    /**
     * Slot positions match PuzzleState indices: letters and blankIndex index into this list, so
     * they must fit its four entries.
     */
    private val optionViews: List<TextView> by lazy {
        listOf(
            binding.tvAnswer1,
            binding.tvAnswer2,
            binding.tvAnswer3,
            binding.tvAnswer4
        )
    }

    /**
     * Lazy because it needs viewLifecycleOwner; the first access is startMonitoring in
     * onViewCreated, after the view exists.
     */
    private val timer: ReconnectWatcher by lazy {
        ReconnectWatcher(this, viewLifecycleOwner)
    }

    private val optionAdapter: AppAdapter by lazy {
        createAdapter {
            addItemBinder(String::class.java, Qz2PicQuestionOptionBinder(), null)
        }
    }

    /**
     * Each counter is updated only when its map entry is an Int; a missing or non-Int entry leaves
     * that view unchanged.
     */
    override fun updateStatus(状态: Map<String, Any>) {
        (状态[ByteStrings.decode(byteArrayOf(), byteArrayOf())] as? Int)?.let { 序号 ->
            binding.tvIndex.text = SpannableString.valueOf(buildString {
                IndexFormatter.appendIndex(byteArrayOf(), byteArrayOf(), this, 序号)
                append(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            }).colorMatch(序号.toString(), -442304)
        }
        (状态[ByteStrings.decode(byteArrayOf(), byteArrayOf())] as? Int)?.let { 次数 ->
            binding.tvQuestionHistoryCorrect.text =
                SpannableString.valueOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + 次数)
                    .colorMatch(次数.toString(), -442304)
        }
        (状态[ByteStrings.decode(byteArrayOf(), byteArrayOf())] as? Int)?.let { 天数 ->
            binding.tvQuestionComboCorrect.text = 天数.toString()
        }
    }

    override fun onOptionClicked(option: String) {
        AppLogger.logMessage(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            ByteStrings.decode(byteArrayOf(), byteArrayOf()) + option
        )
        // Taps before a question is shown, or after an answer was given, are ignored here but
        // still logged above.
        if (!waitingForAnswer) return
        waitingForAnswer = false

        val question = currentQuestion!!
        val targetView = optionViews[question.blankIndex]
        // The chosen letter replaces the blank slot, and its colour marks the answer right or
        // wrong.
        targetView.text = option

        val isCorrect = option == question.answer
        targetView.setTextColor(
            resources.getColor(
                if (isCorrect) R.color.qz2_option_text else R.color.qz2_option_wrong
            )
        )

        (parentFragment as? ParentCallbackLike
            ?: requireActivity() as? ParentCallbackLike
            ?: throw Exception(
                ClassMessageDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                    StringBuilder().append(javaClass),
                    ParentCallbackLike::class.java
                )
            ))
            .onAnswerResult(isCorrect)

        // The parent is told the result before the timer is disabled, so no timer event follows a
        // scored answer.
        timer.enabled = false

        val isCorrectString: String = if (isCorrect) {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        } else {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        }
        logEventWithExtraText(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            isCorrectString
        )
    }

    override fun showQuestion(状态: Map<String, Any>) {
        // A missing entry or one of another type fails this cast and throws.
        val question = 状态[ByteStrings.decode(byteArrayOf(), byteArrayOf())] as PuzzleState
        AppLogger.logMessage(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            ByteStrings.decode(byteArrayOf(), byteArrayOf()) + question
        )

        if (!question.validate()) {
            AppLogger.logMessage(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                ByteStrings.decode(byteArrayOf(), byteArrayOf())
            )
            // An invalid question is dropped, and the previous question and its view state stay as
            // they were.
            return
        }

        // Stored first because resetOptions and playQuestionAudio both read currentQuestion.
        currentQuestion = question
        binding.root.visibility = View.VISIBLE
        Glide.with(binding.ivPic).load(question.imageRes).into(binding.ivPic)
        resetOptions()
        optionAdapter.setList(question.choices)
        playQuestionAudio()

    }

    override fun onPause() {
        super.onPause()
        // Speech is stopped from a coroutine on the view lifecycle scope, so leaving the screen
        // silences the question.
        val owner = viewLifecycleOwner
        LifecycleScopeUtil.lifecycleScopeOf(byteArrayOf(), byteArrayOf(), owner, owner)
            .launch {
                TtsManager.stopSpeaking()
            }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.rvOption.layoutManager = GridLayoutManager(requireContext(), 7)
        binding.rvOption.adapter = optionAdapter
        // Before any question arrives, 21 empty strings fill the seven-column grid as three blank
        // rows.
        optionAdapter.setList(List(21) { "" })
        timer.startMonitoring()
    }

    override fun refreshOptions() {
        resetOptions()
    }

    override fun hasQuestion(): Boolean = currentQuestion != null

    /**
     * Reports whether the fragment is resumed, so a hidden or paused fragment reads as inactive.
     */
    override fun isActive(): Boolean = isResumed

    override fun retryLoad() {
        playQuestionAudio()
    }

    private fun playQuestionAudio() {
        // Blank letters are spoken as a placeholder word
        val questionText = currentQuestion?.letters?.joinToString("") {
            // For example, letters c, blank and t join to c, then the placeholder word, then t.
            it.ifBlank {
                ByteStrings.decode(byteArrayOf(), byteArrayOf())
            }
        } ?: ""

        AppLogger.logMessage(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            ByteStrings.decode(byteArrayOf(), byteArrayOf()) + questionText
        )

        // Same lookup as in onOptionClicked: the parent fragment first, then the activity,
        // otherwise an exception naming this class and the interface.
        val callback = (parentFragment as? ParentCallbackLike)
            ?: requireActivity() as? ParentCallbackLike
            ?: throw Exception(
                ClassMessageDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                    StringBuilder().append(javaClass),
                    ParentCallbackLike::class.java
                )
            )

        // Speech runs only when the parent enables auto-play and there is text; with no question
        // the text is empty and nothing is spoken.
        if (callback.autoPlayTts && questionText.isNotEmpty()) {
            val owner = viewLifecycleOwner
            LifecycleScopeUtil.lifecycleScopeOf(byteArrayOf(), byteArrayOf(), owner, owner)
                .launch {
                    TtsManager.speak(questionText) {
                        // The speak callback resets the watcher's elapsed count.
                        timer.elapsed = 0L
                    }
                }
        }
    }

    private fun resetOptions() {
        // Blank letters get the blank background, and every slot's colour is reset, undoing a
        // wrong-answer colour from the last round.
        currentQuestion?.letters?.forEachIndexed { index, letter ->
            val background = if (letter.isNotBlank()) {
                R.mipmap.qz2_bg_option
            } else {
                R.drawable.qz2_bg_option_blank
            }

            optionViews[index].text = letter
            optionViews[index].setTextColor(resources.getColor(R.color.qz2_option_text))
            optionViews[index].setBackgroundResource(background)
        }

        // Arming the answer flag and restarting the timer from zero happens even when there is no
        // current question.
        waitingForAnswer = true
        timer.elapsed = 0L
        timer.enabled = true
    }

}
