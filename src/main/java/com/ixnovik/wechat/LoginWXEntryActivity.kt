/*
 * Receives WeChat's answer to a login request and passes the auth code to the callback that
 * WxLoginManager stored. The API object and callback come from WxLoginManager's static weak
 * references. Each incoming intent is handed to that API, which then calls onReq or onResp on this
 * activity. onResp reports one result and closes the activity.
 */
package com.ixnovik.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.crypto.StringCodec
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class LoginWXEntryActivity : Activity(), IWXAPIEventHandler {
    private val logTag = StringCodec.decode(byteArrayOf(), byteArrayOf())
    /**
     * The lookup runs on first use, so it sees whatever register() stored at that moment; if
     * nothing was stored or the object was collected, this stays null and incoming intents are
     * ignored.
     */
    private val wxApiLazy = lazy {
        WxLoginManager.apiRef?.get()
    }
    private val loginCallbackLazy = lazy {
        WxLoginManager.callbackRef?.get()
    }

    private val wxApi get() = wxApiLazy.value
    private val loginCallback get() = loginCallbackLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(logTag, StringCodec.decode(byteArrayOf(), byteArrayOf()))
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        Log.d(logTag, StringCodec.decode(byteArrayOf(), byteArrayOf()))
        // Replaces the stored intent so later getIntent() calls return this one, not the one from
        // onCreate.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        Log.d(logTag, StringCodec.decode(byteArrayOf(), byteArrayOf()) + req?.openId + StringCodec.decode(byteArrayOf(), byteArrayOf()) + req?.transaction)
    }

    override fun onResp(resp: BaseResp?) {
        Log.d(logTag, StringCodec.decode(byteArrayOf(), byteArrayOf()) + resp?.errCode + StringCodec.decode(byteArrayOf(), byteArrayOf()) + resp?.errStr + StringCodec.decode(byteArrayOf(), byteArrayOf()) + resp?.openId)
        // Only a successful SendAuth response carries a code, and the cast on the next line relies
        // on this type check.
        if (resp != null && resp.errCode == BaseResp.ErrCode.ERR_OK && resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            val code = (resp as SendAuth.Resp).code
            // The auth code is a credential and is not written to the log
            Log.d(logTag, StringCodec.decode(byteArrayOf(), byteArrayOf()))
            loginCallback?.onLoginResult(code)
        } else {
            // A null response, an error, a cancel or any other response type still reaches the
            // callback, with an empty string.
            loginCallback?.onLoginResult("")

        }
        // Runs after either branch, so the activity closes once the result is delivered.
        finish()
    }

}
