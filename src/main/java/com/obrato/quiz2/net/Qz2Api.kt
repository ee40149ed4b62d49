/*
 * Each member is a suspend Retrofit call whose relative path resolves against the base URL of the
 * Retrofit instance behind ApiClient. The response body is parsed into Qz2ApiRes, or into ApiRes
 * for the remote config.
 */
package com.obrato.quiz2.net

import api.ApiClient
import cn.solroto.config.model.ApiRes
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's backend API (Retrofit, through ApiClient): one member per call the app makes, several names may
 * reach one endpoint.
 */
interface Qz2Api {

    // ---------- user ----------
    @POST("user/login")
    suspend fun fetchUser(): Qz2ApiRes<Qz2UserBean>

    /**
     * Sends the same GET to user/info as loadFullUser below, with the same result type.
     */
    @GET("user/info")
    suspend fun fetchFullUser(): Qz2ApiRes<Qz2FullUserBean>

    @GET("user/info")
    suspend fun loadFullUser(): Qz2ApiRes<Qz2FullUserBean>

    @GET("user/session")
    suspend fun checkSession(): Qz2ApiRes<Boolean>

    @GET("user/auth-status")
    suspend fun fetchAuthStatus(): Qz2ApiRes<Boolean>

    @POST("user/bind-wechat")
    suspend fun bindWechat(@Body param: Qz2BindWechatParam): Qz2ApiRes<Qz2FullUserBean>

    @POST("user/bind-ali")
    suspend fun bindAliIdentity(@Body param: Qz2BindAliIdentityParam): Qz2ApiRes<Qz2FullUserBean>

    @POST("user/game-mode")
    suspend fun updateGameMode(@Body param: Qz2GameModeParam): Qz2ApiRes<Any>

    @GET("user/bonus100")
    suspend fun getBonus100(): Qz2ApiRes<Bonus100Bean>

    // ---------- rewards ----------
    @POST("reward/answer")
    suspend fun reportAnswer(@Body param: Qz2ReportAnswerParam): Qz2ApiRes<Qz2ReportAnswerBean>

    /**
     * Receiving returns a list of gift beans, while the two GETs below each return a single bean.
     */
    @POST("reward/receive")
    suspend fun receiveGift(@Body param: Qz2ReceiveGiftParam): Qz2ApiRes<List<Qz2ReceiveGiftBean>>

    @GET("reward/received")
    suspend fun receivedGift(): Qz2ApiRes<Qz2ReceiveGiftBean>

    @GET("reward/pending")
    suspend fun pendingGift(): Qz2ApiRes<Qz2ReceiveGiftBean>

    /**
     * A POST without a body, so nothing is sent but the request itself.
     */
    @POST("reward/lottery")
    suspend fun levelLottery(): Qz2ApiRes<List<Qz2LevelLotteryBean>>

    /** The gifts received so far. */
    @GET("reward/gifts")
    suspend fun fetchGiftList(): Qz2ApiRes<List<Qz2ReceiveGiftBean>>

    /** One gift a level draw left, each of the value a draw at the current level gives. */
    @GET("reward/lottery-count")
    suspend fun fetchLotteryCount(): Qz2ApiRes<List<Qz2ReceiveGiftBean>>

    /**
     * The four POSTs from here to fetchNewerRewardTasks all hit task/inspire with the same
     * parameter and return types, and only the caller-facing name differs.
     */
    @POST("task/inspire")
    suspend fun getInspireTasks(@Body param: Qz2GetInspireTaskParam): Qz2ApiRes<List<Qz2GetInspireTaskBean>>

    @POST("task/inspire")
    suspend fun fetchInspireTasks(@Body param: Qz2GetInspireTaskParam): Qz2ApiRes<List<Qz2GetInspireTaskBean>>

    @POST("task/inspire")
    suspend fun fetchInspireTask(@Body param: Qz2GetInspireTaskParam): Qz2ApiRes<List<Qz2GetInspireTaskBean>>

    @POST("task/inspire")
    suspend fun fetchNewerRewardTasks(@Body param: Qz2GetInspireTaskParam): Qz2ApiRes<List<Qz2GetInspireTaskBean>>

    /**
     * In this GET form Retrofit appends taskType as a query parameter, so inspireTasks(1) requests
     * task/inspire?taskType=1, the same URL that fetchSignList fixes in its path.
     */
    @GET("task/inspire")
    suspend fun inspireTasks(@Query("taskType") taskType: Int): Qz2ApiRes<List<Qz2GetInspireTaskBean>>

    @GET("task/inspire?taskType=1")
    suspend fun fetchSignList(): Qz2ApiRes<List<Qz2GetInspireTaskBean>>

    // ---------- welfare ----------
    @POST("welfare/info")
    suspend fun getWelfareInfo(@Body param: Qz2WelfareInfoParam): Qz2ApiRes<Qz2WelfareInfoBean>

    /**
     * Same POST, parameter and result as getWelfareInfo above.
     */
    @POST("welfare/info")
    suspend fun fetchWelfareInfo(@Body param: Qz2WelfareInfoParam): Qz2ApiRes<Qz2WelfareInfoBean>

    // ---------- withdraw ----------
    @GET("withdraw/config")
    suspend fun getWithdrawConfig(): Qz2ApiRes<Qz2GetWithDrawConfigBean>

    /**
     * A POST with a body, unlike the bodyless GET to the same path above, so the server sees two
     * distinct requests.
     */
    @POST("withdraw/config")
    suspend fun safeQz2GetWithDrawConfig(@Body param: Qz2GetWithDrawConfigParam): Qz2ApiRes<Qz2GetWithDrawConfigBean>

    /**
     * Any as the data type means the data field holds whatever the JSON parses to.
     */
    @POST("withdraw/unlock")
    suspend fun safeQz2Unlock(@Body param: Qz2UnlockParam): Qz2ApiRes<Any>

    @POST("withdraw/check")
    suspend fun checkWithdraw(@Body param: Qz2CheckWithDrawParam): Qz2ApiRes<Qz2CheckWithDrawBean>

    @POST("withdraw/apply")
    suspend fun withdraw(@Body param: Qz2WithDrawParam): Qz2ApiRes<Qz2WithDrawBean>

    /**
     * Records are requested by POST, so their parameters travel in the JSON body rather than in
     * the URL.
     */
    @POST("withdraw/records")
    suspend fun getWithdrawRecords(@Body param: Qz2WithdrawRecordParam): Qz2ApiRes<List<Qz2WithdrawRecordBean>>

    @POST("withdraw/order")
    suspend fun getWithdrawNumInfo(@Body param: Qz2WithDrawNumInfoParam): Qz2ApiRes<Qz2WithDrawNumInfoBean>

    @GET("withdraw/messages")
    suspend fun getWithdrawMessages(): Qz2ApiRes<List<Qz2WithdrawMsgBean>>

    @GET("withdraw/tips")
    suspend fun safeGetDialogTips(): Qz2ApiRes<List<DialogTipsBean>>

    // ---------- remote config (cn.solroto.config.model.AppConfig's fields) ----------
    @GET("config")
    suspend fun fetchRemoteConfig(): ApiRes<Map<String, Any>>

    /**
     * Lets callers write Qz2Api.fetchSignList() without holding the service, and it calls the same
     * member on ApiClient.service.
     */
    companion object {
        // The home screen calls the service through its interface name.
        suspend fun fetchSignList() = ApiClient.service.fetchSignList()
    }
}
