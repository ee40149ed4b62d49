/*
 * Wraps the withdraw server calls and turns their responses into screen data or a WithdrawResult.
 * Loading configs stores the user and the amounts, splits the configs into two lists by amount,
 * refreshes the user, and then builds a FontDescriptor from user and reward values. checkWithdraw
 * and submitWithdraw return FAIL when the request yields null. They hand any response that does
 * not succeed to mapError.
 */
package com.obrato.quiz2.ui.withdraw

import app.account.UserRepository
import api.ApiClient
import app.callback.FontDescriptor
import app.callback.WithdrawConfigHolder
import app.callback.WithdrawConfigItem
import app.callback.WithdrawAmountStore as WithdrawConfigStore
import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2CheckWithDrawParam
import com.obrato.quiz2.net.Qz2WithDrawNumInfoBean
import com.obrato.quiz2.net.Qz2WithDrawNumInfoParam
import com.obrato.quiz2.net.Qz2WithDrawParam
import com.obrato.quiz2.net.Qz2WithdrawRecordParam
import app.crypto.StringCodec as ByteStrings
import app.quiz.reward.RewardPrefs

object WithdrawRepository {

    /**
     * code holds one of the companion constants, and detail is null unless a caller sets it.
     */
    data class WithdrawResult(
        val code: Int,
        val message: String,
        val title: String,
        val buttonText: String,
        val detail: String? = null
    ) {
        companion object {
            const val PASS = 0
            const val FAIL = 1
            const val WARN = 2
            const val BLOCKED = 3
            const val REJECTED = 4
        }
    }

    /**
     * A null response or data leaves both lists empty, and saveAmounts is skipped when there are
     * no configs.
     */
    suspend fun loadWithdrawConfigs(): FontDescriptor {
        val res = ApiClient.request { ApiClient.service().getWithdrawConfig() }
        val data = res?.data
        data?.userInfo?.let { UserRepository.saveFullUser(it) }

        val configs = data?.withDrawConfigs ?: emptyList()
        if (configs.isNotEmpty()) WithdrawConfigStore.saveAmounts(configs.mapNotNull { it.amount })

        // Both filters use the same test, once negated, so each config lands in exactly one list:
        // 10.0 goes to unlocked, while 9.5 or null goes to remaining.
        val unlockedList = configs.filter { it.amount.isAboveThreshold() }.map { WithdrawConfigHolder(it) }
        val remainingList = configs.filter { !it.amount.isAboveThreshold() }.map { WithdrawConfigItem(it) }

        // The FontDescriptor below reads UserRepository fields only after this call.
        UserRepository.fetchFullUser()

        return FontDescriptor(
            UserRepository.nickName,
            UserRepository.level.toString(),
            UserRepository.headImg,
            UserRepository.hasNickName(),
            RewardPrefs.yuan,
            RewardPrefs.formatYuan(),
            unlockedList,
            remainingList,
            -1
        )
    }

    suspend fun fetchWithdrawNumInfo(account: String, accountType: Int): Qz2WithDrawNumInfoBean? {
        val res = ApiClient.request { ApiClient.service().getWithdrawNumInfo(Qz2WithDrawNumInfoParam(account, accountType)) }
        return res?.data
    }

    suspend fun fetchWithdrawRecords(): List<Any> {
        val res = ApiClient.request { ApiClient.service().getWithdrawRecords(Qz2WithdrawRecordParam.weChat) }
        return res?.data ?: emptyList()
    }

    suspend fun submitWithdraw(amount: Int, forceSubmit: Boolean): WithdrawResult {
        // forceSubmit true sends constraint 1, and false sends 2.
        val constraint = if (forceSubmit) 1 else 2
        val res = ApiClient.request { ApiClient.service().withdraw(Qz2WithDrawParam(amount, constraint)) }
            ?: return WithdrawResult(WithdrawResult.FAIL, "", ByteStrings.decode(byteArrayOf(), byteArrayOf()), "")
        // Any non-null data yields BLOCKED, and null data goes to mapError.
        return if (res.data != null) WithdrawResult(WithdrawResult.BLOCKED, "", "", "")
        else mapError(res)
    }

    suspend fun checkWithdraw(amount: Int): WithdrawResult {
        val res = ApiClient.request { ApiClient.service().checkWithdraw(Qz2CheckWithDrawParam(amount)) }
            ?: return WithdrawResult(WithdrawResult.FAIL, "", ByteStrings.decode(byteArrayOf(), byteArrayOf()), "")
        val data = res.data
        // PASS comes only when canWithdraw returns true. Null data or false goes to mapError.
        return if (data?.canWithdraw() == true) WithdrawResult(WithdrawResult.PASS, "", "", "")
        else mapError(res)
    }

    // Maps the server's error code to the result shown to the user
    fun mapError(res: Qz2ApiRes<*>): WithdrawResult {
        // A null message becomes empty, so the title is never null.
        val msg = res.message ?: ""
        // 4030036 gives REJECTED and the four listed codes give WARN, each with the message as
        // title. Any other code gives FAIL with a null detail.
        return when (res.code) {
            4030036 -> WithdrawResult(WithdrawResult.REJECTED, "", msg, "", "")
            4030015, 4030012, 4030030, 4030031 -> WithdrawResult(
                WithdrawResult.WARN,
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                msg,
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                ByteStrings.decode(byteArrayOf(), byteArrayOf())
            )
            else -> WithdrawResult(WithdrawResult.FAIL, "", msg, "", null)
        }
    }

    /**
     * Null counts as 0.0, so null gives false and 10.0 gives true.
     */
    fun Double?.isAboveThreshold(): Boolean = (this ?: 0.0) >= 10.0
}
