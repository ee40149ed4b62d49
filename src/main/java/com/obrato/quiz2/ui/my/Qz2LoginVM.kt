/*
 * Sends a WeChat bind request through the base class's loading helper and posts the result to
 * loginStatus.
 */
package com.obrato.quiz2.ui.my

import app.account.UserRepository
import androidx.lifecycle.MutableLiveData
import com.obrato.quiz2.net.Qz2ApiRes
import com.solroto.base.loading.LoadingViewModel

class Qz2LoginVM : LoadingViewModel() {
    val loginStatus = MutableLiveData<Qz2ApiRes<Any>>()

    fun bindWechat(code: String) {
        updateWithActionLoading(loginStatus) {
            // A blank code posts a result with code -1 and makes no repository call.
            if (code.isBlank()) {
                Qz2ApiRes(null, -1, null)
            } else {
                UserRepository.bindWechat(code)
            }
        }
    }
}
