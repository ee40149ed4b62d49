/*
 * Shows one review question with two answer options, reads its topic aloud and reacts to the
 * answer result that the view model publishes. A tap on either option clears the answerable flag
 * and disables the idle timer until the round ends. A non-null answerResult colours the options
 * and then either opens the wrong-answer dialog or, after a short delay, calls setFlagged(true). A
 * null answerResult acts as the reset for the next round: it restores backgrounds, hides the
 * hands, stops the pulse and restarts the timer. When the timer calls back, a pulsing hand appears
 * over the option the question marks.
 */
package com.obrato.quiz2.ui.review

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragReviewBinding
import com.obrato.quiz2.ui.my.Qz2SettingsActivity
import com.obrato.quiz2.ui.qz.Qz2AnswerWrongReviewDialog
import com.solroto.base.binding.BindingFragment
import app.base.ReconnectWatcher as QuizTimer
import app.base.StatusListener
import app.base.AppLog.log
import app.fragment.fragmentManagerOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.crypto.StringCodec as ByteStrings
import app.text.colorFirstMatch as colorText
import app.tts.TtsManager
import app.ui.setOnDebouncedClickListener

class Qz2ReviewFragment : BindingFragment<Qz2FragReviewBinding>() {

    private val viewModel: QuestionReviewVM by viewModels()
    /**
     * Kept so resetHints can cancel the pulse; each showHandHint call that finds a marked option
     * replaces it.
     */
    private var handAnimator: Animator? = null
    /**
     * Only resetHints sets this back to true, so a second tap on either option is ignored until a
     * null result arrives.
     */
    private var answerable = true

    // Shows the hand hint after the question has been left unanswered for a while
    private val hintTimer: QuizTimer by lazy {
        // hasQuestion and isActive report whether a question is loaded and whether the fragment is
        // resumed; retryLoad is where the hint is shown.
        QuizTimer(object : StatusListener {
            override fun hasQuestion() = viewModel.question.value != null
            override fun isActive() = isResumed
            override fun retryLoad() { showHandHint() }
        }, viewLifecycleOwner, 5000L)
    }

    override fun onPause() {
        super.onPause()
        // The stop runs in the view lifecycle scope, so it is dropped if the view is already being
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            TtsManager.instance.stopSpeaking()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Option A skips the question while option B submits a blank answer, and each is gated by
        // the same answerable flag.
        binding.tvAnswerA.setOnDebouncedClickListener {
            if (!answerable) return@setOnDebouncedClickListener
            answerable = false
            viewModel.skipQuestion()
            hintTimer.enabled = false
        }
        binding.tvAnswerB.setOnDebouncedClickListener {
            if (!answerable) return@setOnDebouncedClickListener
            answerable = false
            viewModel.submitBlankAnswer()
            hintTimer.enabled = false
        }

        // The text is passed to colorText along with the count's digits and the ARGB colour
        // 0xFFF94040, so a count of 7 would have its digits drawn in that red.
        viewModel.totalCount.observe(viewLifecycleOwner) { count ->
            binding.tvQuestionIndex.text = SpannableString.valueOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + count + ByteStrings.decode(byteArrayOf(), byteArrayOf())).colorText(count.toString(), color = 0xFFF94040.toInt())
        }

        viewModel.correctCount.observe(viewLifecycleOwner) { count ->
            binding.tvQuestionHistoryCorrect.text = SpannableString.valueOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + count).colorText(count.toString(), color = 0xFFF94040.toInt())
        }

        // Shown as a plain number, with no colouring.
        viewModel.wrongCount.observe(viewLifecycleOwner) { count ->
            binding.tvQuestionComboCorrect.text = count.toString()
        }

        viewModel.question.observe(viewLifecycleOwner) { q ->
            binding.tvQuestionContent.text = q.topic
            binding.tvAnswerA.text = q.a
            binding.tvAnswerB.text = q.b

            // A null topic is spoken as an empty string rather than skipped.
            viewLifecycleOwner.lifecycleScope.launch {
                TtsManager.instance.speak(q.topic ?: "")
            }
        }

        // A null value is the signal to start a fresh round, not a missing result.
        viewModel.answerResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                highlightAnswer(result.text, result.enabled)
                handleAnswerResult(result.text, result.enabled)
            } else {
                resetHints()
            }
        }

        binding.ivSettings.setOnDebouncedClickListener {
            val intent = Intent(requireContext(), Qz2SettingsActivity::class.java)
            startActivity(intent)
        }

        hintTimer.startMonitoring()
    }

    private fun highlightAnswer(answer: String, isCorrect: Boolean) {
        // The option that matches the answer gets the correct or wrong background, and the other
        // option gets the default one.
        val defaultBg = R.mipmap.lI1L1lIIL
        val feedbackBg = if (isCorrect) R.mipmap.Ll else R.mipmap.ll

        // Any answer other than this decoded value puts the feedback on option B.
        if (answer == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
            binding.tvAnswerA.setBackgroundResource(feedbackBg)
            binding.tvAnswerB.setBackgroundResource(defaultBg)
        } else {
            binding.tvAnswerA.setBackgroundResource(defaultBg)
            binding.tvAnswerB.setBackgroundResource(feedbackBg)
        }
    }

    private fun resetHints() {
        val bg = R.mipmap.lI1L1lIIL
        binding.tvAnswerA.setBackgroundResource(bg)
        binding.tvAnswerB.setBackgroundResource(bg)
        answerable = true
        binding.handA.visibility = View.GONE
        binding.handB.visibility = View.GONE
        handAnimator?.cancel()
        // Zeroing elapsed and enabling the timer restarts the idle countdown for the new question.
        hintTimer.elapsed = 0L
        hintTimer.enabled = true
    }

    private fun showHandHint() {
        // If both flags are true, both hands are shown, but the when below gives A priority, so
        // only hand A pulses.
        binding.handA.visibility = if (viewModel.question.value?.isOptionA == true) View.VISIBLE else View.GONE
        binding.handB.visibility = if (viewModel.question.value?.isOptionB == true) View.VISIBLE else View.GONE

        val targetHand = when {
            viewModel.question.value?.isOptionA == true -> binding.handA
            viewModel.question.value?.isOptionB == true -> binding.handB
            else -> null
        }

        targetHand?.let { hand ->
            handAnimator = ObjectAnimator.ofFloat(hand, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 1f, 0.7f).apply {
                duration = 800
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }

    private fun handleAnswerResult(answer: String, isCorrect: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            // For a wrong answer, confirming the dialog resets the round for another try, while
            // giving up calls setFlagged(false).
            if (!isCorrect) {
                Qz2AnswerWrongReviewDialog.newInstance(
                    onConfirm = {
                        resetHints()
                    },
                    onGiveUp = {
                        viewModel.setFlagged(false)
                    }
                ).showFragment(manager = fragmentManagerOf())
            } else {
                log(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                // Because this runs in the view lifecycle scope, destroying the view during the
                // 500 ms wait means setFlagged(true) is never called.
                delay(500)
                viewModel.setFlagged(true)
            }
        }
    }
}
