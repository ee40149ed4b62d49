// Stand-in backend, account: the silent login, the user's data, binding WeChat / Alipay, game mode and the hundred-yuan reward.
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

    /** The hundred-yuan reward: 100 yuan in all, 10 claims a day, within [BONUS_DAYS] days of the account's start. */
    const val BONUS_TOTAL = 100_000L
    const val BONUS_PER_DAY = 10
    const val BONUS_DAYS = 100
    private const val DAY = 24 * 3600 * 1000L

    /** The claims so far (all, today's), the account's start and the reward's end. */
    private fun bonus100(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        return mapOf(
            "userId" to s.userId.toIntOrNull(),
            "num" to s.bonusDays.size,
            "numDay" to s.bonusDays.count { it == s.today },
            "createdAt" to BackendState.time(s.createdAt),
            "endAt" to BackendState.time(s.createdAt + BONUS_DAYS * DAY)
        )
    }

    /** One claim of the hundred-yuan reward: a twentieth of what is left (at least 0.01 yuan) goes to its account. */
    fun collectBonus(s: BackendState): Map<String, Any?> {
        s.requireUser()
        if (System.currentTimeMillis() > s.createdAt + BONUS_DAYS * DAY) throw BackendError(4030007, "the reward has ended")
        if (s.bonusMilli >= BONUS_TOTAL) throw BackendError(4030006, "the reward is complete")
        if (s.bonusDays.count { it == s.today } >= BONUS_PER_DAY) throw BackendError(4030005, "no claims left today")
        val left = BONUS_TOTAL - s.bonusMilli
        val value = minOf(left, maxOf(10L, left / 20))
        s.bonusMilli += value
        s.bonusDays += s.today
        return mapOf("giftValue" to value.toDouble(), "giftType" to RED).also { s.gifts += it }
    }
}
