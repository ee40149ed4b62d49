/*
 * Keeps quiz progress counters as int preferences in one MMKV instance, which also serves as the
 * SharedPreferences and the Editor for PreferenceProvider. How a question is fetched depends on
 * state compared with lastState, and success or failure moves the loaded count between loadedCount
 * and retryCount.
 */
package app.quiz.reward

import android.app.Application
import android.content.SharedPreferences
import app.crypto.StringCodec as ByteStrings
import app.quiz.store.QuestionStore
import com.tencent.mmkv.MMKV
import prefs.PreferenceDelegates
import prefs.PreferenceProvider
import quariLio.AppBootstrap

object MmkvPreferences : PreferenceProvider {
  override val preferences: SharedPreferences get() = mmkv

  // 状态追踪变量
  var state by PreferenceDelegates.intPreference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 1)
  var lastState by PreferenceDelegates.intPreference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), -1)
  var pageCount by PreferenceDelegates.intPreference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0)
  var loadedCount by PreferenceDelegates.intPreference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0)
  var retryCount by PreferenceDelegates.intPreference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0)

  private val context: Application by lazy { AppBootstrap.application }
  /**
   * MMKV is initialized with the application on first access, before the instance is opened;
   * preferences and edit() both return this same object.
   */
  val mmkv by lazy {
    MMKV.initialize(context)
    MMKV.mmkvWithID(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
  }

  override fun edit(): SharedPreferences.Editor {
    return mmkv
  }

  /**
   * state grows only when the store returns a question; a null result leaves it unchanged.
   */
  suspend fun refreshState() = QuestionStore.instance.takeNextQuestion()?.also {
    state++
  }

  suspend fun syncOrRefresh(): Any? {
    return when {
      // With fresh defaults, state is 1 and lastState is -1, so loadData runs; after saveState
      // sets lastState to 1, calls go to refreshState.
      state == 1 && lastState != state -> loadData()
      else -> refreshState()
    }
  }

  suspend fun loadData(): Any? {
    return QuestionStore.instance.getCurrentQuestion()
  }

  fun updateCounters(success: Boolean) {
    if ( success) {
      pageCount++
      loadedCount++
    } else {
      resetCounters()
    }
  }

  fun resetCounters() {
    // Keeps the discarded run so restoreLoadedCount can bring it back; pageCount is left
    // unchanged.
    retryCount = loadedCount
    loadedCount = 0
  }

  // 状态访问器
  fun getStateValue(): Int = state
  fun getPageCountValue(): Int = pageCount
  fun getLoadedCountValue(): Int = loadedCount

  // 状态保存与恢复方法
  fun saveState() {
    lastState = state
  }

  fun restoreLoadedCount() {
    loadedCount = retryCount
  }

  // 存储配置
  @JvmField
  val name = ByteStrings.decode(byteArrayOf(), byteArrayOf())
}
