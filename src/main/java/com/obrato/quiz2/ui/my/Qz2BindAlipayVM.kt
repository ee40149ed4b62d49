/*
 * Sends the account and name to the bind API inside updateWithActionLoading. On success it saves
 * the returned user to UserRepository. The block's Boolean result, true only when a user came
 * back, is tied to bindResult, which the activity observes.
 */
package com.obrato.quiz2.ui.my

import androidx.lifecycle.MutableLiveData
import app.account.UserRepository
import api.ApiClient
import app.base.LogHelper
import com.obrato.quiz2.net.Qz2BindAliIdentityParam
import com.solroto.base.loading.LoadingViewModel

class Qz2BindAlipayVM : LoadingViewModel() {
    val bindResult by lazy { MutableLiveData<Boolean>() }

    fun bindAlipay(account: String, name: String) {
        updateWithActionLoading(bindResult) {
            val res = ApiClient.request {
                ApiClient.api().bindAliIdentity(Qz2BindAliIdentityParam(account, name))
            }
            val user = res?.data
            val msg = res?.message.orEmpty()
            // A null response or missing data counts as failure; the server message is shown only
            // when it is non-empty.
            if (user == null && msg.isNotEmpty()) {
                LogHelper.showToast(msg)
            }
            if (user != null) {
                UserRepository.saveFullUser(user)
            }
            // This last expression is the block's result.
            user != null
        }
    }

}
