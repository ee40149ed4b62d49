/*
 * Drives a withdrawal request from submission to the on-screen outcome. runWithdraw and
 * runWithMinDelay get a WithdrawResult from WithdrawRepository and pass it to
 * handleWithdrawResult, which branches on its code to resubmit, show a toast, or show a fail,
 * success or limit dialog. The fail and success helpers wrap the dialog's close callback in
 * suspendCancellableCoroutine, so the caller resumes only after the user dismisses it. Each dialog
 * is attached to the current top activity, and nothing is shown when that activity is not an
 * AppCompatActivity.
 */
package com.obrato.quiz2.ui.withdraw

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.account.UserRepository
import app.base.AuthGate
import app.base.LogHelper
import app.util2.AppHelper
import api.ApiClient
import quariLio.AppBootstrap
import app.tracking.logEventWithExtraText
import app.ui.overlay.ActionLoadingCallback
import com.obrato.quiz2.net.Qz2ReceiveGiftParam
import com.obrato.quiz2.ui.pk.MatchingActivity
import com.obrato.quiz2.ui.withdraw.WithdrawRepository.WithdrawResult as WithdrawCheckResult
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawHBActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

object WithdrawCoordinator {
    /**
     * Returns the object itself, so instance and WithdrawCoordinator refer to the same singleton.
     */
    val instance: WithdrawCoordinator get() = this

    //実際に提出処理
    suspend fun runWithdraw(withdrawId: Int, source: String, forced: Boolean, fromReward: Boolean) {

        try {

            if (fromReward) {

                // Without an AppCompatActivity no dialog or video can be shown, so the whole
                // reward path ends here without submitting.
                val activity = AppHelper.getTopActivity() as? AppCompatActivity ?: return

                //スピードダイアログを表示し、閉じられるまで待つ
                suspendCancellableCoroutine<Unit> { cont ->
                    Qz2WithdrawSpeedDialog.newInstance {
                        // Resuming here lets the code below continue only once the speed dialog
                        // has finished.
                        cont.resume(Unit)
                    }.showFragment(activity.supportFragmentManager)
                }

                //ログインが行われていない場合はまずはログインさせたい
                val videoResult = AuthGate.showRewardedVideo (
                    activity,
                    AppBootstrap.getConfig().getLayoutVariant(),
                    usePreCheck = false
                )
                //ログインが完了した場合など
                if (videoResult.loaded) {
                    // Submission happens only when the video result reports loaded. Otherwise the
                    // reward path ends with nothing submitted.
                    val checkResult = WithdrawRepository.submitWithdraw(withdrawId, forced)

                    //handleWithdrawResult内でコードで処理分岐を行う
                    handleWithdrawResult(withdrawId, source, checkResult, forced, true)

                    //非同期でギフト受け取りを行う
                    CoroutineScope(Dispatchers.IO).launch {
                        // The gift request runs in its own new IO scope, so it is not cancelled
                        // with the caller, and the caller neither waits for it nor sees its
                        // errors.
                        ApiClient.request {
                            ApiClient.getService().receiveGift(
                                Qz2ReceiveGiftParam.create(
                                    videoResult,
                                    99999,
                                    null,
                                    3
                                )
                            )
                        }
                    }
                }
            }
            else {
                // Without the reward flag, no dialog or video comes before submission.
                val checkResult = WithdrawRepository.submitWithdraw(withdrawId, forced)

                //handleWithdrawResult内でコードで処理分岐を行う
                handleWithdrawResult(withdrawId, source, checkResult, forced, false)

            }
        }
        catch (error: Throwable) {
            // Any failure, including the exception for an unknown code, is only printed, so
            // callers of runWithdraw never see it.
            error.printStackTrace()
        }
    }

    //コードによる分岐処理
    suspend fun handleWithdrawResult(
        withdrawId: Int,
        source: String,
        checkResult: WithdrawCheckResult,
        forced: Boolean,
        fromReward: Boolean
    ) {

        when (checkResult.code) {

            //0：再度チェックを入れる
            0 -> {

                // Code 0 means submit again. The new result is handled recursively with fromReward
                // set to false, and this repeats for as long as the result keeps coming back with
                // code 0.
                val newCheckResult = WithdrawRepository.submitWithdraw(withdrawId, forced)

                handleWithdrawResult(withdrawId, source, newCheckResult, forced, false)
            }

            //1：タイトルを表示するだけ
            1 -> {
                LogHelper.showToast(checkResult.title)
            }

            //2：失敗ダイアログを表示
            2 -> {
                showFailDialog(forced, source, checkResult)
            }

            //3：提出成功
            3 -> {

                // The log events below are written only after the success dialog has been
                // dismissed, since showSuccessDialog suspends until then.
                showSuccessDialog()

                val param = mapOf(
                    u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) to withdrawId,
                    u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) to UserRepository.level
                )
                // forced picks which of two event names is logged. Both events carry the same
                // parameter map, converted to text.
                if (forced) {
                    logEventWithExtraText(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), param.toString())
                } else {
                    logEventWithExtraText(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), param.toString())
                }
            }

            //4：上限ダイアログを表示
            4 -> {
                // The limit dialog is shown without waiting for it to close, unlike the fail and
                // success dialogs.
                val topActivity = AppHelper.getTopActivity() as? AppCompatActivity ?: return

                val dialog = Qz2WithdrawLimitDialog()
                dialog.showFragment(topActivity.supportFragmentManager)
            }

            //存在しないコード
            else -> {
                // Unknown codes throw with the code appended to the message. runWithdraw catches
                // this exception, while runWithMinDelay lets it propagate.
                throw Exception(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + checkResult.code)
            }
        }
    }

    /**
     * Suspends until the fail dialog's callback fires. forced is passed as refreshUi and source as
     * money.
     */
    suspend fun showFailDialog(forced: Boolean, source: String, checkResult: WithdrawCheckResult) {

        try {
            val topActivity = AppHelper.getTopActivity() as? AppCompatActivity ?: return

            //非同期処理を同期にする処理にしている
            suspendCancellableCoroutine<Unit> { cont ->

                val dialog = Qz2WithdrawFailDialog.newInstance(
                    refreshUi = forced,
                    money = source,
                    reasonTitle = checkResult.title,
                    reasonContent = checkResult.message,
                    doTip = checkResult.buttonText
                ) {

                    // The coroutine resumes before the optional navigation, so the caller carries
                    // on while the matching screen starts.
                    cont.resume(Unit)

                    //設定されたActivityから表示している場合はマッチングへ
                    if (topActivity.javaClass.name == AppBootstrap.getConfig().getActivityName()) {
                        val intent = Intent(topActivity, MatchingActivity::class.java)
                        topActivity.startActivity(intent)
                    }
                }
                dialog.showFragment(topActivity.supportFragmentManager)
            }

        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Suspends until the success dialog completes, or returns at once if no AppCompatActivity is
     * on top.
     */
    suspend fun showSuccessDialog() {
        try {
            val topActivity = AppHelper.getTopActivity() as? AppCompatActivity ?: return

            suspendCancellableCoroutine<Unit> { cont ->
                val dialog = Qz2WithdrawSuccessDialog.newInstance(
                    onComplete = {
                        //ダイアログが消えた際に更新を通知
                        Qz2WithdrawHBActivity.refreshTrigger.value = true

                        cont.resume(Unit)
                    }
                )
                dialog.showFragment(topActivity.supportFragmentManager)
            }

        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    //最短実行時間の制限(500ms未満で終わった場合は残りの時間待つ)
    suspend fun runWithMinDelay(
        loadingCallback: ActionLoadingCallback?,
        withdrawId: Int,
        source: String,
        forced: Boolean,
        fromReward: Boolean
    ) {
        // Timing starts before the loading indicator appears, so the whole visible span counts
        // toward the 500 ms.
        val startTime = System.currentTimeMillis()
        loadingCallback?.showLoading()

        // Unlike runWithdraw, this starts with checkWithdraw rather than submitWithdraw. A code 0
        // result still leads to submitWithdraw inside handleWithdrawResult.
        val checkResult = WithdrawRepository.checkWithdraw(withdrawId)
        handleWithdrawResult(withdrawId, source, checkResult, forced, fromReward)

        val duration = System.currentTimeMillis() - startTime
        // Example: if checking and handling took 180 ms, it waits 320 ms more; at 500 ms or longer
        // it does not wait. Time spent waiting on dialogs counts toward the duration.
        if (duration < 500) {
            kotlinx.coroutines.delay(500 - duration)
        }

        loadingCallback?.dismissLoading()
    }

}
