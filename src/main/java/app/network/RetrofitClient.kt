package app.network

import api.UpdateService
import com.blankj.utilcode.util.c_2
import e9.k_2
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import util.LocaleUtil
import java.util.concurrent.TimeUnit

class RetrofitClient private constructor() {

    private val okHttpClient: okhttp3.OkHttpClient

    private val retrofit: retrofit2.Retrofit
    private val service: UpdateService
    private val loggingInterceptor =
        okhttp3.logging.HttpLoggingInterceptor(
            okhttp3.logging.HttpLoggingInterceptor
                .Logger {
                    // the log line is built but not printed
                    "retrofitBack = $it"
                }
        )
            .setLevel(
                okhttp3.logging
                    .HttpLoggingInterceptor
                    .Level
                    .BODY
            )

    init {
        okHttpClient =
            RetrofitUrlManager
                .getInstance()
                .with(
                    okhttp3.OkHttpClient
                        .Builder()
                )
                .l(
                    5,
                    TimeUnit.SECONDS
                )
                .e(
                    5,
                    TimeUnit.SECONDS
                )
                .a(
                    loggingInterceptor
                )
                .a {
                    it.proceed(
                        it.S()
                            .h()
                            .a(
                                "Language",
                                LocaleUtil
                                    .getLocale()
                                    .language
                            )
                            .a(
                                "Platform",
                                "Android"
                            )
                            .a(
                                "version",
                                c_2.d() +
                                    ".0"
                            )
                            .b()
                    )
                }
                .c()
        retrofit =
            retrofit2.Retrofit
                .Builder()
                .baseUrl(
                    "http://www.update-server.example"
                )
                .b(
                    k_2.d()
                )
                .b(
                    d9
                        .a_2
                        .d()
                )
                .client(
                    okHttpClient
                )
                .e()
        service =
            retrofit.create(
                UpdateService::class
                    .java
            )
    }

    companion object {
        private var instance: RetrofitClient? =
            null

        @Synchronized
        fun get(): RetrofitClient {
            return getOrCreate()!!
        }

        fun getOrCreate(): RetrofitClient? {
            if (
                instance ==
                null
            )
                instance =
                    RetrofitClient()
            return instance
        }
    }

    fun getService(): UpdateService {
        return service
    }
}
