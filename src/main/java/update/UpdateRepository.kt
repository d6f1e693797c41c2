/*
 * Checks for framework updates and downloads files through one shared RemoteDataSource.
 * checkUpdate maps the server reply through unwrapData and then firstUpdate into a Single of the
 * first entry, so a non-200 code or an empty list ends the Single with an error.
 * downloadAsLiveData returns LiveData at once in a loading state. A background executor then
 * enqueues the download and posts success or error when it ends.
 */
package update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.modulemt53.data.model.UpdateModel
import com.evbelor.modulemt53.data.protocol.request.FrameworkUpdateRequest
import com.evbelor.modulemt53.data.protocol.response.MT53Response
import datasource.RemoteDataSource
import app.util.ExecutorHolder
import retrofit2.Callback
import okhttp3.ResponseBody
import io.reactivex.Single
import app.resource.Resource
import retrofit2.Call
import retrofit2.Response

class UpdateRepository private constructor(private val remote: RemoteDataSource) {

    companion object Factory {
        // For Singleton instantiation
        @Volatile
        private var instance: UpdateRepository? = null

        /**
         * The second read inside synchronized stops two threads from both creating an instance.
         * Once one exists, the remote passed on later calls is ignored.
         */
        fun obtain(remote: RemoteDataSource): UpdateRepository {
            var repository = instance
            if (repository == null) {
                synchronized(this) {
                    repository = instance
                    if (repository == null) {
                        repository = UpdateRepository(remote)
                        instance = repository
                    }
                }
            }
            return repository!!
        }

        /**
         * A code other than 200 throws with the server's msg, and inside checkUpdate's map that
         * becomes the Single's error.
         */
        fun unwrapData(response: MT53Response<*>): ArrayList<UpdateModel> {
            if (response.code != 200) {
                throw Throwable(response.msg)
            }
            return response.data as ArrayList<UpdateModel>
        }

        fun firstUpdate(list: ArrayList<UpdateModel>): UpdateModel {
            // An empty list throws IndexOutOfBoundsException, which also reaches the Single as an
            // error.
            return list[0]
        }
    }

    fun downloadAsLiveData(url: String, path: String): LiveData<Resource<Response<ResponseBody>>> {
        val liveData = MutableLiveData<Resource<Response<ResponseBody>>>()
        // status 2 marks the download as still loading; the empty message shows the plain
        // progress (handleData requires a message on loading)
        liveData.value = Resource(2, null, "")
        // loadUrl runs on the shared fixed executor, and its results arrive later through
        // postValue rather than in this call.
        ExecutorHolder.fixedExecutor.execute { loadUrl(url, liveData) }
        return liveData

    }

    private fun loadUrl(
        url: String,
        liveData: MutableLiveData<Resource<Response<ResponseBody>>>
    ) {
        remote.download(url).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Every HTTP response is reported as success, whatever its status code; only calls
                // that get no response, such as on network errors, reach onFailure.
                liveData.postValue(Resource.success(response))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                liveData.postValue(Resource.error("load error: ${t.message}", null))
            }
        })

    }

    fun checkUpdate(model: String): Single<UpdateModel> {
        val request = FrameworkUpdateRequest(model)
        return remote.update(request).map { response -> unwrapData(response) }
            .map { list -> firstUpdate(list) }
    }

}
