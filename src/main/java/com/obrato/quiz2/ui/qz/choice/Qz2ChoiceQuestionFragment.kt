/*
 * Shows one two-option choice question, speaks its topic aloud and reports the chosen answer to an
 * enclosing parent fragment or activity that implements ParentCallbackLike. bindData fills the
 * texts and resets the page, while onViewCreated wires the answer clicks and starts two
 * ReconnectWatcher instances. The first watcher uses this fragment as its StatusListener, so its
 * retries call loadTopicAudio; the second uses an anonymous listener whose retries call
 * updateHandVisibility. Picking an answer stops both watchers and locks input until resetChoices,
 * reached through bindData or onReset, unlocks it.
 */
package com.obrato.quiz2.ui.qz.choice

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.AppLog as Logger
import app.base.ReconnectWatcher
import app.base.StatusListener
import app.counter.ParentCallbackLike
import app.counter.QuestionPage
import app.crypto.StringCodec as ByteStrings
import app.crypto.StringCodec as PrefixAppender
import app.crypto.StringCodec as ClassMessageDecoder
import app.text.colorFirstMatch as applyHighlight
import app.tracking.logEventWithExtraText
import app.tts.TtsManager
import app.ui.setOnDebouncedClickListener
import com.obrato.extension.playGif
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragChoiceQuestionBinding
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import com.solroto.base.binding.BindingFragment
import kotlinx.coroutines.launch

class Qz2ChoiceQuestionFragment : BindingFragment<Qz2FragChoiceQuestionBinding>(), QuestionPage, StatusListener {

    private val logTag = ByteStrings.decode(byteArrayOf(), byteArrayOf())

    private var question: QuestionData? = null
    /**
     * Set to false on the first accepted click so that later clicks are ignored; only resetChoices
     * sets it back to true.
     */
    private var answerEnabled = true

    private val keyA = ByteStrings.decode(byteArrayOf(), byteArrayOf())
    private val keyB = ByteStrings.decode(byteArrayOf(), byteArrayOf())

    // Watches this page and retries loading the topic audio
    private val handAState = lazy { ReconnectWatcher(this, viewLifecycleOwner) }

    // Watches this page and reveals the hint hands after a delay
    private val handBState = lazy { ReconnectWatcher(object : StatusListener {
        // This listener answers like the fragment's own, except that a retry reveals the hint
        // hands instead of reloading audio.
        override fun hasQuestion() = question != null
        override fun isActive() = isResumed
        override fun retryLoad() = updateHandVisibility()
    }, viewLifecycleOwner, 5000L) }

    /**
     * Needs the view to exist, because it writes to binding and resetChoices reads both lazy
     * watchers, which are built from viewLifecycleOwner. A missing or non-QuestionData entry fails
     * the cast and throws.
     */
    override fun bindData(data: Map<String, Any>) {
        val q = data[ByteStrings.decode(byteArrayOf(), byteArrayOf())] as QuestionData
        question = q
        binding.tvQuestionContent.text = q.topic
        binding.tvAnswerA.text = q.a
        binding.tvAnswerB.text = q.b
        // Resetting runs before loadTopicAudio, so the watchers are re-enabled with elapsed at
        // zero before speech starts.
        resetChoices()
        loadTopicAudio()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The debounce and the answerEnabled flag work together: for example, two quick taps on A
        // then one on B still submit only the first tap.
        binding.tvAnswerA.setOnDebouncedClickListener {
            if (answerEnabled) {
                answerEnabled = false
                submitAnswer(keyA)
            }
        }
        binding.tvAnswerB.setOnDebouncedClickListener {
            if (answerEnabled) {
                answerEnabled = false
                submitAnswer(keyB)
            }
        }

        binding.handA.playGif(R.mipmap.hand_pointer)
        binding.handB.playGif(R.mipmap.hand_pointer)
        // Both watchers are built here on first access, so viewLifecycleOwner is already valid.
        handAState.value.startMonitoring()
        handBState.value.startMonitoring()
    }

    override fun onPause() {
        super.onPause()
        // Stopping speech on pause keeps the topic from being spoken while the page is not
        // resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            TtsManager.stopSpeaking()
        }
    }

    override fun onReset() {
        resetChoices()
    }

    /**
     * Together with isActive and retryLoad, this is the StatusListener that the first watcher
     * queries.
     */
    override fun hasQuestion() = question != null

    override fun isActive() = isResumed

    override fun retryLoad() {
        loadTopicAudio()
    }

    // Shows the hint hand on each option the question flags
    private fun updateHandVisibility() {
        Logger.logMessage(logTag, ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        // A null question hides both hands, because null never equals true.
        binding.handA.visibility = if (question?.isOptionA == true) View.VISIBLE else View.GONE
        binding.handB.visibility = if (question?.isOptionB == true) View.VISIBLE else View.GONE
    }

    private fun loadTopicAudio() {
        // When question is null, topic is empty, so nothing is spoken, but the log line and the
        // parent lookup still run.
        val topic = question?.topic ?: ""

        Logger.logMessage(logTag, ByteStrings.decode(byteArrayOf(), byteArrayOf()) + topic)

        // The parent fragment is tried before the activity; if neither implements
        // ParentCallbackLike, an Exception naming this class and the interface is thrown, even
        // when the topic is empty.
        val callbackTarget = parentFragment as? ParentCallbackLike
            ?: requireActivity() as? ParentCallbackLike
            ?: throw Exception(
                ClassMessageDecoder.describe(
                    byteArrayOf(), byteArrayOf(),
                    StringBuilder().append(javaClass), ParentCallbackLike::class.java
                )
            )

        if (callbackTarget.canLoadTopic() && topic.isNotEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                TtsManager.speak(topic) {
                    // The lambda passed to speak sets the first watcher's elapsed back to zero.
                    handAState.value.elapsed = 0L
                }
            }
        }
    }

    override fun updateStats(stats: Map<String, Any>) {
        (stats[ByteStrings.decode(byteArrayOf(), byteArrayOf())] as? Int)?.let {
            // Builds the index text as a prefix written by PrefixAppender for the number, followed
            // by a suffix, then passes the number's digits to applyHighlight so that part is
            // coloured.
            val builder = StringBuilder()
            PrefixAppender.append(byteArrayOf(), byteArrayOf(), builder, it)
            binding.tvQuestionIndex.text = SpannableString.valueOf(
                builder.append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).toString()
            ).applyHighlight(it.toString(), -442304)
        }
        (stats[ByteStrings.decode(byteArrayOf(), byteArrayOf())] as? Int)?.let {
            // Each stats entry is applied only if present and an Int, so a missing key leaves the
            // matching view unchanged.
            binding.tvQuestionHistoryCorrect.text =
                SpannableString.valueOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + it)
                    .applyHighlight(it.toString(), -442304)
        }
        (stats[ByteStrings.decode(byteArrayOf(), byteArrayOf())] as? Int)?.let {
            // The combo count is shown as plain digits without highlighting.
            binding.tvQuestionComboCorrect.text = it.toString()
        }
    }

    private fun submitAnswer(selectedKey: String) {
        // Disabling both watchers first stops the hint hands and audio retries from acting after
        // an answer.
        handAState.value.enabled = false
        handBState.value.enabled = false

        // A null question or a failed check counts as wrong.
        val isCorrect = question?.checkChoiceAnswer(selectedKey) == true
        highlightChoice(selectedKey, isCorrect)

        val callbackTarget = parentFragment as? ParentCallbackLike
            ?: requireActivity() as? ParentCallbackLike
            ?: throw Exception(
                ClassMessageDecoder.describe(
                    byteArrayOf(), byteArrayOf(),
                    StringBuilder().append(javaClass), ParentCallbackLike::class.java
                )
            )
        // The same parent lookup as in loadTopicAudio, so a missing parent throws here after the
        // choice has already been highlighted.
        callbackTarget.setAnswerResult(isCorrect)

        // The else branch logs for any key other than keyA, which in practice means keyB.
        if (selectedKey == keyA) {
            logEventWithExtraText(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                if (isCorrect) ByteStrings.decode(byteArrayOf(), byteArrayOf())
                else ByteStrings.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            logEventWithExtraText(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                if (isCorrect) ByteStrings.decode(byteArrayOf(), byteArrayOf())
                else ByteStrings.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    private fun highlightChoice(key: String, isCorrect: Boolean) {
        val defaultBg = R.mipmap.answer_bg_normal
        // For example, picking B wrongly sets B to answer_bg_wrong and sets A back to
        // answer_bg_normal.
        val selectedBg = if (isCorrect) R.mipmap.answer_bg_correct else R.mipmap.answer_bg_wrong
        if (key == keyA) {
            binding.tvAnswerA.setBackgroundResource(selectedBg)
            binding.tvAnswerB.setBackgroundResource(defaultBg)
        } else {
            binding.tvAnswerA.setBackgroundResource(defaultBg)
            binding.tvAnswerB.setBackgroundResource(selectedBg)
        }
    }

    private fun resetChoices() {
        val defaultBg = R.mipmap.answer_bg_normal
        binding.tvAnswerA.setBackgroundResource(defaultBg)
        binding.tvAnswerB.setBackgroundResource(defaultBg)
        // Re-enabling input here is what allows the next question, or a retry of this one, to
        // accept a click.
        answerEnabled = true
        binding.handA.visibility = View.GONE
        binding.handB.visibility = View.GONE
        // Zeroing elapsed and re-enabling each watcher undoes what submitAnswer switched off.
        handAState.value.apply {
            elapsed = 0L
            enabled = true
        }
        handBState.value.apply {
            elapsed = 0L
            enabled = true
        }
    }
}
