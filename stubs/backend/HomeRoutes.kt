// Stand-in backend, home: the timed luck boxes (task type 1703), which pay again each time their countdown ends.
package backend

import backend.BackendState.Companion.COIN
import backend.BackendState.Companion.RED

object HomeRoutes : BackendRoutes {
    const val LUCK = 1703

    /** Takes over the luck boxes' task list and claim from the reward routes; other task types go on to them. */
    override fun register(routes: MutableMap<String, (BackendCall) -> Any?>) {
        val tasks = routes.getValue("task/inspire")
        val receive = routes.getValue("reward/receive")
        routes["task/inspire"] = { call -> if (call.int("taskType") == LUCK) boxes() else tasks(call) }
        routes["reward/receive"] = { call -> if (call.int("taskType") == LUCK) open(call) else receive(call) }
    }

    /** The three boxes, all open to claim: the app keeps each box's countdown itself. */
    private fun boxes(): Any = Tasks.of(LUCK).map {
        mapOf(
            "id" to it.id, "appId" to 1, "taskType" to LUCK, "giftType" to RED, "label" to Tasks.label(it.giftValue),
            "giftValue" to it.giftValue, "doneFlag" to 2, "doneNum" to 0
        )
    }

    /** A box pays its red packet and some coins, twice as much when opened with an ad (its eCPM sent along). */
    private fun open(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        val box = call.int("taskId")?.let { Tasks.find(it) }?.takeIf { it.type == LUCK }
            ?: throw BackendError(4030004, "no such box")
        val times = if (call.double("ecpm") != null) 2 else 1
        return listOf(s.credit(RED, box.giftValue * times), s.credit(COIN, 10L * times))
    }
}
