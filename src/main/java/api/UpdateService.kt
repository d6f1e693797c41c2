package api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The firmware update server: the newest firmware of a printer model, and the download of a file.
 */
interface UpdateService {
    /** {"status":0,"edition":"1.0.3","address":"<download url>"}; status 0 means a firmware is offered. */
    @GET("api/firmware/checkUpdate")
    fun checkUpdate(@Query("machine") machine: String): Call<String>

    /**
     * Streaming stops Retrofit from holding the whole firmware file in memory, so the body must be
     * read as it arrives.
     */
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
