/*
 * A singleton wrapper around the Retrofit UpdateApi. update posts a FrameworkUpdateRequest and
 * yields the Gson-parsed reply as an RxJava Single. download returns a raw Call for a file at any
 * absolute URL. get builds the one instance lazily with double-checked locking, on an OkHttp
 * client prepared by RetrofitUrlManager.
 */
package datasource

import com.evbelor.modulemt53.data.model.UpdateModel
import com.evbelor.modulemt53.data.protocol.request.FrameworkUpdateRequest
import com.evbelor.modulemt53.data.protocol.response.MT53Response
import io.reactivex.Single
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The firmware update server: the latest firmware of a printer model, and the firmware file.
 */
class RemoteDataSource private constructor(private val service: UpdateApi) {

    interface UpdateApi {
        /**
         * The leading slash resolves this path against the root of BASE_URL's host.
         */
        @POST("/api/framework/update")
        fun update(@Body request: FrameworkUpdateRequest): Single<MT53Response<ArrayList<UpdateModel>>>

        @Streaming
        @GET
        fun download(@Url url: String): Call<ResponseBody>
    }

    fun update(request: FrameworkUpdateRequest): Single<MT53Response<ArrayList<UpdateModel>>> = service.update(request)

    fun download(url: String): Call<ResponseBody> = service.download(url)

    companion object {
        const val BASE_URL = "http://www.update-server.example"

        // @Volatile makes the instance written inside the lock visible to threads that read it
        // without the lock.
        @Volatile
        private var instance: RemoteDataSource? = null

        // The first check skips the lock once the instance exists. The second check, made under
        // the lock, stops two racing threads from each building one.
        fun get(): RemoteDataSource = instance ?: synchronized(this) {
            instance ?: RemoteDataSource(
                Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(RetrofitUrlManager.getInstance().with(OkHttpClient.Builder()).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(UpdateApi::class.java)
            ).also { instance = it }
        }
    }
}
