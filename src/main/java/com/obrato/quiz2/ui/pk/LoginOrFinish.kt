/*
 * Callback that ends the PK screen and routes the user by whether a nickname is stored. With a
 * nickname it closes the activity and sets the home fragment's dialog LiveData to true. Without
 * one it opens Qz2LoginActivity and then closes the activity.
 */
package com.obrato.quiz2.ui.pk

import android.content.Intent
import app.account.UserRepository
import com.obrato.quiz2.ui.my.Qz2LoginActivity

/**
 * 已登录则关闭页面并通知首页弹窗，否则跳转登录后关闭页面。
 */
internal class LoginOrFinish(
    private val activity: PKActivity
) : () -> Unit {

    override fun invoke() {
        if (UserRepository.hasNickName()) {
            activity.finish()
            Qz3HomeFragment.showDialogLiveData.setValue(true)
        } else {
            val t = Intent(
                activity,
                Qz2LoginActivity::class.java
            )
            // The login screen is started before finish, while this activity is still alive to
            // launch it.
            activity.startActivity(t)
            activity.finish()
        }
    }

}
