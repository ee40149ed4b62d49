package com.obrato.quiz2.ui.pk

import android.content.Intent
import app.account.UserRepository
import app.ui.ViewUtils
import com.obrato.quiz2.ui.my.Qz2LoginActivity

/**
 * 显示提现入口；点击时已登录则弹出提现提示，否则跳转登录。
 */
internal class WithdrawSetup(
    private val activity: PKActivity
) : () -> Unit {

    override fun invoke() {
        LayoutVisibilityUtils.setLayoutVisibility(byteArrayOf(), byteArrayOf(), PKActivity.bindingOf(activity).canWithdrawLl, 0)
        ViewUtils.setOnDebouncedClick(PKActivity.bindingOf(activity).tixianLl) {
            if (UserRepository.hasNickName()) {
                activity.showWithdrawPrompt()
            } else {
                val intent = Intent(
                    activity,
                    Qz2LoginActivity::class.java
                )
                activity.startActivityForResult(intent, 10000)
            }
        }
    }

}
