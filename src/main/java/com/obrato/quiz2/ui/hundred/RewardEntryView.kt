/*
 * Shows or hides a reward entry view and routes its clicks to one of two reward activities. Flags
 * kept in an MMKV store decide which activity opens and whether a welcome dialog appears.
 * Visibility comes from a suspend query that fetches the full user and then reads the reward
 * repository's auto-receive flag.
 */
package com.obrato.quiz2.ui.hundred

import app.account.UserRepository
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.crypto.StringCodec
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceProvider
import prefs.preference
import app.quiz.reward.RewardRepository
import quariLio.AppBootstrap
import app.time.DateUtils
import app.tracking.logExtraEvent as logEventWithExtraText
import app.ui.setOnDebouncedClickListener

class RewardEntryView(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val rootView: View
) {

    companion object : PreferenceProvider {
        /**
         * Initializes MMKV with the application before opening the instance, so the first access
         * to any flag below triggers initialization.
         */
        val mmkv by lazy {
            MMKV.initialize(AppBootstrap.getApplication())
            MMKV.mmkvWithID(StringCodec.decode(ByteArray(0), ByteArray(0)))
        }

        /**
         * The MMKV object serves as both the reader and the editor for the delegated flags.
         */
        override val sharedPreferences: SharedPreferences get() = mmkv
        override fun edit(): SharedPreferences.Editor = mmkv

        // 键后缀随当前时间的格式化结果变化
        private fun buildKey(): String = StringCodec.decode(ByteArray(0), ByteArray(0)) +
                DateUtils.format(System.currentTimeMillis(), StringCodec.decode(ByteArray(0), ByteArray(0)))
        var isWelcomeShown: Boolean by preference(StringCodec.decode(ByteArray(0), ByteArray(0)), false)
        var isRewardStarted: Boolean by preference(StringCodec.decode(ByteArray(0), ByteArray(0)), false)
        /**
         * The delegate's key, including the time-formatted suffix, is computed once when the
         * companion initializes, so it stays fixed for the life of the process.
         */
        var isPageVisible: Boolean by preference(StringCodec.decode(ByteArray(0), ByteArray(0)) + buildKey(), false)
    }

    init {
        // Logs the click first, then opens the started activity while isRewardStarted is false,
        // otherwise the main activity.
        rootView.setOnDebouncedClickListener {
            logEventWithExtraText(StringCodec.decode(ByteArray(0), ByteArray(0)))
            if(!isRewardStarted){
                context.startActivity(Intent(context, Qz2HundredRewardStartedActivity::class.java))
            }else{
                context.startActivity(Intent(context, Qz2HundredRewardMainActivity::class.java))
            }
        }
        // The view stays hidden until one of the update methods finds it should be shown.
        rootView.visibility = View.GONE // 默认隐藏
    }

    /**
     * 更新按钮可见性
     */
    @Suppress("unused")
    fun updateVisibility() {
        // The coroutine runs in the owner's lifecycle scope and sets visibility only after the
        // suspend query returns.
        lifecycleOwner.lifecycleScope.launch {
            val shouldShow = queryPageVisible()
            rootView.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Awaits the full user fetch before reading isAutoReceive, and that flag alone decides
     * visibility.
     */
    private suspend fun queryPageVisible():Boolean{
        UserRepository.fetchFullUser()
        return RewardRepository.isAutoReceive
    }

    /** 查询页面可见性并决定是否显示欢迎弹窗 */
    suspend fun showWelcomeIfNeeded() {
        // Runs on the main dispatcher so the view and dialog are touched on the UI thread,
        // whatever the caller's context.
        withContext(Dispatchers.Main) {
            val shouldShow = queryPageVisible()
            rootView.visibility = if (shouldShow) View.VISIBLE else View.GONE

            // 如果页面可见且尚未显示过，则显示欢迎弹窗
            if (shouldShow) {
                // isWelcomeShown is only read here, never written.
                if (!isWelcomeShown) {
                    Qz2HundredRewardWelcomeDialog.show(fragmentManager)
                }
            }
        }
    }
}
