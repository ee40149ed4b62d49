/*
 * Starts a WeChat login and publishes its API object and callback for LoginWXEntryActivity to pick
 * up. register() must run before WeChat answers, because the activity reads these references when
 * the answer arrives.
 */
package com.ixnovik.wechat

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.ref.WeakReference
import wxshare.WeChatShare
import wxshare.WechatLoginCallback

internal class WxLoginManager(context: Context, appId: String, val callback: WechatLoginCallback) {

    companion object {
        // Read by LoginWXEntryActivity when WeChat delivers the login result
        var apiRef: WeakReference<IWXAPI>? = null
        var callbackRef: WeakReference<WechatLoginCallback>? = null
    }

    private val wxApi: IWXAPI = WeChatShare.createApiWithoutReceiver(context, appId)

    fun register() {
        // Weak references do not keep these objects alive, so if the caller drops its callback the
        // login result goes nowhere.
        apiRef = WeakReference(wxApi)
        callbackRef = WeakReference(callback)
        WeChatShare.sendAuthRequest(wxApi)
    }

    fun isWxInstalled(): Boolean {
        return WeChatShare.isWeChatInstalled(wxApi)
    }


}
