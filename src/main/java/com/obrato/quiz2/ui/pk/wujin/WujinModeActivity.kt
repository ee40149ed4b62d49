package com.obrato.quiz2.ui.pk.wujin

import app.base.LogHelper
import app.config.AdLoader
import app.crypto.StringCodec
import com.obrato.quiz2.ui.pk.UnLockDialog
import kotlinx.coroutines.CoroutineScope

open class WujinModeActivity {

    private class ShowUnlockDialog(
        private val state: AdLoader.Result2,
        private val activity: WujinModeActivity
    ) : suspend CoroutineScope.() -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            if (!state.success) {
                LogHelper.log(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                activity.getCountdownHelperOf().proceedAfterUnlock()
                return
            }
            val info = activity.getCountdownHelperOf().resolve(state)
            UnLockDialog.show(activity.supportFragmentManager, info, PairApplyAction(activity, info))
            activity.onUnlockDialogShown()
            activity.getCountdownHelperOf().proceedAfterUnlock()
        }
    }
}
