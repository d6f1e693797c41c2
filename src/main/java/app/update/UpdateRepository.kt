/*
 * Runs update checks and firmware downloads against UpdateService and reports each one as LiveData
 * of Resource. Both public methods create a LiveData and synchronously set its starting value to
 * Resource(2, null, null). They then enqueue the Retrofit call from ExecutorHolder.singleExecutor,
 * and the callbacks later post a success or an error. Callers observe the returned LiveData and
 * need no other state from this class.
 */
package app.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evbelor.modulecp2.data.model.UpdateModel
import download.DownloadUtil
import listener.ProgressListener
import okhttp3.ResponseBody
import app.resource.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ExecutorHolder

class UpdateRepository private constructor(private val client: RetrofitClient) {
    companion object {
        private var instance: UpdateRepository? =
            null

        /**
         * Double-checked creation under the class lock: the first RetrofitClient passed in is
         * kept, and the arguments of later calls are ignored.
         */
        fun get(
            network: RetrofitClient
        ): UpdateRepository {
            if (
                instance ==
                null
            ) {
                synchronized(
                    UpdateRepository::class.java
                ) {
                    if (
                        instance ==
                        null
                    ) {
                        instance =
                            UpdateRepository(
                                network
                            )
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Turns ProgressListener callbacks into updates of the download's LiveData: a failure posts an
     * error with the given message, and a result posts success with the file path. Progress is
     * only logged, and start is ignored.
     */
    class DownloadListener(
        private val liveData: MutableLiveData<Resource<String>>
    ) :
        ProgressListener {
        override fun onProgress(progress: Int) {
            LogUtils.i(
                "progress == " +
                    progress
            )
        }

        override fun onStart() {}

        override fun onFailure(
            msg: String
        ) {
            liveData.postValue(
                Resource.error(
                    msg,
                    null
                )
            )
        }

        override fun onResult(
            absolutePath: String
        ) {
            liveData.postValue(
                Resource.success(
                    absolutePath
                )
            )
        }
    }

    // 下载文件
    fun download(
        url: String,
        path: String
    ): LiveData<Resource<String>> {
        val liveData =
            MutableLiveData<Resource<String>>()
        // Set with value rather than postValue, so observers see the starting state at once; the
        // LiveData setter must run on the main thread, so download must be called from it.
        liveData.value =
            Resource(
                2,
                null,
                null
            )
        // The executor only issues enqueue; Retrofit runs the request on other threads, and the
        // callbacks may arrive off the caller's thread, so they use postValue, which works from
        // any thread.
        ExecutorHolder.singleExecutor.execute {
            client.getService().downloadFile(
                url
            )
                .enqueue(
                    object :
                        Callback<ResponseBody> {
                        override fun onFailure(
                            call: Call<
                                ResponseBody
                            >,
                            t: Throwable
                        ) {
                            // Failure before any response arrives; the Throwable is dropped and
                            // only "load error" reaches observers.
                            liveData.postValue(
                                Resource.error(
                                    "load error",
                                    null
                                )
                            )
                        }

                        override fun onResponse(
                            call: Call<
                                ResponseBody
                            >,
                            response: Response<
                                ResponseBody
                            >
                        ) {
                            // Every response, including non-2xx ones, goes to
                            // DownloadUtil.saveFile together with a DownloadListener that turns
                            // its outcome into the LiveData result.
                            DownloadUtil.saveFile(
                                path,
                                response,
                                DownloadListener(
                                    liveData
                                )
                            )
                        }
                    }
                )
        }
        return liveData
    }

    // 查询升级
    fun checkUpdate(
        machine: String
    ): LiveData<Resource<UpdateModel>> {
        val liveData =
            MutableLiveData<Resource<UpdateModel>>()
        // Same synchronous starting state as download, with the same main-thread requirement.
        liveData.value =
            Resource(
                2,
                null,
                null
            )
        ExecutorHolder.singleExecutor.execute {
            client.getService()
                .checkUpdate(
                    machine
                )
                .enqueue(
                    object :
                        Callback<String> {
                        override fun onResponse(
                            call: Call<
                                String
                            >,
                            response: Response<
                                String
                            >
                        ) {
                            // A null body, as Retrofit gives for non-2xx responses, becomes the
                            // string "null"; Gson parses that to null, so this case ends in the
                            // update error branch.
                            val result =
                                response.body()
                                    .toString()
                            LogUtils.i(
                                "result == " +
                                    result
                            )
                            // Malformed JSON yields null instead of escaping the callback;
                            // exceptions of other types are not caught here.
                            val bean =
                                try {
                                    Gson().fromJson(
                                        result,
                                        UpdateModel::class.java
                                    )
                                } catch (e: JsonSyntaxException) {
                                    null
                                }
                            // Only status 0 counts as success; a parsed body with status 1, for
                            // example, posts "update error" just like an unparseable one.
                            if (
                                bean != null &&
                                bean.status ==
                                0
                            ) {
                                liveData.postValue(
                                    Resource.success(
                                        bean
                                    )
                                )
                            } else {
                                liveData.postValue(
                                    Resource.error(
                                        "update error",
                                        null
                                    )
                                )
                            }
                        }

                        override fun onFailure(
                            call: Call<
                                String
                            >,
                            t: Throwable
                        ) {
                            // Failure at the transport level; the Throwable is not forwarded, only
                            // "load error".
                            liveData.postValue(
                                Resource.error(
                                    "load error",
                                    null
                                )
                            )
                        }
                    }
                )
        }
        return liveData
    }
}
