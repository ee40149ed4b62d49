/*
 * Caches withdrawal amounts in MMKV: fetchWithdrawConfigs pulls configs from the API and, if any
 * arrive, saveAmounts stores their amounts sorted ascending as one joined string, which
 * nextAmountAbove parses back to pick a threshold.
 */
package app.callback

import quariLio.AppBootstrap
import app.crypto.StringCodec as ByteStrings
import api.ApiClient
import com.tencent.mmkv.MMKV

object WithdrawAmountStore {
    /**
     * Runs once, on first use of store, initializing MMKV before opening the store.
     */
    val storeLazy = lazy {
        MMKV.initialize(AppBootstrap.application)
        MMKV.mmkvWithID(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }
    val store: MMKV get() = storeLazy.value

    /** 返回缓存的金额列表中第一个严格大于 [amount] 的值；没有则返回最后一个值；缓存为空返回 0 */
    fun nextAmountAbove(amount: Float): Float {
        val raw = store.getString(ByteStrings.decode(byteArrayOf(), byteArrayOf()), "") ?: ""
        val list = raw.split(*emptyArray<String>())
            .mapNotNull { it.toDoubleOrNull() }
        if (list.isEmpty()) return 0f
        // Relies on the ascending order written by saveAmounts: with 1, 5, 10 cached, amount 5
        // returns 10 and amount 12 falls through to the last value, 10.
        for (a in list) {
            if (amount < a) return a.toFloat()
        }
        return list.last().toFloat()
    }

    /**
     * 获取提现配置：
     *  - 没有配置时不改动本地缓存
     *  - 有配置时用其中的金额覆盖本地缓存
     */
    suspend fun fetchWithdrawConfigs() {
        val resp = ApiClient.request { ApiClient.service().getWithdrawConfig() }
        val configs = resp?.data?.withDrawConfigs.orEmpty()
        if (configs.isEmpty()) return
        val amounts = configs.mapNotNull { it.amount }
        saveAmounts(amounts)
    }

    fun saveAmounts(list: List<Double>) {
        val s = list.sorted().joinToString(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        store.putString(ByteStrings.decode(byteArrayOf(), byteArrayOf()), s)
    }
}
