/*
 * Loads welfare tasks and sends game-mode changes, each through ApiClient.request, so callers must
 * run inside a coroutine.
 */
package app.welfare.task

import com.obrato.quiz2.net.Qz2GameModeParam
import com.obrato.quiz2.net.Qz2TaskItemBean
import com.obrato.quiz2.net.Qz2WelfareInfoParam
import api.ApiClient

/**
 * 福利任务数据层：只做 API 调用，返回“已加工好”的 UI 数据
 */
object WelfareRepository {

    /**
     * 拉取类型 8 和 9 的任务列表，合并后按排序值排序
     */
    suspend fun fetchTaskItems(): List<TaskItem> {
        val res = ApiClient.request {
            ApiClient.service().getWelfareInfo(Qz2WelfareInfoParam(listOf(8, 9)))
        }
        // A null response, data or task list collapses to empty. Groups are flattened, and
        // sortedBy keeps the API order among equal sort values.
        val tasks: List<Qz2TaskItemBean> = (res?.data?.taskInfos ?: emptyList())
            .flatMap { it.ispireTasks ?: emptyList() }
            .sortedBy { it.mySortValue() }

        return tasks.map(::TaskItem)
    }

    suspend fun updateGameMode(value: Int) {
        ApiClient.request {
            ApiClient.service().updateGameMode(Qz2GameModeParam(value))
        }
    }

}
