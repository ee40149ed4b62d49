/*
 * Stores a yuan amount in an MMKV store and claims or reports quiz rewards through the API. The
 * store is opened lazily on first use and serves as both the reading and editing side of the
 * preference interface. Each network call builds a request body, returns null if the response or
 * its data is missing, and otherwise refreshes the user before returning the converted amount.
 */
package app.quiz.reward

import android.content.SharedPreferences
import app.account.UserRepository
import app.base.DecimalFormatter as NumberFormatter
import app.config.AdLoader
import quariLio.AppBootstrap
import app.crypto.StringCodec
import api.ApiClient
import prefs.PreferenceDelegates
import prefs.PreferenceProvider
import com.obrato.quiz2.net.Qz2ReceiveGiftBean
import com.obrato.quiz2.net.Qz2ReceiveGiftParam
import com.obrato.quiz2.net.Qz2ReportAnswerParam
import com.tencent.mmkv.MMKV

object RewardPrefs : PreferenceProvider {
    /**
     * Initializes MMKV with the application context the first time the store is touched, then
     * opens one store by ID and reuses it.
     */
    private val mmkvLazy = lazy {
        val context = AppBootstrap.application
        MMKV.initialize(context)
        MMKV.mmkvWithID(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Float preference with a default of 0 when the key has never been written.
     */
    private val yuanDelegate = PreferenceDelegates.floatPref(
        StringCodec.decode(byteArrayOf(), byteArrayOf()),
        0f,
    )

    /**
     * Fixed value that does not depend on the stored yuan.
     */
    fun defaultRate(): Float {
        return 8.88f
    }

    val mmkv: MMKV
        get() = mmkvLazy.value

    /**
     * MMKV implements SharedPreferences and its Editor, so one instance serves both roles.
     */
    override val preferences: SharedPreferences
        get() = mmkv

    override fun edit(): SharedPreferences.Editor {
        return mmkv
    }

    var yuan: Float by yuanDelegate

    fun readYuan(): Float {
        return yuan
    }

    // The question tab's name for the same
    @JvmName("yuanNow")
    fun getYuan(): Float = yuan

    fun updateYuan(valueYuan: Float) {
        yuan = valueYuan
    }

    fun formatYuan(): String {
        return NumberFormatter.formatFloatPlain(yuan)
    }

    // 领取答题奖励，成功后刷新用户信息
    suspend fun fetchGiftYuan(
        quizId: Int,
        index: Int,
        result: AdLoader.Result2?,
    ): Float? {
        val api = ApiClient.request {
            // The ad result is passed only when it reports loaded; otherwise the body is built
            // with null.
            val body = if (result?.loaded == true) {
                Qz2ReceiveGiftParam.create(result, quizId, index, null)
            } else {
                Qz2ReceiveGiftParam.create(null, quizId, index, null)
            }
            ApiClient.service.receiveGift(body)
        }
        // A null response or missing data returns null and skips the user refresh.
        val gift = api?.data ?: return null
        val yuanValue = gift.toYuan()
        UserRepository.fetchFullUser()
        return yuanValue
    }

    /**
     * Same flow as fetchGiftYuan, but also sends quizInfoId, which defaults to null.
     */
    suspend fun fetchGiftYuanWithId(
        quizId: Int,
        index: Int,
        quizInfoId: Int? = null,
        result: AdLoader.Result2? = null,
    ): Float? {
        val api = ApiClient.request {
            val body = if (result?.loaded == true) {
                Qz2ReceiveGiftParam.createWithQuizInfo(result, quizId, index, quizInfoId, null)
            } else {
                Qz2ReceiveGiftParam.createWithQuizInfo(null, quizId, index, quizInfoId, null)
            }
            ApiClient.service.receiveGift(body)
        }
        val gift = api?.data ?: return null
        val yuanValue = gift.toYuan()
        UserRepository.fetchFullUser()
        return yuanValue
    }

    // 上报答题结果，成功后刷新用户信息
    suspend fun reportAnswerYuan(
        result: AdLoader.Result2?,
        isCorrect: Boolean,
        timeSpent: Int,
    ): Float? {
        val api = ApiClient.request {
            val service = ApiClient.service
            // Unlike the claim calls, the ad result is passed here whether or not it loaded.
            val body = Qz2ReportAnswerParam.create(result, isCorrect, timeSpent)
            service.reportAnswer(body)
        }
        val report = api?.data ?: return null
        UserRepository.fetchFullUser()
        return report.toYuan()
    }
}

// A claim is answered with the list of gifts received: their value in yuan together.
private fun List<Qz2ReceiveGiftBean>.toYuan(): Float = sumOf { it.toYuan().toDouble() }.toFloat()
