// Stand-in backend, withdrawals: the red-packet tiers and coin amounts on offer, checks, payouts from the balance and their records.
package backend

import java.util.Locale

object WithdrawRoutes : BackendRoutes {

    private const val CASH = 4
    private const val COINS = 1

    /** Coins per yuan. */
    private const val COIN_RATIO = 10000.0

    /** The smallest red-packet payout, in 1/1000 yuan. */
    private const val MIN_PAYOUT = 300L

    /** Withdrawals a day in each currency. */
    private const val DAILY_LIMIT = 3

    /** Red-packet tiers: the share of the balance paid out, from the user level on which it can be unlocked. */
    private val TIERS = listOf(0.1 to 1, 0.3 to 3, 0.5 to 5, 1.0 to 10)

    /** Coin amounts, in yuan. */
    private val AMOUNTS = listOf(0.3, 1.0, 5.0)

    override fun register(routes: MutableMap<String, (BackendCall) -> Any?>) {
        routes["withdraw/config"] = { call -> configPage(call.state, call.int("currencyType") ?: CASH) }
        routes["withdraw/unlock"] = ::unlock
        routes["withdraw/check"] = ::check
        routes["withdraw/apply"] = ::apply
        routes["withdraw/records"] = ::records
        routes["withdraw/order"] = ::order
        routes["withdraw/messages"] = { call -> call.state.records.map { mapOf("id" to it["id"], "msg" to notice(it)) } }
        routes["withdraw/tips"] = { call ->
            call.state.records.map { mapOf("id" to it["id"].toString(), "msg" to notice(it), "headImg" to call.state.headImg) }
        }
    }

    /** Config ids: 1.. for red-packet tiers, 101.. for coin amounts. */
    private fun currencyOf(configId: Int) = if (configId > 100) COINS else CASH

    private fun tierOf(configId: Int) = TIERS.getOrNull(configId - 1) ?: throw BackendError(400, "no such tier")

    private fun coinAmountOf(configId: Int) = AMOUNTS.getOrNull(configId - 101) ?: throw BackendError(400, "no such amount")

    private fun successes(s: BackendState, configId: Int) = s.records.count { it["configId"] == configId }

    private fun today(s: BackendState, currency: Int) =
        s.records.count { it["currencyType"] == currency && (it["createdAt"] as String).startsWith(s.today) }

    /** What a withdrawal pays, in 1/1000 yuan: a share of the red-packet balance, or the coin amount. */
    private fun payout(s: BackendState, configId: Int): Long =
        if (currencyOf(configId) == CASH) Math.round(s.cashMilli * tierOf(configId).first)
        else Math.round(coinAmountOf(configId) * 1000)

    /** Red-packet tiers: 1 unlocked, 2 to unlock (the level is reached), 3 not reached; coin amounts are open. */
    private fun unlockState(s: BackendState, configId: Int): Int = when {
        currencyOf(configId) == COINS || configId == 1 || configId in s.unlocked -> 1
        s.level >= tierOf(configId).second -> 2
        else -> 3
    }

    /** What the balance holds and what the withdrawal needs, in the currency's unit (1/1000 yuan or coins). */
    private fun have(s: BackendState, configId: Int) = if (currencyOf(configId) == CASH) s.cashMilli else s.coins

    private fun need(configId: Int): Long =
        if (currencyOf(configId) == CASH) Math.round(MIN_PAYOUT / tierOf(configId).first)
        else Math.round(coinAmountOf(configId) * COIN_RATIO)

    /**
     * Why a withdrawal can't be paid now: the day's withdrawals are used up, a tier is locked, the first coin amount
     * is paid once, and the balance must hold the payout (a red-packet share of at least the smallest payout).
     */
    private fun refusal(s: BackendState, configId: Int): BackendError? {
        val currency = currencyOf(configId)
        return when {
            today(s, currency) >= DAILY_LIMIT -> BackendError(4030036, "today's withdrawals are used up")
            unlockState(s, configId) != 1 -> BackendError(4030012, "this tier is locked")
            currency == COINS && configId == 101 && successes(s, configId) > 0 ->
                BackendError(4030030, "this amount can be withdrawn once")
            have(s, configId) < need(configId) -> BackendError(4030015, "the balance is too low")
            else -> null
        }
    }

    private fun configPage(s: BackendState, currencyType: Int): Any {
        s.requireUser()
        val ids = if (currencyType == COINS) AMOUNTS.indices.map { 101 + it } else TIERS.indices.map { 1 + it }
        val configs = ids.mapIndexed { index, id ->
            val refusal = refusal(s, id)
            val cash = currencyType == CASH
            mapOf(
                "configId" to id, "amount" to payout(s, id) / 1000.0,
                "label" to String.format(Locale.US, "%.2f", payout(s, id) / 1000.0),
                "successNum" to successes(s, id), "enable" to if (refusal == null) 1 else 0, "msg" to refusal?.message,
                "completionValue" to minOf(have(s, id), need(id)), "limitValue" to need(id),
                "unlock" to unlockState(s, id), "redRatio" to if (cash) tierOf(id).first else 1.0,
                "redLevelMin" to if (cash) tierOf(id).second else 1,
                "redLevelMax" to if (cash) (TIERS.getOrNull(index + 1)?.second?.minus(1) ?: 99) else 99,
                "errorCode" to (refusal?.code ?: 0), "withdrawalTitle" to String.format(Locale.US, "%.2f yuan", payout(s, id) / 1000.0),
                "currentDescription" to if (cash) "${tierOf(id).first * 100}% of the red packets" else "${need(id)} coins",
                "achievementDescription" to "${minOf(have(s, id), need(id))}/${need(id)}", "position" to index
            )
        }
        return mapOf("enableWithDraw" to 1, "userInfo" to s.fullUser(), "withDrawConfigs" to configs)
    }

    /** Unlocks a red-packet tier whose level is reached. */
    private fun unlock(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        val configId = call.int("configId") ?: throw BackendError(400, "no tier chosen")
        if (unlockState(s, configId) == 3) throw BackendError(4030012, "the level of this tier is not reached")
        s.unlocked += configId
        return true
    }

    private fun check(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        val configId = call.int("configId") ?: throw BackendError(400, "no amount chosen")
        refusal(s, configId)?.let { throw it }
        return mapOf("enableWithDraw" to 1)
    }

    private fun apply(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        val configId = call.int("configId") ?: throw BackendError(400, "no amount chosen")
        refusal(s, configId)?.let { throw it }
        val paid = payout(s, configId)
        if (currencyOf(configId) == CASH) s.cashMilli -= paid else s.coins -= need(configId)
        s.withdrawnMilli += paid
        val amount = paid / 1000.0
        val now = System.currentTimeMillis()
        val method = call.int("paymentMethod") ?: 1
        val record = mapOf(
            "id" to s.records.size + 1, "userId" to s.userId, "nickName" to s.nickName, "orderNum" to "W$now${s.records.size + 1}",
            "amount" to amount, "createdAt" to BackendState.time(now), "status" to 1, "statusDesc" to "paid",
            "currencyType" to currencyOf(configId), "failReason" to null, "paymentMethod" to method, "configId" to configId
        )
        s.records += record
        return mapOf("amount" to amount, "orderNum" to record["orderNum"], "paymentMethod" to method)
    }

    private fun records(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        val currency = call.int("currencyType")
        val method = call.int("paymentMethod")
        return s.records.filter { (currency == null || it["currencyType"] == currency) && (method == null || it["paymentMethod"] == method) }
            .reversed()
    }

    private fun order(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        val record = s.records.firstOrNull { it["orderNum"] == call.string("orderNum") } ?: throw BackendError(404, "no such order")
        return mapOf(
            "amount" to record["amount"], "orderNum" to record["orderNum"], "withdrawNum" to s.records.size,
            "withdrawStatus" to (record["status"] == 1), "paymentMethod" to record["paymentMethod"]
        )
    }

    private fun notice(record: Map<String, Any?>) =
        "${(record["nickName"] as String?).orEmpty().ifEmpty { record["userId"].toString() }} +${record["amount"]}"
}
