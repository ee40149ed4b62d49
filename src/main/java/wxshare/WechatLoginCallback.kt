package wxshare

/** Receives the auth code of a WeChat login; an empty code when the user declined or the request failed. */
interface WechatLoginCallback {
    fun onLoginResult(code: String)
}
