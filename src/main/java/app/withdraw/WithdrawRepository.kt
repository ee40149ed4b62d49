/*
 * Loads withdraw configuration from the API and turns it into view data for two screens, with two
 * smaller calls for dialog tips and unlocking. Both page builders request the config, save the
 * returned user info through UserRepository, then wrap each config entry. buildWithdrawPage reads
 * the user level from UserRepository only after that save. A null response becomes an empty rule
 * list, null tips or false rather than an exception.
 */
package app.withdraw

import android.text.SpannableString
import app.account.UserRepository
import app.crypto.StringCodec as ConfigTextAppender
import app.crypto.StringCodec as ByteStrings
import api.ApiClient
import app.quiz.reward.RewardRepository
import app.crypto.StringCodec as QuizTextAppender
import app.text.colorFirstMatch as highlight
import com.obrato.quiz2.net.DialogTipsBean
import com.obrato.quiz2.net.Qz2GetWithDrawConfigParam
import com.obrato.quiz2.net.Qz2UnlockParam

object WithdrawRepository {
    val instance: WithdrawRepository get() = this


    /**
     * Requests the coin variant of the config; level, name and enabled come from repository state
     * rather than the response, and they are read after the user info is saved.
     */
    suspend fun loadWithdrawInfo(): RuleSet {
        val config = ApiClient.request {
            ApiClient.api().safeQz2GetWithDrawConfig(Qz2GetWithDrawConfigParam.coin)
        }
        val dials = config?.data?.userInfo
        val rules = config?.data?.withDrawConfigs.orEmpty()
        val payMethods = rules.map { WithdrawConfigWrapper(it) }

        dials?.let {
            UserRepository.saveFullUser(it)
        }

        return RuleSet(
            level = RewardRepository.retryCount,
            name = RewardRepository.statusText,
            enabled = UserRepository.isRealNameVerified,
            rules = payMethods
        )
    }

    /**
     * Returns the tips list as received, or null when the response or its data is null.
     */
    suspend fun loadDialogTips(): List<DialogTipsBean>? {
        val tipsBeanList = ApiClient.request {
            ApiClient.api().safeGetDialogTips()
        }
        return tipsBeanList?.data
    }

    /**
     * True only when the unlock response carries non-null data; a null response or null data gives
     * false.
     */
    suspend fun unlock(money: Int): Boolean {
        return ApiClient.request {
            ApiClient.api().safeQz2Unlock(Qz2UnlockParam(money))
        }?.data != null
    }

    // 取配置并合并用户
    suspend fun buildWithdrawPage(): WithdrawGroup {
        val config = ApiClient.request {
            ApiClient.api().safeQz2GetWithDrawConfig(Qz2GetWithDrawConfigParam.hb)
        }
        val dials = config?.data?.userInfo
        val rules = config?.data?.withDrawConfigs.orEmpty()
        val payMethods = rules.map { WithdrawItem(it) }

        dials?.let {
            UserRepository.saveFullUser(it)
        }

        val level = UserRepository.level
        // The current tier is the first item whose isUnlockOne() is true, or null when none
        // matches.
        val curMethod = payMethods.firstOrNull { it.isUnlockOne() }

        val curRedRatioText = curMethod?.redRatioText.orEmpty()
        // With no current tier, indexOf returns -1, so nextMethod becomes the first item, or null
        // for an empty list; with curIndex 2 of 3 items, nextMethod is null.
        val curIndex = payMethods.indexOf(curMethod)
        val nextMethod = if (payMethods.size > curIndex + 1) payMethods[curIndex + 1] else null

        val levelTipsBuilder = StringBuilder()
        QuizTextAppender.appendLevel(byteArrayOf(), byteArrayOf(), levelTipsBuilder, level)
        ConfigTextAppender.append(byteArrayOf(), byteArrayOf(), levelTipsBuilder, curRedRatioText)
        val userLevelTipsText = SpannableString.valueOf(
            levelTipsBuilder.append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).toString()
        ).highlight(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()) + level,
            -0x3400
        ).highlight(
            curRedRatioText,
            -0x3400
        )

        // Without a current tier the hint is built without curRedRatioText.
        val curRedRatioText2Level = if (curMethod != null) {
            val tipsBuilder = StringBuilder()
            ConfigTextAppender.append(byteArrayOf(), byteArrayOf(), tipsBuilder, curRedRatioText)
            SpannableString.valueOf(
                tipsBuilder.append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).toString()
            ).highlight(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                -0xc4d0
            ).highlight(curRedRatioText, -0xc4d0)
        } else {
            SpannableString.valueOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                .highlight(ByteStrings.decode(byteArrayOf(), byteArrayOf()), -0xc4d0)
        }

        // Progress towards the next tier in percent, full when there is no next tier
        val levelProgress = if (nextMethod != null) {
            ((level * 100f) / nextMethod.minLevel).toInt().coerceIn(0, 100)
        } else 100

        // With level 7 and a next minLevel of 20, progress is 35 and the text is 7/20; with no
        // next tier the text repeats the level, as in 7/7.
        val levelText = if (nextMethod != null) {
            "$level/${nextMethod.minLevel}"
        } else {
            "$level/${level}"
        }

        // count holds the percent progress, and items keeps every wrapped entry in server order.
        return WithdrawGroup(
            title = RewardRepository.token,
            count = levelProgress,
            subtitle = levelText,
            description = userLevelTipsText,
            hint = curRedRatioText2Level,
            items = payMethods
        )
    }
}
