// Stand-in backend: the in-memory state of the one user the stand-in serves (account, balances, sign days, tasks, withdrawals).
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class BackendState {

    // ---------- account ----------
    var userId = ""
    var token = ""
    var hashId = ""
    var createdAt = 0L
    var logins = 0
    var nickName = ""
    var headImg = ""
    var openId = ""
    var aliIdentity = ""
    var aliName = ""
    var gameMode = 0
    var blocked = false

    // ---------- balances: cash in 1/1000 yuan (the unit of a gift's value), coins ----------
    var cashMilli = 0L
    var coins = 0L
    var withdrawnMilli = 0L

    // ---------- answers, sign days, tasks ----------
    var attempts = 0
    var correct = 0
    var endlessAnswers = 0
    val signDays = sortedSetOf<String>()
    /** The red packets the daily check-ins paid, in 1/1000 yuan. */
    var signMilli = 0L
    val claimedTasks = mutableSetOf<Int>()
    var lotteries = 3
    val gifts = mutableListOf<Map<String, Any?>>()
    val records = mutableListOf<Map<String, Any?>>()
    val unlocked = mutableSetOf<Int>()
    /** The days of the welfare dialog's claims (task 1704), one entry a claim. */
    val welfareDays = mutableListOf<String>()

    // ---------- the hundred-yuan reward: what it collected (1/1000 yuan) and the day of each claim ----------
    var bonusMilli = 0L
    val bonusDays = mutableListOf<String>()

    /** The remote config handed out at the app's start (empty until set), by cn.solroto.config.model.AppConfig's field names. */
    val remoteConfig = linkedMapOf<String, Any?>()

    val level get() = 1 + correct / ANSWERS_PER_LEVEL
    val today: String get() = day(System.currentTimeMillis())
    val signedToday get() = today in signDays

    fun login(): Boolean {
        val first = userId.isEmpty()
        if (first) {
            createdAt = System.currentTimeMillis()
            userId = (100000 + createdAt % 900000).toString()
            hashId = UUID.randomUUID().toString().replace("-", "")
        }
        token = UUID.randomUUID().toString()
        logins++
        return first
    }

    fun requireUser() {
        if (userId.isEmpty()) throw BackendError(401, "not logged in")
    }

    fun yuan(milli: Long) = milli / 1000.0

    /** The user as the app reads it (the full user bean). */
    fun fullUser(): Map<String, Any?> = mapOf(
        "nickName" to nickName,
        "headImg" to headImg,
        "openId" to openId,
        "mobile" to "",
        "userId" to userId,
        "availableGold" to coins,
        "availableAmount" to yuan(cashMilli),
        "loginType" to if (openId.isEmpty()) 0 else 1,
        "expireDate" to "",
        "memberFlag" to 0,
        "level" to level,
        "totalAttempts" to attempts,
        "totalCorrect" to correct,
        "aliOpenId" to "",
        "availableRed" to String.format(Locale.US, "%.2f", yuan(cashMilli)),
        "nextLevel" to level + 1,
        "levelCorrect" to correct % ANSWERS_PER_LEVEL,
        "nextCorrect" to ANSWERS_PER_LEVEL,
        "totalSign" to signDays.size,
        "aliIdentity" to aliIdentity,
        "aliName" to aliName,
        "levelAmount" to String.format(Locale.US, "%.2f", yuan(levelGift(level))),
        "bonus100YuanAccoun" to String.format(Locale.US, "%.2f", yuan(bonusMilli)),
        "bonus100" to (signDays.size >= 100),
        "raffleSurplus" to lotteries,
        "withdrawAmountGold" to 0.0,
        "withdrawAmount" to yuan(withdrawnMilli),
        "attributes" to mapOf(
            "pkWins" to 0,
            "endlessModeQuestions" to endlessAnswers,
            "attributes" to mapOf(
                "gift_red_total" to (signMilli / 1000).toInt(),
                "next_gift_red" to (Tasks.SIGN_GIFT / 1000).toInt(),
                "chinese_zodiac_total" to 0,
                "walk_reward" to if (signCashTaken()) 1 else 0,
                "withdraw_id" to SIGN_WITHDRAW_ID,
                "stamina_count" to 0
            )
        ),
        "riskLevel" to if (blocked) 9 else 1
    )

    /** Credits a gift to the balance and remembers it; returns the gift as the app reads it. */
    fun credit(giftType: Int, value: Long): Map<String, Any?> {
        when (giftType) {
            RED -> cashMilli += value
            COIN -> coins += value
        }
        return mapOf("giftValue" to value.toDouble(), "giftType" to giftType).also { gifts += it }
    }

    fun levelGift(level: Int): Long = 200L * level

    /** Whether the day-3 cash of the check-in was withdrawn: a withdrawal of its tier since the third day signed. */
    fun signCashTaken(): Boolean = signDays.size >= 3 &&
        records.any { it["configId"] == SIGN_WITHDRAW_ID && (it["createdAt"] as String) >= signDays.elementAt(2) }

    companion object {
        const val RED = 4
        const val COIN = 1
        const val ANSWERS_PER_LEVEL = 10
        /** The withdrawal tier the day-3 cash of the check-in is paid from (the first red-packet tier). */
        const val SIGN_WITHDRAW_ID = 1

        fun day(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))
        fun time(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis))
    }
}
