/*
 * One eagerly created instance collects interceptors. initialize then builds an OkHttp client from
 * RetrofitUrlManager.with, with millisecond timeouts and those interceptors, and wraps it in a
 * Retrofit with Gson and RxJava2 adapters at BASE_URL. create makes service proxies from that
 * Retrofit, so it needs initialize to have run.
 */
package net

import android.content.Context
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The user module's Retrofit: interceptors are added first, then initialize builds the client;
 * create gives the API services. Each call passes through RetrofitUrlManager, which picks the
 * host by the Domain-Name header.
 */
class RetrofitUserManager private constructor() {
    /**
     * Only interceptors added before initialize reach the client; later ones are kept but never
     * used.
     */
    private val interceptors = mutableListOf<Interceptor>()
    private var retrofit: Retrofit? = null

    fun addInterceptor(interceptor: Interceptor): RetrofitUserManager {
        interceptors.add(interceptor)
        return this
    }

    /**
     * The timeouts are in milliseconds: 15000 gives 15 seconds.
     */
    fun initialize(context: Context, debug: Boolean, connectTimeout: Long, readTimeout: Long) {
        RetrofitUrlManager.getInstance().setDebug(debug)
        val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
        // The interceptors are added in the order they were given, after the builder came back
        // from RetrofitUrlManager.with.
        interceptors.forEach { builder.addInterceptor(it) }
        retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Calling this before initialize finds retrofit null, and the !! throws NullPointerException.
     */
    fun <T> create(service: Class<T>): T = retrofit!!.create(service)

    companion object {
        private const val BASE_URL = "https://atlas.update-server.example"
        // Calling initialize again replaces retrofit, but services created earlier keep the
        // Retrofit they were made from.
        private val instance = RetrofitUserManager()

        fun getInstance(): RetrofitUserManager = instance
    }
}
