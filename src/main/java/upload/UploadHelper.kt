package upload

import android.app.Application
import com.qiniu.android.common.FixedZone
import com.qiniu.android.common.Zone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

/**
 * Owns the Qiniu UploadManager, set up once at start for the storage zone. The setting
 * colorprt.server (a Java system property) sends uploads to that server instead of the zone's hosts.
 */
class UploadHelper private constructor() {
    lateinit var uploadManager: UploadManager
        private set

    fun init(app: Application, zone: Zone) {
        val server = System.getProperty("colorprt.server")
        val builder = Configuration.Builder()
        if (server != null) {
            builder.zone(FixedZone(arrayOf(server.substringAfter("://").trimEnd('/')))).useHttps(false)
        } else {
            builder.zone(zone)
        }
        uploadManager = UploadManager(builder.build())
    }

    companion object {
        private val instance = UploadHelper()

        @JvmStatic
        fun getInstance(): UploadHelper = instance
    }
}
