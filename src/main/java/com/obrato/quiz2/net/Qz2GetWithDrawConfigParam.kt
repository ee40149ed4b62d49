/*
 * Request parameter carrying one currency type; the companion provides two preset instances, with
 * currencyType 4 and 1.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

/**
 * 接口参数
 */
@Keep
data class Qz2GetWithDrawConfigParam(
    val currencyType: Int,
) {

    companion object {
        /**
         * 红包
         */
        val hb = Qz2GetWithDrawConfigParam(4)

        /**
         * 金币
         */
        val coin = Qz2GetWithDrawConfigParam(1)
    }
}
