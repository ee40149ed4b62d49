package app.quiz.reward

import android.content.SharedPreferences
import app.account.UserRepository
import app.base.AppFlags
import app.base.DecimalFormatter as NumberFormatter
import app.base.LogHelper
import app.config.AdLoader
import inspire.AnimHelper
import app.crypto.StringCodec as ByteStrings
import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2GetInspireTaskBean
import com.obrato.quiz2.net.Qz2LevelLotteryBean
import com.obrato.quiz2.net.Qz2ReceiveGiftBean
import com.obrato.quiz2.net.Qz2ReceiveGiftParam
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import api.ApiClient
import prefs.PreferenceDelegates
import prefs.PreferenceProvider

object RewardRepository : PreferenceProvider {
    val mmkv by lazy { MMKV.defaultMMKV() }

    var token by PreferenceDelegates.preference(
        ByteStrings.decode(byteArrayOf(), byteArrayOf()),
        ByteStrings.decode(byteArrayOf(), byteArrayOf())
    )
    var retryCount by PreferenceDelegates.preference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0)
    var userId by PreferenceDelegates.preference(
        ByteStrings.decode(byteArrayOf(), byteArrayOf()),
        ByteStrings.decode(byteArrayOf(), byteArrayOf())
    )
    var channel by PreferenceDelegates.preference(
        ByteStrings.decode(byteArrayOf(), byteArrayOf()),
        ByteStrings.decode(byteArrayOf(), byteArrayOf())
    )
    var isAutoReceive by PreferenceDelegates.preference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), false)
    var lotteryCount by PreferenceDelegates.preference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0)
    var status by PreferenceDelegates.preference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 1)
    override fun edit(): SharedPreferences.Editor = mmkv
    override fun asPreferences(): SharedPreferences = mmkv

    // The forms UserRepository stores the user's reward values in.
    fun updateToken(value: String) { token = value }
    fun updateRetryCount(value: Int) { retryCount = value }
    fun updateUserId(value: String) { userId = value }
    fun updateChannel(value: String) { channel = value }
    fun updateAutoReceive(value: Boolean) { isAutoReceive = value }
    fun updateLotteryCount(value: Int) { lotteryCount = value }
    fun updateStatus(value: Int) { status = value }

    private val scope = CoroutineScope(Dispatchers.IO)

    suspend fun fetchGiftValues(
        result: AdLoader.Result2?,
        type: Int,
        extra1: Int? = null,
        taskId: Int? = null,
        extra3: Int? = null
    ): Pair<Double?, Double?> {
        val apiRes = ApiClient.request {
            receiveGifts(Qz2ReceiveGiftParam.createWithQuizInfo(result, type, extra1, taskId, extra3))
        }

        if (apiRes?.data == null) LogHelper.showHint()
        UserRepository.fetchFullUser()
        val type4 = apiRes?.data.orEmpty().firstOrNull { it.giftType == 4 }
        val type1 = apiRes?.data.orEmpty().firstOrNull { it.giftType == 1 }
        return (type4?.giftValue to type1?.giftValue)
    }

    // The red-packet page's name for the reward of a watched video
    suspend fun grantReward(result: AdLoader.Result2?, type: Int, extra1: Int? = null) = fetchGiftValues(result, type, extra1)

    // The inspire rewards' claim (the ring of endless mode and the video page): the ad's result, the task type, the
    // task and the reward source, as Qz2ReceiveGiftParam.create takes them; the values as receiveGifts gives them.
    suspend fun queryPoints(result: AdLoader.Result2?, taskType: Int, taskId: Int? = null, rewardSource: Int? = null) =
        receiveGifts(result, taskType, null, taskId, rewardSource)

    // Endless mode reads the balances under these names: the red packets (token) and the coins (retryCount).
    fun getBalance(): String = token

    fun getCoins(): Int = retryCount

    // The video page counts the coins up to it as a number.
    @JvmName("retryCountValue")
    fun getRetryCount(): Double = retryCount.toDouble()

    val statusText: String
        get() = NumberFormatter.format(retryCount)

    // The balance bar's and the pages' forms: the red-packet balance and the coin text as getters, and the report
    // of a video watched before the withdraw page (its count goes as the reward source).
    @JvmName("tokenValue")
    fun getToken(): String = token

    @JvmName("statusTextValue")
    fun getStatusText(): String = statusText

    // The level reward page's amount: the user's levelAmount, which saveFullUser keeps in userId.
    fun getRewardText(): String = userId

    suspend fun reportResult(result: AdLoader.Result2?, type: Int, count: Int? = null) =
        fetchGiftValues(result, type, extra3 = count)

    suspend fun fetchFirstGift(taskId: Int, taskType: Int): Qz2ReceiveGiftBean? {
        val apiRes = ApiClient.request {
            receiveGifts(Qz2ReceiveGiftParam.create(null, taskType, taskId, null))
        }
        return apiRes?.data.orEmpty().firstOrNull()
    }

    // Retries up to four times, waiting longer each time, while the server answers 4030037.
    suspend fun receiveGifts(
        param: Qz2ReceiveGiftParam
    ): Qz2ApiRes<List<Qz2ReceiveGiftBean>> {
        var res: Qz2ApiRes<List<Qz2ReceiveGiftBean>>? = null
        for (attempt in 1..4) {
            res = ApiClient.service().receiveGift(param)
            if (res.code != 4030037) return res
            delay(attempt * 1000L)
        }
        return res!!
    }

    // The claim as the dialogs make it: the ad's result, the task type, the gift or action id, the task and a
    // multiple; gives the values of the gifts of types 4 and 1 received, as fetchGiftValues does (0 where none came).
    suspend fun receiveGifts(
        result: AdLoader.Result2?,
        taskType: Int,
        action: Int? = null,
        taskId: Int? = null,
        multiple: Int? = null
    ): Pair<Double, Double> {
        val (type4, type1) = fetchGiftValues(result, taskType, action, taskId, multiple)
        return (type4 ?: 0.0) to (type1 ?: 0.0)
    }

    // The PK round's names: a claim (its double flag goes as the multiple), an answer report in a game mode, the
    // red-packet and coin balances, and whether an interstitial may show (as elsewhere: when rewards are claimable).
    suspend fun requestReward(
        result: AdLoader.Result2?,
        taskType: Int,
        action: Int? = null,
        taskId: Int? = null,
        doubleFlag: Int? = null
    ) = fetchGiftValues(result, taskType, action, taskId, doubleFlag)

    fun recordAnswer(correct: Boolean, gameMode: Int) = launchRefresh(correct, gameMode)

    fun hongBaoBalance(): String = token

    fun yuanBaoBalance(): String = statusText

    fun coinBalance(): Int = retryCount

    fun shouldShowInterstitial(): Boolean = isClaimable()

    fun isClaimable(): Boolean {
        return !AppFlags.restricted &&
            (status == 5 || status == 6)
    }

    suspend fun fetchLevelLottery(): Qz2LevelLotteryBean? {
        val apiRes = ApiClient.request { ApiClient.service().levelLottery() }
        return apiRes?.data.orEmpty().firstOrNull()
    }

    suspend fun fetchGiftValue(result: AdLoader.Result2?): Double? {
        val apiRes = ApiClient.request {
            receiveGifts(Qz2ReceiveGiftParam.create(result, 0, null, null))
        }
        val bean = apiRes?.data.orEmpty().firstOrNull() ?: return null
        UserRepository.fetchFullUser()
        return bean.giftValue
    }

    suspend fun fetchGiftValueByType(taskId: Int, taskType: Int): Double? {
        val apiRes = ApiClient.request {
            receiveGifts(Qz2ReceiveGiftParam.create(null, taskType, taskId, null))
        }
        val bean = apiRes?.data.orEmpty().firstOrNull() ?: return null
        UserRepository.fetchFullUser()
        return bean.giftValue
    }

    suspend fun hasReceivedGift(): Boolean {
        val apiRes = ApiClient.request { ApiClient.service().receivedGift() }
        return apiRes?.data != null
    }

    suspend fun fetchInspireTasks(giftType: Int): List<Qz2GetInspireTaskBean> {
        return try {
            val apiRes = ApiClient.request { ApiClient.service().inspireTasks(giftType) }
            apiRes?.data.orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun hasPendingGift(): Boolean {
        val apiRes = ApiClient.request { ApiClient.service().pendingGift() }
        return apiRes?.data != null
    }

    fun launchRefresh(
        refresh: Boolean,
        count: Int? = 0
    ) {
        scope.launch {
            refreshTask(refresh, count)
        }
    }

    // Reports an answer (right or not, in the given game mode); the split-out ReportAnswer does the call.
    private suspend fun CoroutineScope.refreshTask(correct: Boolean, gameMode: Int?) = ReportAnswer(correct, gameMode).invoke(this)
}

// The claim of the video page's second red packet (inspire.AnimHelper): the gift of the second kind, as endless mode
// claims it.
suspend fun AnimHelper.queryPoint(result: AdLoader.Result2) = RewardRepository.fetchGiftValues(result, 2)
