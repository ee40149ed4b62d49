/*
 * Loads the hundred-reward main screen's state by fetching bonus data once and turning it into a
 * UsageQuota. The days remaining come from the bonus end date, and the same-day flag comes from
 * its creation date. The full user record is refreshed before the quota is built.
 */
package com.obrato.quiz2.ui.hundred

import app.account.UserRepository
import api.ApiClient
import com.solroto.base.stateful.StatefulViewModel
import app.crypto.StringCodec as ByteStrings
import app.lifecycle.UsageQuota
import app.ads.model.AdModel
import app.quiz.reward.RewardRepository
import app.text.intOrZero
import app.time.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class Qz2HundredRewardMainViewModel : StatefulViewModel<UsageQuota>() {
    override suspend fun loadData(ad: AdModel): UsageQuota {
        val resp = ApiClient.request { ApiClient.api().getBonus100() }
        val bonus = resp?.data
        // Days left until the bonus period ends, never negative
        val remainDays = try {
            // Any parse or calendar failure, a missing bonus included, yields 0. Example: the end
            // is January 3 of next year and today is December 30 of a 365-day year; endDay is 3 +
            // 365 = 368, today is 364, so the result is 4.
            val fmt = SimpleDateFormat(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            val endAt = fmt.parse(bonus?.endAt.orEmpty())
            val cal = Calendar.getInstance().apply { time = endAt }
            var endDay = cal.get(Calendar.DAY_OF_YEAR)
            val today = Calendar.getInstance()
            // an end in a later year counts the days of each year before it
            while (cal.get(Calendar.YEAR) > today.get(Calendar.YEAR)) {
                cal.add(Calendar.YEAR, -1)
                endDay += cal.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
            val todayDay = today.get(Calendar.DAY_OF_YEAR)
            (endDay - todayDay).coerceAtLeast(0)
        } catch (e: Throwable) {
            0
        }
        // Compares only the part of createdAt before the first space with today's formatted date;
        // if this throws, the day counts as finished.
        val finishedToday = try {
            bonus?.createdAt.orEmpty().split(" ")[0] ==
                DateUtils.formatDate(System.currentTimeMillis(), ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Throwable) {
            e.printStackTrace()
            true
        }
        UserRepository.fetchFullUser()
        return UsageQuota(
            100,
            RewardRepository.channel,
            10,
            bonus?.numDay.intOrZero(),
            remainDays,
            finishedToday
        )
    }
}
