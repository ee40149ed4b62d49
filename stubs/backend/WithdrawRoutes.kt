// Stand-in backend, withdrawals: the amounts on offer for cash and coins, checks, payouts from the balance and their records.
package backend

import java.util.Locale

object WithdrawRoutes : BackendRoutes {

    private const val CASH = 4
    private const val COINS = 1

    /** Coins per yuan. */
    private const val COIN_RATIO = 10000.0

    private val AMOUNTS = mapOf(CASH to listOf(0.3, 1.0, 5.0, 10.0, 20.0), COINS to listOf(0.3, 1.0, 5.0))

    override fun register(routes: MutableMap<String, (BackendCall) -> Any?>) {
        routes["withdraw/config"] = { call -> configPage(call.state, call.int("currencyType") ?: CASH) }
        routes["withdraw/unlock"] = { call -> call.int("configId")?.let { call.state.unlocked.add(it) }; true }
        routes["withdraw/check"] = ::check
        routes["withdraw/apply"] = ::apply
        routes["withdraw/records"] = ::records
        routes["withdraw/order"] = ::order
        routes["withdraw/messages"] = { call -> call.state.records.map { mapOf("id" to it["id"], "msg" to notice(it)) } }
        routes["withdraw/tips"] = { call ->
            call.state.records.map { mapOf("id" to it["id"].toString(), "msg" to notice(it), "headImg" to call.state.headImg) }
        }
    }

    /** Config ids: 1.. for cash, 101.. for coins. */
    private fun currencyOf(configId: Int) = if (configId > 100) COINS else CASH

    private fun amountOf(configId: Int): Double =
        AMOUNTS[currencyOf(configId)]?.getOrNull(configId % 100 - 1) ?: throw BackendError(400, "no such amount")

    private fun successes(s: BackendState, configId: Int) = s.records.count { it["configId"] == configId }

    /** What the balance holds and what the amount needs, in the currency's unit (1/1000 yuan or coins). */
    private fun have(s: BackendState, configId: Int) = if (currencyOf(configId) == CASH) s.cashMilli else s.coins

    private fun need(configId: Int): Long =
        Math.round(amountOf(configId) * if (currencyOf(configId) == CASH) 1000.0 else COIN_RATIO)

    /** Why an amount can't be paid now: the first amount only once, the others once unlocked, never above the balance. */
    private fun refusal(s: BackendState, configId: Int): BackendError? {
        val first = configId % 100 == 1
        return when {
            first && successes(s, configId) > 0 -> BackendError(4030030, "this amount can be withdrawn once")
            !first && configId !in s.unlocked -> BackendError(4030012, "this amount is locked")
            have(s, configId) < need(configId) -> BackendError(4030015, "the balance is too low")
            else -> null
        }
    }

    private fun configPage(s: BackendState, currencyType: Int): Any {
        s.requireUser()
        val base = if (currencyType == COINS) 100 else 0
        val configs = AMOUNTS[currencyType].orEmpty().mapIndexed { index, amount ->
            val id = base + index + 1
            val refusal = refusal(s, id)
            mapOf(
                "configId" to id, "amount" to amount, "label" to String.format(Locale.US, "%.1f", amount),
                "successNum" to successes(s, id), "enable" to if (refusal == null) 1 else 0, "msg" to refusal?.message,
                "completionValue" to minOf(have(s, id), need(id)), "limitValue" to need(id),
                "unlock" to if (index == 0 || id in s.unlocked) 1 else 0,
                "redRatio" to if (currencyType == COINS) COIN_RATIO else 1.0, "redLevelMin" to 1, "redLevelMax" to 99,
                "errorCode" to (refusal?.code ?: 0), "currentDescription" to "", "withdrawalTitle" to "",
                "achievementDescription" to "", "position" to index
            )
        }
        return mapOf("enableWithDraw" to 1, "userInfo" to s.fullUser(), "withDrawConfigs" to configs)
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
        val amount = amountOf(configId)
        if (currencyOf(configId) == CASH) s.cashMilli -= need(configId) else s.coins -= need(configId)
        s.withdrawnMilli += Math.round(amount * 1000)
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
