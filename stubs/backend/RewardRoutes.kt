// Stand-in backend, rewards: answers, gifts, task claims, level draws, and the task catalog the welfare pages show.
package backend

import backend.BackendState.Companion.COIN
import backend.BackendState.Companion.RED
import java.util.Locale
import kotlin.random.Random

/** A task of a type: step [index] gives [giftValue] once its progress reaches [limit]. */
data class Task(val id: Int, val type: Int, val index: Int, val giftValue: Long, val limit: Int)

object Tasks {
    /** The daily check-in (one task a day, the day's own) and its red packet; type 11 holds the check-in milestones. */
    const val DAILY_SIGN = 1701
    const val SIGN_GIFT = 1000L
    /** The welfare dialog's task: its claims are counted a day (the dialog allows 10). */
    const val WELFARE = 1704
    private val SIGN = setOf(11, DAILY_SIGN)
    private val LEVEL = setOf(12, 13)
    private val TOOLS = setOf(704, 705, 706, 712)

    fun isSign(type: Int) = type in SIGN

    fun of(type: Int): List<Task> = (1..if (isSign(type)) 30 else 3).map { i ->
        Task(type * 100 + i, type, i, if (type == DAILY_SIGN) SIGN_GIFT else 100L * i, if (isSign(type)) i else if (type in LEVEL) i * 10 else 0)
    }

    fun find(id: Int): Task? = of(id / 100).firstOrNull { it.id == id }

    /** Signed days (for the daily check-in with today's, while it is open) for sign tasks, right answers for level tasks. */
    fun progress(s: BackendState, type: Int): Int = when {
        type == DAILY_SIGN -> s.signDays.size + if (s.signedToday) 0 else 1
        isSign(type) -> s.signDays.size
        type in LEVEL -> s.correct
        else -> 0
    }

    /** 1 claimed, 2 claimable, 3 not reached (as the app reads a task's doneFlag). */
    fun doneFlag(s: BackendState, t: Task) = when {
        t.id in s.claimedTasks -> 1
        progress(s, t.type) >= t.limit -> 2
        else -> 3
    }

    /** The daily check-in's task of today: the next day while today is open, else the one signed today. */
    fun dailySign(s: BackendState): Task = of(DAILY_SIGN)[minOf(progress(s, DAILY_SIGN), 30) - 1]

    fun label(value: Long) = String.format(Locale.US, "%.2f", value / 1000.0)

    fun isTool(childType: Int?) = childType in TOOLS
}

object RewardRoutes : BackendRoutes {

    override fun register(routes: MutableMap<String, (BackendCall) -> Any?>) {
        routes["reward/answer"] = ::answer
        routes["reward/receive"] = ::receive
        routes["reward/received"] = { it.state.gifts.lastOrNull() }
        routes["reward/pending"] = ::pending
        routes["reward/lottery"] = ::lottery
        routes["reward/gifts"] = { it.state.gifts.toList() }
        routes["reward/lottery-count"] = { call ->
            val s = call.state
            List(s.lotteries) { mapOf("giftValue" to s.levelGift(s.level).toDouble(), "giftType" to RED) }
        }
        routes["task/inspire"] = ::inspireTasks
    }

    /** A gift watched for with an ad (its eCPM sent along) counts twice, and twice again with the double tool (reward source 1). */
    private fun multiple(call: BackendCall) = (if (call.double("ecpm") != null) 2 else 1) * (if (call.int("rewardSource") == 1) 2 else 1)

    private fun answer(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        s.attempts++
        if (call.int("gameMode") == 2) s.endlessAnswers++
        if (call.int("correc") != 1) return mapOf("giftValue" to 0, "giftType" to RED)
        val level = s.level
        s.correct++
        if (s.level > level) s.lotteries++
        val gift = s.credit(RED, 50L * multiple(call))
        return mapOf("giftValue" to (gift["giftValue"] as Double).toInt(), "giftType" to RED)
    }

    private fun receive(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        val times = multiple(call)
        // A check-in milestone is named by its id in the place of the gift type (the check-in tab's claim).
        val signStep = call.int("childType")?.takeIf { Tasks.isSign(call.int("taskType") ?: 0) }
        val task = (call.int("taskId") ?: signStep)?.let { Tasks.find(it) }
        if (task != null) {
            if (task.id in s.claimedTasks) throw BackendError(4030001, "already received")
            if (Tasks.doneFlag(s, task) != 2) throw BackendError(4030004, "task not reached")
            s.claimedTasks += task.id
            if (task.type == Tasks.DAILY_SIGN) {
                s.signDays += s.today
                s.signMilli += task.giftValue * times
            }
            return listOf(s.credit(RED, task.giftValue * times))
        }
        if (call.int("taskType") == 0 && call.int("taskId") == null) return listOf(UserRoutes.collectBonus(s))
        if (call.int("taskType") == Tasks.WELFARE) s.welfareDays += s.today
        val childType = call.int("childType")
        if (Tasks.isTool(childType)) return listOf(s.credit(childType!!, 1))
        return listOf(s.credit(RED, 100L * times), s.credit(COIN, 10L * times))
    }

    private fun pending(call: BackendCall): Any? {
        val s = call.state
        val next = Tasks.of(1).firstOrNull { it.id !in s.claimedTasks } ?: return null
        return mapOf("giftValue" to next.giftValue.toDouble(), "giftType" to RED)
    }

    private fun lottery(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        if (s.lotteries <= 0) throw BackendError(4030003, "no draws left")
        s.lotteries--
        // The ring's cells 1..7 pay a share of the level's gift, cell 8 pays nothing.
        val cell = 1 + Random.nextInt(8)
        val value = if (cell == 8) 0L else s.levelGift(s.level) * cell / 7
        s.credit(RED, value)
        return listOf(
            mapOf(
                "giftValue" to value, "giftType" to RED, "taskId" to 0, "raffleType" to cell,
                "raffleRewardNum" to value, "surplusRraffleNum" to s.lotteries
            )
        )
    }

    /** The tasks of a type that are not claimed yet. */
    private fun inspireTasks(call: BackendCall): Any {
        val s = call.state
        val type = call.int("taskType") ?: 0
        val tasks = Tasks.of(type)
        val claimed = tasks.count { it.id in s.claimedTasks } + if (type == Tasks.WELFARE) s.welfareDays.count { it == s.today } else 0
        return tasks.filter { it.id !in s.claimedTasks }.map {
            mapOf(
                "id" to it.id, "appId" to 1, "taskType" to type, "giftType" to RED, "label" to Tasks.label(it.giftValue),
                "giftValue" to it.giftValue, "doneFlag" to Tasks.doneFlag(s, it), "doneNum" to claimed
            )
        }
    }
}
