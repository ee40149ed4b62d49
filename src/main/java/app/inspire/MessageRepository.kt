/*
 * Fetches withdraw message texts through ApiClient, with one variant hiding failures as an empty
 * list and the other letting them propagate to the caller.
 */
package app.inspire

import api.ApiClient

object MessageRepository {
    // 失败时返回空列表
    suspend fun fetchWithdrawMessages(): List<String> {
        return try {
            val response = ApiClient.request {
                ApiClient.apiService().getWithdrawMessages()
            }
            // A null msg becomes an empty string, keeping one entry per data item.
            response?.data?.map { it.msg ?: "" } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    // 异常直接抛出的版本
    suspend fun fetchWithdrawMessagesOrThrow(): List<String> {
        val response = ApiClient.request {
            ApiClient.apiService().getWithdrawMessages()
        }
        return response?.data?.map { it.msg ?: "" } ?: emptyList()
    }
}
