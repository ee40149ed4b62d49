/*
 * MMKV must be initialized with the app's Application before mmkvWithID, so create does that on
 * every call, then opens the store whose ID StringCodec.decode returns.
 */
package app.quiz.reward

import app.crypto.StringCodec
import com.tencent.mmkv.MMKV
import quariLio.AppBootstrap

internal object MmkvInitializer {
    fun create(): MMKV {
        MMKV.initialize(AppBootstrap.application)
        return MMKV.mmkvWithID(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }
}
