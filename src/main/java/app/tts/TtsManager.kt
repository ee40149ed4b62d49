/*
 * Wraps one app-wide TextToSpeech engine that is built lazily, with a mutex so that concurrent
 * callers wait on a single initialization. Callers go through withTts, which runs
 * ensureInitialized while the flag is unset and then runs a block on the engine. stopSpeaking and
 * speak both take that path and print any Throwable instead of rethrowing it. speak stores an
 * optional callback under its utterance id in a shared map, and the progress listener attached at
 * creation removes and invokes that callback when the utterance finishes, fails or is stopped.
 */
package app.tts

import android.app.Application
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.base.AppLog as AppLogger
import quariLio.AppBootstrap
import app.crypto.StringCodec as ByteStrings
import kotlin.coroutines.resume
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 封装 [TextToSpeech]，保证只初始化一次。
 */
object TtsManager {

    private val logTag = ByteStrings.base64(byteArrayOf(), byteArrayOf())
    /**
     * Lazy, so the application is fetched only when the engine is first built.
     */
    private val contextLazy: Lazy<Application> = lazy { AppBootstrap.getApplication() }

    // ----------------------------------------------------------------------
    // 内部状态
    // ----------------------------------------------------------------------
    private lateinit var tts: TextToSpeech
    /**
     * Set only from onInit and true only on SUCCESS, so after a failed init the next
     * ensureInitialized builds a fresh engine.
     */
    private var initialized = false
    private val mutex = Mutex()

    /** 缓存 speak 的回调，按 utteranceId 在 onDone / onError / onStop 时调用 */
    private val callbacks = mutableMapOf<String, () -> Unit>()

    // ----------------------------------------------------------------------
    // 工具方法
    // ----------------------------------------------------------------------
    private fun appContext(): Application = contextLazy.value

    /**
     * 在 [block] 里直接使用已初始化好的 [tts]。
     */
    suspend fun withTts(block: TextToSpeech.() -> Unit) {
        // Fast path that skips the lock once initialization has succeeded.
        if (!initialized) ensureInitialized()
        tts.block()
    }

    /** 真正做一次初始化；外部调用只需 await，不需要担心重复调用。 */
    suspend fun ensureInitialized() {
        // The lock is held while waiting for onInit, so a second caller suspends here and then
        // finds initialized already true.
        mutex.withLock {
            if (initialized) {
                AppLogger.instance.logMessage(logTag, ByteStrings.base64(byteArrayOf(), byteArrayOf()))
                return
            }
            val start = System.currentTimeMillis()

            // 等待 TextToSpeech 的初始化回调
            suspendCancellableCoroutine { cont ->
                AppLogger.instance.logMessage(logTag, ByteStrings.base64(byteArrayOf(), byteArrayOf()))
                // The constructor returns before onInit runs, and the coroutine resumes only from
                // onInit, so ensureInitialized returns only after the engine has reported its
                // status.
                tts = TextToSpeech(appContext(), object : TextToSpeech.OnInitListener {
                    override fun onInit(status: Int) {
                        initialized = status == TextToSpeech.SUCCESS
                        val delta = System.currentTimeMillis() - start
                        AppLogger.instance.logMessage(
                            ByteStrings.base64(byteArrayOf(), byteArrayOf()),
                            ByteStrings.base64(byteArrayOf(), byteArrayOf()) + delta
                        )
                        cont.resume(Unit)
                    }
                }).apply {
                    setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {}
                        override fun onDone(utteranceId: String?) {
                            // Removing before invoking means a callback fires at most once, even
                            // if more than one of done, error or stop arrives for the same id.
                            utteranceId?.let { callbacks.remove(it)?.invoke() }
                        }
                        override fun onError(utteranceId: String?) {
                            utteranceId?.let { callbacks.remove(it)?.invoke() }
                        }
                        override fun onStop(utteranceId: String?, interrupted: Boolean) {
                            utteranceId?.let { callbacks.remove(it)?.invoke() }
                        }
                    })
                }
                AppLogger.instance.logMessage(logTag, ByteStrings.base64(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    // ----------------------------------------------------------------------
    // 对外暴露的常用方法
    // ----------------------------------------------------------------------

    /** 停止当前正在播放的语音。 */
    suspend fun stopSpeaking() {
        try {
            withTts {
                stop()
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    /**
     * 朗读文本。
     * @param onDone 可选，播放完成、出错或被停止时回调。
     */
    suspend fun speak(text: String, onDone: (() -> Unit)? = null) {
        try {
            withTts {
                // Ids come from the text hash, so speaking "hi" twice reuses one id: a new onDone
                // replaces the stored one, and a null onDone leaves the earlier callback to fire
                // when this utterance ends.
                val id = text.hashCode().toString()
                onDone?.let { callbacks[id] = it }
                // QUEUE_FLUSH discards queued or playing utterances, which then report onStop and
                // release their callbacks.
                this.speak(text, TextToSpeech.QUEUE_FLUSH, Bundle(), id)
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    // The review page's name for the object
    val instance: TtsManager get() = this
}
