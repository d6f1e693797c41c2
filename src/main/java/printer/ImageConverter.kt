package printer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.evbelor.cp4lib.CP4Helper
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a photo into the JPEG the CP4000 prints: portrait, exactly width x height pixels
 * (1232 x 1786 for a 4x6 sheet). A landscape photo is turned a quarter first. Returns the path of
 * the converted file in the cache directory.
 */
object ImageConverter {
    fun convert(path: String, width: Int, height: Int): String {
        var bitmap = BitmapFactory.decodeFile(path)
        // Turns the photo only when its orientation differs from the target's. A square photo
        // counts as portrait.
        if ((bitmap.width > bitmap.height) != (width > height)) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(90f) }, true)
        }
        // Stretches to exactly width x height without cropping, so the aspect ratio is not kept.
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
        // The name comes from the source file, so converting the same photo again overwrites the
        // earlier result.
        val out = File(CP4Helper.appContext.cacheDir, "cp4_print_${File(path).nameWithoutExtension}.jpg")
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return out.absolutePath
    }
}
