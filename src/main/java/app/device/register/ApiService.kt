package app.device.register

import cn.solroto.api.model.AppBatchItem
import cn.solroto.api.model.HeaderBean
import cn.solroto.api.model.RegisterBean
import cn.solroto.api.model.TrackEventParam
import cn.solroto.config.model.ApiRes
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's device API (Retrofit, through AppPrefs.createService): registration and event upload. */
interface ApiService {

    @POST("device/register")
    suspend fun register(@Body header: HeaderBean): ApiRes<RegisterBean>

    @POST("event/report")
    suspend fun reportEvent(@Body param: TrackEventParam): ApiRes<ReportResult>

    @POST("event/apps")
    suspend fun reportBatch(@Body list: List<AppBatchItem>): ApiRes<ReportResult>

    @POST("event/batch")
    suspend fun uploadFiltered(@Body list: List<TrackEventParam>): ApiRes<ReportResult>

    /** Whether the backend took what was sent. */
    data class ReportResult(val ok: Boolean?)
}
