package com.evbelor.lib_colorprt.data.remote

import com.blankj.utilcode.util.AppUtils
import retrofit2.converter.gson.GsonConverterFactory
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import locale.getLocale
import java.util.concurrent.TimeUnit

/**
 * retrofit通用管理类
 */
class NetworkManager {

    /**
     * BODY level logs headers and full bodies, but this logger lambda only builds a string and
     * prints nothing.
     */
    var loggingInterceptor = HttpLoggingInterceptor {
        "retrofitBack = $it"
    }.setLevel(HttpLoggingInterceptor.Level.BODY)
    var mRetrofit: Retrofit
    lateinit var mOkHttpClient: OkHttpClient
    lateinit var mAtlasService: AtlasService

    init {
        // Wrapping the builder with RetrofitUrlManager enables per-request host swapping via the
        // Domain-Name header.
        val okBuild = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        mOkHttpClient = okBuild.readTimeout(15L, TimeUnit.SECONDS)
            .connectTimeout(5L, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor { chain ->
                val request = chain.request()
                    .newBuilder()
                    .addHeader("Language", getLocale().language)
                    .addHeader("Platform", "Android")
                    .addHeader("version", AppUtils.getAppVersionName() + ".0")
                    .build()
                chain.proceed(request)
            }
            .build()

        mRetrofit = Retrofit.Builder()
            .baseUrl(AtlasApi.APP_DEFAULT_DOMAIN)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(mOkHttpClient)
            .build()
        mAtlasService = mRetrofit.create(AtlasService::class.java)
    }

    /**
     * The getter creates the instance lazily; get() is synchronized so only one NetworkManager is
     * built.
     */
    companion object {
        private var instance: NetworkManager? = null
            get() {
                if (field == null) {
                    field = NetworkManager()
                }
                return field
            }

        @Synchronized
        fun get(): NetworkManager {
            // Cannot be null here because the getter above always fills the field first.
            return instance!!
        }
    }
}
