/*
 * Starts the BDConvert SDK in initV2 with the given context and activity, then writes one debug
 * log entry; @Keep keeps the class through code shrinking.
 */
package com.obrato.app_convert

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import app.crypto.StringCodec
import com.bytedance.ads.convert.BDConvert

@Keep
class AppConvertWrapper {
    fun init(context: Context, appId: String, appKey: String) {
    }

    fun initV2(context: Context, activity: Activity) {
        // 初始化Convert
        BDConvert.init(context, activity)
        Log.d(StringCodec.decode(byteArrayOf(), byteArrayOf()), StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }
}
