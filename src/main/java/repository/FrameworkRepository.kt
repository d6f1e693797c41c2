package repository

import app.discovery.UpdateCache
import com.evbelor.modulecp4.data.model.UpdateModel
import com.evbelor.modulecp4.data.protocol.request.FrameworkUpdateRequest
import io.reactivex.Single
import network.CP4Service

/**
 * Firmware checks of the CP4000 models: each answered list is kept in UpdateCache under its model
 * (read by the connect screen), and the newest firmware is handed on.
 */
class FrameworkRepository private constructor(private val service: CP4Service) {

    /** Fails with the server message on a code other than 200, and on an empty list. */
    fun update(model: String): Single<UpdateModel> {
        return service.update(FrameworkUpdateRequest(model)).map { response ->
            if (response.code != 200) {
                // The Single ends with the server's message, and nothing is cached.
                throw Throwable(response.msg)
            }
            // A missing list counts as empty.
            val list = response.data ?: ArrayList()
            // Saved before the first element is read, so an empty answer still replaces the cached
            // list.
            UpdateCache.getInstance().saveList(model, list)
            // The list is newest first, so element 0 is the newest firmware. An empty list throws
            // here and fails the Single.
            list[0]
        }
    }

    companion object {
        @Volatile
        private var instance: FrameworkRepository? = null

        /**
         * The service from the first call is kept. Services passed to later calls are ignored.
         */
        fun get(service: CP4Service): FrameworkRepository = instance ?: synchronized(this) {
            instance ?: FrameworkRepository(service).also { instance = it }
        }
    }
}
