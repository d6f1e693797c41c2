package upload

import android.app.Application
import com.qiniu.android.common.Zone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

/**
 * Qiniu upload holder: init builds the UploadManager for the zone the app uploads to.
 */
class UploadHelper private constructor() {

    var uploadManager: UploadManager? = null
        private set

    fun init(app: Application, zone: Zone) {
        uploadManager = UploadManager(Configuration.Builder().zone(zone).build())
    }

    companion object {
        private val instance = UploadHelper()

        @JvmStatic
        fun getInstance(): UploadHelper = instance
    }
}
