/*
 * Fetches the newer-reward inspire tasks, stores them on the fragment, then opens
 * WujinModeActivity with the list attached; load suspends, so it must be called from a coroutine.
 */
package com.obrato.quiz2.ui.pk

import android.content.Intent
import app.crypto.StringCodec as ByteStrings
import com.obrato.quiz2.net.Qz2GetInspireTaskParam
import com.obrato.quiz2.ui.pk.wujin.WujinModeActivity
import java.io.Serializable
import api.ApiClient

class NewerGuideLoader(private val fragment: Qz3HomeFragment) {

   suspend fun load() {
        val resp = ApiClient.request {
            ApiClient.service().fetchInspireTasks(Qz2GetInspireTaskParam.typeNewerReward)
        }
        // A null response or null data becomes an empty list, so the activity still starts.
        val list = resp?.data.orEmpty()
        fragment.taskList = list
        fragment.startActivity(
            Intent(fragment.requireContext(), WujinModeActivity::class.java)
                .putExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), fragment.taskList as Serializable)
        )
    }
}
