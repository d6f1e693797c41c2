package com.evbelor.lib_colorprt.data.remote

import com.blankj.utilcode.util.c_2
import d9.a_2
import e9.k_2
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import common.LanguageHelper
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
        mOkHttpClient = okBuild.l(15L, TimeUnit.SECONDS)
            .e(5L, TimeUnit.SECONDS)
            .a(loggingInterceptor)
            .a { chain ->
                val request = chain.request()
                    .newBuilder()
                    .a("Language", LanguageHelper.current().language)
                    .a("Platform", "Android")
                    .a("version", c_2.d() + ".0")
                    .build()
                chain.proceed(request)
            }
            .build()

        // Two converter factories are added; Retrofit tries them in order, so the first one that
        // accepts a type wins.
        mRetrofit = Retrofit.Builder()
            .baseUrl(AtlasApi.APP_DEFAULT_DOMAIN)
            .addConverterFactory(k_2.d())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.d())
            .addConverterFactory(a_2.d())
            .g(mOkHttpClient)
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
