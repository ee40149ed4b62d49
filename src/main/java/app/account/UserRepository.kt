/*
 * Keeps the signed-in user's identity, token and profile in an MMKV store, exposed to the
 * preference delegates by serving that store as both the SharedPreferences and its editor.
 * fetchUser fills the token and ids, and refreshUser runs it under a mutex with retries.
 * saveFullUser copies a full profile into the persisted fields and some in-memory counters, and
 * passes reward values on to RewardPrefs and RewardRepository. The in-memory counters stay zero
 * until a full profile has been saved in the current process.
 */
package app.account

import android.content.SharedPreferences
import app.crypto.StringCodec
import app.quiz.reward.RewardPrefs
import app.quiz.reward.RewardRepository
import app.text.intOrZero
import app.tracking.AppPrefs
import quariLio.AppBootstrap
import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2BindWechatParam
import com.obrato.quiz2.net.Qz2FullUserBean
import com.obrato.quiz2.net.Qz2UserBean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import api.ApiClient
import prefs.PreferenceProvider
import prefs.preference

object UserRepository : PreferenceProvider {

    /**
     * Lazy, so MMKV is initialized with the application only on first store access, and initialize
     * always runs before mmkvWithID.
     */
    private val mmkvLazy = lazy {
        MMKV.initialize(AppBootstrap.application)
        MMKV.mmkvWithID(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getStore(): MMKV {
        return mmkvLazy.value
    }

    /**
     * Serializes refreshUser so that a second caller waits and then sees the token the first one
     * stored, instead of requesting again.
     */
    private val loginMutex = Mutex()

    /**
     * Each delegate reads and writes through sharedPrefs() and edit() under a key from
     * StringCodec, falling back to the given default.
     */
    var hashId by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), "")
    var isNew by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)
    var userId by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), "")
    var headImg by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), "")
    var nickName by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), "")
    var level by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)

    var accessToken by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), "")

    var totalAttempts by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)

    var totalCorrect by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)

    var sessionValid by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)

    var bonus100 by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)

    // The video page's comment switch reads and stores it so.
    @JvmName("bonus100Value")
    fun isBonus100(): Boolean = bonus100

    /**
     * The JVM name keeps this from clashing with the setter generated for the bonus100 property.
     */
    @JvmName("bonus100Store")
    fun setBonus100(value: Boolean) { bonus100 = value }

    /**
     * Empty means signed out; fetchUser stores an empty string when the server sends no token.
     */
    val hasAccessToken: Boolean
        get() = accessToken.length > 0

    val hasNickName: Boolean
        get() = nickName.length > 0

    fun hasNickName(): Boolean = hasNickName

    // The user's avatar (headImg) under the names the PK round and its matching list read it.
    fun avatarUrl(): String = headImg
    fun getAvatarUrl(): String = headImg

    // One line about the stored user, for the start log.
    fun summary(): String = "user $userId level $level signed in ${hasAccessToken}"


    var aliIdentity by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), "")

    var aliName by preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), "")

    /**
     * Both values must be present; whitespace-only values count as missing.
     */
    val isRealNameVerified: Boolean
        get() = aliName.isNotBlank() && aliIdentity.isNotBlank()

    /**
     * These counters live only in memory and return to zero when the process restarts.
     */
    var levelCorrect: Int = 0

    var nextCorrect: Int = 0

    var withdrawAmount: Double = 0.0

    var totalSign: Int = 0

    var staminaCount: Int = 0

    /**
     * Any exception is printed and becomes null; only a non-null bean is saved.
     */
    suspend fun fetchFullUser(): Qz2FullUserBean? {
        val bean = runCatching {
            ApiClient.execute { ApiClient.service().fetchFullUser() }?.data
        }.onFailure { it.printStackTrace() }.getOrNull()
        bean?.let { saveFullUser(it) }
        return bean
    }

    // Up to three attempts, waiting 2s, 4s and 6s after each empty result.
    suspend fun <T> retryWithBackoff(block: suspend () -> T?): T? {
        // The return inside inline repeat leaves retryWithBackoff at once. If all three attempts
        // give null, the waits add up to 2 + 4 + 6 = 12 seconds before null is returned.
        repeat(3) { index ->
            block()?.let { return it }
            delay((index + 1) * 2_000L)
        }
        return null
    }

    suspend fun checkSession(): Boolean {
        // A failed request or a null result both count as an invalid session.
        return runCatching { ApiClient.service().checkSession().data }.onFailure { it.printStackTrace() }.getOrNull() ?: false
    }

    suspend fun fetchUser(): Qz2UserBean? {
        // Without an ad id no request is made, so each retry in refreshUser returns null right
        // away.
        if (AppPrefs.getAdId().isEmpty()) return null
        val response = runCatching { ApiClient.service().fetchUser() }.onFailure { it.printStackTrace() }.getOrNull()
        // Missing fields overwrite stored values with defaults instead of keeping the old ones.
        response?.data?.let {
            accessToken = it.accessToken ?: ""
            hashId = it.hashId ?: ""
            isNew = it.isNew ?: 0
            userId = it.userId ?: ""
        }
        // Runs even when the request failed, so the common parameter carries whatever token is
        // stored, possibly an empty one.
        AppPrefs.putCommonParam(StringCodec.decode(byteArrayOf(), byteArrayOf()), StringCodec.decode(byteArrayOf(), byteArrayOf()) + accessToken)
        return response?.data
    }

    suspend fun loadFullUser(): Boolean {
        val user = runCatching { ApiClient.service().loadFullUser().data }.onFailure { it.printStackTrace() }.getOrNull()
        user?.let { saveFullUser(it) }
        // True only when the server returned user data, which has then been saved.
        return user != null
    }

    suspend fun refreshUser(force: Boolean = false): Boolean {
        return loginMutex.withLock {
            // With a stored token and force false this returns true without a network call;
            // otherwise it is true only if one of up to three fetchUser attempts returns data.
            if (force || !hasAccessToken) retryWithBackoff { fetchUser() } != null else true
        }
    }

    /**
     * Every field is overwritten, with null mapping to a default; riskLevel defaults to 1 and not
     * 0.
     */
    fun saveFullUser(bean: Qz2FullUserBean) {
        nickName = bean.nickName ?: ""
        headImg = bean.headImg ?: ""
        userId = bean.userId ?: ""
        level = bean.level ?: 0
        totalAttempts = bean.totalAttempts ?: 0
        totalCorrect = bean.totalCorrect ?: 0
        aliIdentity = bean.aliIdentity ?: ""
        aliName = bean.aliName ?: ""
        levelCorrect = bean.levelCorrect ?: 0
        nextCorrect = bean.nextCorrect ?: 0
        withdrawAmount = bean.withdrawAmount ?: 0.0
        totalSign = bean.totalSign.intOrZero()
        staminaCount = bean.attributes?.attributes?.stamina_count.intOrZero()
        // availableAmount is narrowed from its server type to Float.
        RewardPrefs.yuan = bean.availableAmount?.toFloat() ?: 0f
        RewardRepository.updateToken(bean.availableRed ?: "")
        RewardRepository.updateRetryCount(bean.availableGold.intOrZero())
        RewardRepository.updateUserId(bean.levelAmount ?: "")
        RewardRepository.updateChannel(bean.bonus100YuanAccoun ?: "")
        RewardRepository.updateAutoReceive(bean.bonus100 ?: false)
        RewardRepository.updateLotteryCount(bean.raffleSurplus ?: 0)
        RewardRepository.updateStatus(bean.riskLevel ?: 1)
    }

    suspend fun bindWechat(wechat: String): Qz2ApiRes<Any> {
        return runCatching {
            // The cast happens inside runCatching, so a data value of another type ends in the
            // fallback response.
            ApiClient.service().bindWechat(Qz2BindWechatParam(wechat)).also { response ->
                val user = response.data as Qz2FullUserBean?
                user?.let { saveFullUser(it) }
            } as Qz2ApiRes<Any>
        }.getOrElse {
            it.printStackTrace()
            // Any failure, including a cast failure, gives this fallback response built with -2.
            Qz2ApiRes<Any>(null, -2, null)
        }
    }

    /**
     * MMKV implements both SharedPreferences and SharedPreferences.Editor, so one store instance
     * serves reads and writes.
     */
    override fun sharedPrefs(): SharedPreferences {
        return getStore()
    }

    override fun edit(): SharedPreferences.Editor {
        return getStore()
    }
}
