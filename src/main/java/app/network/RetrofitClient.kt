/*
 * Builds one shared Retrofit client for the update server and exposes its UpdateService. The
 * OkHttp client is wrapped by RetrofitUrlManager, has 5-second connect and read timeouts, and adds
 * language, platform and app-version headers to every request. Responses are converted with Gson,
 * and service methods may return RxJava2 types. The instance is created on the first get and
 * reused after that.
 */
package app.network

import api.UpdateService
import com.blankj.utilcode.util.AppUtils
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

    /**
     * loggingInterceptor is declared above this block, so its initializer has already run by the
     * time it is added to the builder here.
     */
    init {
        okHttpClient =
            RetrofitUrlManager
                .getInstance()
                .with(
                    okhttp3.OkHttpClient
                        .Builder()
                )
                .connectTimeout(
                    5,
                    TimeUnit.SECONDS
                )
                .readTimeout(
                    5,
                    TimeUnit.SECONDS
                )
                .addInterceptor(
                    loggingInterceptor
                )
                .addInterceptor {
                    // Because this is added after the logging interceptor, the request that
                    // interceptor sees lacks these headers. The version header appends ".0" to the
                    // app's version name, so "3.1" becomes "3.1.0".
                    it.proceed(
                        it.request()
                            .newBuilder()
                            .addHeader(
                                "Language",
                                LocaleUtil
                                    .getLocale()
                                    .language
                            )
                            .addHeader(
                                "Platform",
                                "Android"
                            )
                            .addHeader(
                                "version",
                                AppUtils.getAppVersionName() +
                                    ".0"
                            )
                            .build()
                    )
                }
                .build()
        // Service paths resolve against this base URL; RetrofitUrlManager, applied to the OkHttp
        // builder above, can redirect them at run time.
        retrofit =
            retrofit2.Retrofit
                .Builder()
                .baseUrl(
                    "http://www.update-server.example"
                )
                .addConverterFactory(
                    retrofit2.converter.gson.GsonConverterFactory.create()
                )
                .addCallAdapterFactory(
                    retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()
                )
                .client(
                    okHttpClient
                )
                .build()
        service =
            retrofit.create(
                UpdateService::class
                    .java
            )
    }

    companion object {
        private var instance: RetrofitClient? =
            null

        /**
         * Synchronized on the companion, so concurrent first calls through get construct only one
         * client; getOrCreate itself takes no lock.
         */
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
