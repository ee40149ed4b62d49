// Stand-in backend, account: the silent login, the user's data, binding WeChat / Alipay, game mode and the 100-day bonus.
package backend

import backend.BackendState.Companion.RED

object UserRoutes : BackendRoutes {

    /** What a new user gets on the first login, in 1/1000 yuan. */
    const val NEW_USER_GIFT = 300L

    override fun register(routes: MutableMap<String, (BackendCall) -> Any?>) {
        routes["user/login"] = ::login
        routes["user/info"] = { it.state.requireUser(); it.state.fullUser() }
        routes["user/session"] = { it.state.token.isNotEmpty() }
        routes["user/auth-status"] = { it.state.blocked }
        routes["user/bind-wechat"] = ::bindWechat
        routes["user/bind-ali"] = ::bindAli
        routes["user/game-mode"] = { it.state.gameMode = it.int("gameMode") ?: 0; it.state.gameMode }
        routes["user/bonus100"] = ::bonus100
    }

    private fun login(call: BackendCall): Any {
        val s = call.state
        val first = s.login()
        if (first) s.credit(RED, NEW_USER_GIFT)
        return mapOf(
            "userId" to s.userId,
            "hashId" to s.hashId,
            "accessToken" to s.token,
            "isNew" to if (first) 1 else 0,
            "newUserPopUpBox" to if (first) mapOf("amount" to Tasks.label(NEW_USER_GIFT)) else null
        )
    }

    private fun bindWechat(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        val code = call.string("code").orEmpty()
        if (code.isEmpty()) throw BackendError(400, "no auth code")
        s.openId = "wx-$code"
        if (s.nickName.isEmpty()) s.nickName = "user${s.userId}"
        return s.fullUser()
    }

    private fun bindAli(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        val identity = call.string("aliIdentity").orEmpty()
        val name = call.string("aliName").orEmpty()
        if (identity.isBlank() || name.isBlank()) throw BackendError(400, "account and name are needed")
        s.aliIdentity = identity
        s.aliName = name
        return s.fullUser()
    }

    private fun bonus100(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        val day = 24 * 3600 * 1000L
        return mapOf(
            "userId" to s.userId.toIntOrNull(),
            "num" to s.signDays.size,
            "numDay" to 1 + ((System.currentTimeMillis() - s.createdAt) / day).toInt(),
            "createdAt" to BackendState.time(s.createdAt),
            "endAt" to BackendState.time(s.createdAt + 100 * day)
        )
    }
}
