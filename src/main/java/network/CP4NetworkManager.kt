/*
 * Builds one Retrofit service for the CP4000 firmware server and shares it through a lazily
 * created singleton. Calls get a Gson body converter and return RxJava2 types, and the OkHttp
 * client is built through RetrofitUrlManager.
 */
package network

import com.evbelor.lib_colorprt.data.remote.AtlasApi
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the Retrofit service of the CP4000 firmware server (AtlasApi.CP4L_UPDATE_DOMAIN).
 */
class CP4NetworkManager private constructor() {

    val mCP4Service: CP4Service = Retrofit.Builder()
        .baseUrl(AtlasApi.CP4L_UPDATE_DOMAIN)
        .client(RetrofitUrlManager.getInstance().with(OkHttpClient.Builder()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(CP4Service::class.java)

    companion object {
        @Volatile
        private var instance: CP4NetworkManager? = null

        // Double-checked locking: the second null check inside the lock makes two racing first
        // calls build one manager, and @Volatile lets other threads see it fully built.
        fun get(): CP4NetworkManager = instance ?: synchronized(this) {
            instance ?: CP4NetworkManager().also { instance = it }
        }
    }
}
