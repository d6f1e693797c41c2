/*
 * Holds one process-wide Retrofit instance and caches the service proxies it creates. Callers
 * register extra interceptors with addInterceptor and then call init. init builds an OkHttp client
 * through RetrofitUrlManager and wraps it in Retrofit. getService then creates services and
 * memoizes them by class name. Interceptors added after init do not reach the built client, and
 * calling getService before init throws NullPointerException.
 */
package net

import android.app.Application
import androidx.collection.ArrayMap
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retry.RetryInterceptor
import retry.RetryPolicy
import java.net.Proxy
import java.util.concurrent.TimeUnit

class RetrofitManager private constructor() {

    /**
     * Keyed by the fully qualified class name, so each service interface is created only once.
     */
    private val serviceCache = ArrayMap<String, Any>()
    private var retrofit: Retrofit? = null

    /**
     * Adds a "Platform: Android" header to each request that passes through the client.
     */
    private object PlatformHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(
                chain.request()
                    .newBuilder()
                    .addHeader("Platform", "Android")
                    .build()
            )
        }
    }

    val interceptors = ArrayList<Interceptor>()

    fun addInterceptor(interceptor: Interceptor): RetrofitManager {
        interceptors.add(interceptor)
        return this
    }

    /**
     * Debug builds log full request and response bodies; otherwise logging is off.
     */
    private fun createLoggingInterceptor(isDebug: Boolean): Interceptor {
        return HttpLoggingInterceptor().apply {
            level = when {
                isDebug -> HttpLoggingInterceptor.Level.BODY
                else -> HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    /**
     * Synchronized so that concurrent callers cannot create the same service twice.
     */
    @Synchronized
    fun <T> getService(cls: Class<T>): T {
        var cache = serviceCache[cls.name]
        if (cache == null) {
            cache = retrofit?.create(cls) ?: throw NullPointerException("You should init first")
            serviceCache[cls.name] = cache!!
        }
        return cache as T
    }

    fun init(
        context: Application,
        isDebug: Boolean,
        connectTimeout:Long,
        readTimeout:Long
    ) {
        RetrofitUrlManager.getInstance().setDebug(isDebug)
        // The retry interceptor is an application interceptor added first, so it wraps every
        // interceptor below.
        val okHttpBuilder = RetrofitUrlManager.getInstance()
            .with(OkHttpClient.Builder())
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .addInterceptor(RetryInterceptor(RetryPolicy()))
        // Registered interceptors run after the retry interceptor and before the platform header
        // and logging interceptors, in the order they were added.
        interceptors.forEach { interceptor ->
            okHttpBuilder.addInterceptor(interceptor)
        }
        okHttpBuilder
            .addInterceptor(PlatformHeaderInterceptor)
            .addInterceptor(createLoggingInterceptor(isDebug))
        // Release builds ignore any system proxy
        if (!isDebug) {
            okHttpBuilder.proxy(Proxy.NO_PROXY)
        }
        // Scalars is registered before Gson, so String and primitive bodies are converted as plain
        // text before Gson is tried.
        val builder = Retrofit.Builder()
            .baseUrl("http://api.example")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpBuilder.build())
        retrofit = builder.build()
    }


    companion object {
        /**
         * Initialized from SingletonHolder, so every access returns the same manager.
         */
        val instance: RetrofitManager = SingletonHolder.getInstance()
    }

    private object SingletonHolder {
        private val instance = RetrofitManager()
        fun getInstance(): RetrofitManager {
            return instance
        }
    }

}
