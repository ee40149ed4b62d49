// Stand-in for the WeChat app (not on this host): the user's answer to a login request, delivered to the app's WeChat entry activity the way WeChat delivers it (through the served OpenSDK's message channel).
package wechat

import android.content.Context
import android.os.Bundle
import com.ixnovik.wechat.LoginWXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.util.UUID

object WeChatApp {

    /** The user approves the login: the app gets a fresh auth code, which is returned. */
    fun approveLogin(context: Context): String {
        val code = UUID.randomUUID().toString().replace("-", "")
        deliver(context, SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            this.code = code
        })
        return code
    }

    /** The user declines the login. */
    fun declineLogin(context: Context) {
        deliver(context, SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
    }

    private fun deliver(context: Context, resp: SendAuth.Resp): Boolean {
        val extras = Bundle()
        resp.toBundle(extras)
        // The mark the SDK's handleIntent reads to accept an intent as coming from WeChat
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        val args = MMessageActV2.Args().apply {
            targetPkgName = context.packageName
            targetClassName = LoginWXEntryActivity::class.java.name
            content = "wechat stand-in"
            bundle = extras
        }
        return MMessageActV2.send(context, args)
    }
}
