/*
 * Retrofit client for the TaxiLink server. TaxiLinkApiService declares the endpoints as suspend
 * functions. TaxiLinkApi builds their implementation once, on the first read of retrofitService,
 * and converts JSON with the reflective Moshi instance. baseUrl must be set before that first
 * read; later changes to it never reach the service already built.
 */
package pt.torvalix.taxilinkdriver.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import pt.torvalix.taxilinkdriver.network.models.CheckUpdateReq
import pt.torvalix.taxilinkdriver.network.models.CheckUpdateRes
import pt.torvalix.taxilinkdriver.network.models.CodeRegisterReq
import pt.torvalix.taxilinkdriver.network.models.RegisterReq
import pt.torvalix.taxilinkdriver.network.models.Taxi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// The models carry @Json names but no generated adapters, so Moshi reads them by reflection.
private val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

/**
 * Each call suspends until the reply arrives. A non-2xx status is thrown as an HttpException
 * rather than returned.
 */
interface TaxiLinkApiService {
    @POST("check_update")
    suspend fun checkUpdateApp(@Body req: CheckUpdateReq): CheckUpdateRes

    @GET("taxis")
    suspend fun getTaxisForDeviceId(@Query("device_id") deviceId: String): List<Taxi>

    @POST("code_register")
    suspend fun codeRegister(@Body req: CodeRegisterReq): List<Taxi>

    @POST("register")
    suspend fun registerDevice(@Body req: RegisterReq): Unit
}

object TaxiLinkApi {
    // A setting (R.string.base_url), set once at start by TaxiLinkDriverApplication.onCreate.
    lateinit var baseUrl: String

    val retrofitService: TaxiLinkApiService by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrl)
            .build()
            .create(TaxiLinkApiService::class.java)
    }
}
