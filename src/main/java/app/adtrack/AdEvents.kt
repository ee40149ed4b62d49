package app.adtrack

import ad.bridge.AdSdkInitializer
import java.util.UUID

/*
 * 广告事件上报工具
 * 提供广告展示、点击、填充等事件的统一上报接口
 */

const val CATEGORY = "advertise"  // 广告上报类别

// ==================== 公开上报函数 ====================

object AdEvents {

/**
 * 广告展示回调
 * @param requestId 请求ID
 * @param positionId 广告位标识
 * @param adType 广告类型
 */
fun exposure(requestId:String,positionId:String,index:Int,value:Double, adType: AdType){
    AdSdkInitializer.listener?.onAdEvent(
        CATEGORY,
        "exposure",
        positionId,
        index.toLong(),
        System.currentTimeMillis(),  // 上报时间戳
        value,
        adType.ordinal,
        requestId
    )
}

/**
 * 广告关闭回调
 * @param requestId 请求ID
 * @param positionId 广告位标识
 * @param adType 广告类型
 */
fun close(requestId:String,positionId:String,index: Int, adType: AdType){
    AdSdkInitializer.listener?.onAdEvent(
        CATEGORY,
        "close",
        positionId,
        index.toLong(),
        System.currentTimeMillis(),  // 上报时间戳
        null,
        adType.ordinal,
        requestId
    )
}

/**
 * 广告填充回调
 * @param requestId 请求ID
 * @param positionId 广告位标识
 * @param adType 广告类型
 */
fun fill(requestId:String,positionId:String,adType: AdType){
    AdSdkInitializer.listener?.onAdEvent(
        CATEGORY,
        "fill",
        positionId,
        0,  // 固定状态值
        System.currentTimeMillis(),  // 上报时间戳
        null,
        adType.ordinal,
        requestId
    )
}

/**
 * 广告请求事件上报
 * @param requestId 请求ID
 * @param positionId 广告位标识
 * @param adType 广告类型
 */
fun request(requestId:String,positionId:String,adType: AdType){
    AdSdkInitializer.listener?.onAdEvent(
        CATEGORY,
        "request",
        positionId,
        null,  // 请求时不带状态值
        System.currentTimeMillis(),  // 上报时间戳
        null,
        adType.ordinal,
        requestId
    )
}
/**
 * 广告点击事件上报
 * @param requestId 请求ID
 * @param positionId 广告位标识
 * @param adType 广告类型
 */
fun click(requestId:String,positionId:String,index: Int,adType: AdType){
    AdSdkInitializer.listener?.onAdEvent(
        CATEGORY,
        "click",
        positionId,
        index.toLong(),
        System.currentTimeMillis(),  // 上报时间戳
        null,
        adType.ordinal,
        requestId
    )
}
/**
 * 广告获取失败回调
 * @param requestId 请求ID
 * @param positionId 广告位标识
 * @param adType 广告类型
 */
fun fail(requestId:String,positionId:String,adType: AdType ){
    AdSdkInitializer.listener?.onAdEvent(
        CATEGORY,
        "fail",
        positionId,
        0,  // 固定状态值
        System.currentTimeMillis(),  // 上报时间戳
        null,
        adType.ordinal,
        requestId
    )
}

fun newRequestId():String{
    return UUID.randomUUID().toString().replace("-", "")
}

// The names the ad classes call, for the same events.
fun trackRequest(requestId: String, positionId: String, adType: AdType) = request(requestId, positionId, adType)
fun trackLoadSuccess(requestId: String, positionId: String, adType: AdType) = fill(requestId, positionId, adType)
fun trackLoadFail(requestId: String, positionId: String, adType: AdType) = fail(requestId, positionId, adType)
fun error(requestId: String, positionId: String, adType: AdType) = fail(requestId, positionId, adType)
fun trackShow(requestId: String, positionId: String, index: Int, value: Double, adType: AdType) = exposure(requestId, positionId, index, value, adType)
fun trackPlayStart(requestId: String, positionId: String, index: Int, value: Double, adType: AdType) = exposure(requestId, positionId, index, value, adType)
fun expose(requestId: String, positionId: String, index: Int, value: Double, adType: AdType) = exposure(requestId, positionId, index, value, adType)
fun trackClick(requestId: String, positionId: String, index: Int, adType: AdType) = click(requestId, positionId, index, adType)
fun trackClose(requestId: String, positionId: String, index: Int, adType: AdType) = close(requestId, positionId, index, adType)
fun trackDismiss(requestId: String, positionId: String, index: Int, adType: AdType) = close(requestId, positionId, index, adType)
}
