// Stand-in backend, welfare pages: the user with the task lists of the asked types (today's check-in, check-in milestones, level tasks).
package backend

import backend.BackendState.Companion.RED

object WelfareRoutes : BackendRoutes {

    override fun register(routes: MutableMap<String, (BackendCall) -> Any?>) {
        routes["welfare/info"] = ::info
    }

    private fun info(call: BackendCall): Any {
        val s = call.state
        s.requireUser()
        val types = call.body.getAsJsonArray("taskTypes")?.map { it.asInt }.orEmpty()
        return mapOf(
            "userInfo" to s.fullUser(),
            "taskInfos" to types.map { type -> mapOf("taskType" to type, "taskTypeDesc" to "", "ispireTasks" to items(s, type)) }
        )
    }

    private fun items(s: BackendState, type: Int) =
        (if (type == Tasks.DAILY_SIGN) listOf(Tasks.dailySign(s)) else Tasks.of(type)).map {
            val progress = Tasks.progress(s, type)
            mapOf(
                "id" to it.id, "appId" to 1, "taskType" to type, "taskName" to "", "taskDesc" to "", "taskIcon" to "",
                "giftType" to RED, "giftValue" to it.giftValue, "buttonDesc" to "", "sortNum" to it.index,
                "doneFlag" to Tasks.doneFlag(s, it),
                "todayFlag" to if (Tasks.isSign(type) && !s.signedToday && it.limit == progress) 1 else 0,
                "label" to Tasks.label(it.giftValue), "limitValue" to it.limit, "completionValue" to minOf(progress, it.limit),
                "withdrawId" to 0, "taskUnfinishedDescription" to ""
            )
        }
}
