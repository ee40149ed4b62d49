/*
 * Decides whether to show the new-user reward dialog and shows it on the top activity.
 * showNewerRewardDialog calls hasInspireTask, which checks the user's attempt count, then a
 * per-day flag in MMKV, then fetches an inspire task from the API. The fetched label is kept in a
 * field and passed into the dialog. The daily flag is written only after the dialog is handed to a
 * fragment manager.
 */
package com.obrato.quiz2.ui.dialog

import app.account.UserRepository
import androidx.appcompat.app.AppCompatActivity
import api.ApiClient
import app.base.AppLog as Logger
import quariLio.AppBootstrap
import com.obrato.quiz2.net.Qz2GetInspireTaskParam
import com.tencent.mmkv.MMKV
import app.crypto.StringCodec as ByteStrings
import app.lifecycle2.ActivityStack
import app.time.formatDate

object NewerRewardManager {
    private val TAG = ByteStrings.decodeUTF8(byteArrayOf(), byteArrayOf())

    /**
     * Initializes MMKV with the application before opening the store, once, on first access.
     */
    private val mmkvLazy = lazy {
        MMKV.initialize(AppBootstrap.getApplication())
        MMKV.mmkvWithID(
            ByteStrings.decodeUTF8(byteArrayOf(), byteArrayOf())
        )
    }
    private val mmkv: MMKV
        get() = mmkvLazy.value

    /**
     * Survives between calls, so a failed or empty fetch keeps the label from an earlier
     * successful one.
     */
    private var label: CharSequence = ""

    // Only true when the count was zero and became positive after refreshing the user.
    private suspend fun isRewardCountPositive(): Boolean {
        // An already positive count returns false at once, without refreshing the user.
        return if (UserRepository.totalAttempts > 0) {
            false
        } else {
            UserRepository.fetchFullUser()
            UserRepository.totalAttempts > 0
        }
    }

    private suspend fun hasInspireTask(): Boolean {
        val rewardCountPositive = isRewardCountPositive()
        // The branches run from cheapest to costliest, so the network call happens only when both
        // local checks pass.
        return when {
            rewardCountPositive -> {
                Logger.logMessage(
                    TAG,
                    ByteStrings.decodeUTF8(byteArrayOf(), byteArrayOf())
                )
                false
            }

            mmkv.getBoolean(getTodayKey(), false) -> {
                Logger.logMessage(
                    TAG,
                    ByteStrings.decodeUTF8(byteArrayOf(), byteArrayOf())
                )
                false
            }

            else -> {
                val res =
                    ApiClient.safeCall { ApiClient.getService().fetchInspireTask(Qz2GetInspireTaskParam.typeNewerReward) }
                // A null response or an empty task list leaves the label unchanged.
                label = res?.data?.firstOrNull()?.label ?: label
                if (label.isEmpty()) {
                    Logger.logMessage(
                        TAG,
                        ByteStrings.decodeUTF8(byteArrayOf(), byteArrayOf())
                    )
                    false
                } else {
                    true
                }
            }
        }
    }

    // Per-day key so the dialog is shown at most once a day.
    private fun getTodayKey(): String {
        // The formatted current date is part of the key, so a flag set on one date does not block
        // another.
        return ByteStrings.decodeUTF8(byteArrayOf(), byteArrayOf()) + System.currentTimeMillis()
            .formatDate(ByteStrings.decodeUTF8(byteArrayOf(), byteArrayOf()))
    }

    suspend fun showNewerRewardDialog() {
        val hasInspireTask = hasInspireTask()
        Logger.logMessage(
            TAG, ByteStrings.decodeUTF8(byteArrayOf(), byteArrayOf())
                    + hasInspireTask
        )

        if (hasInspireTask) {
            // A null top activity, or one that is not an AppCompatActivity, returns early without
            // setting the daily flag, so a later call can try again.
            val topActivity = ActivityStack.topActivity as? AppCompatActivity ?: run {
                Logger.logMessage(
                    TAG, ByteStrings.decodeUTF8(byteArrayOf(), byteArrayOf())
                )
                return
            }
            Qz2NewerRewardDialog.newInstance(label).showFragment(topActivity.supportFragmentManager)
            mmkv.putBoolean(getTodayKey(), true)
        }
    }
}
