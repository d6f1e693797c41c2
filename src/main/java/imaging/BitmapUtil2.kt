package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix

/**
 * Splits a picture into the CP2000's three dye layers and puts layers back together for the
 * on-screen preview. A layer holds one byte per pixel (row by row), the amount of that dye:
 * Y = 255 - blue, M = 255 - green, C = 255 - red.
 */
object BitmapUtil2 {

    /**
     * Fills ymcData with the Y, M and C layers (in that order) and returns the print data:
     * width and height (2 bytes each, big-endian) followed by the Y, M and C layers.
     */
    @JvmStatic
    fun convert(context: Context, bitmap: Bitmap, ymcData: ArrayList<ByteArray>): ByteArray {
        val w = bitmap.width
        val h = bitmap.height
        // w * h has to fit in an Int. Each layer is one byte per pixel, so 640 x 1024 gives
        // 655,360 bytes.
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val y = ByteArray(w * h)
        val m = ByteArray(w * h)
        val c = ByteArray(w * h)
        for (i in pixels.indices) {
            val p = pixels[i]
            // Alpha is ignored. Pure red (255, 0, 0) gives Y 255, M 255 and C 0.
            y[i] = (255 - Color.blue(p)).toByte()
            m[i] = (255 - Color.green(p)).toByte()
            c[i] = (255 - Color.red(p)).toByte()
        }
        ymcData.add(y)
        ymcData.add(m)
        ymcData.add(c)
        // For 640 x 1024 this is 4 + 3 * 655,360 = 1,966,084 bytes.
        val out = ByteArray(4 + 3 * w * h)
        // Only the low 16 bits fit. Width 640 (0x0280) is stored as 0x02, 0x80.
        out[0] = (w shr 8).toByte()
        out[1] = w.toByte()
        out[2] = (h shr 8).toByte()
        out[3] = h.toByte()
        System.arraycopy(y, 0, out, 4, y.size)
        System.arraycopy(m, 0, out, 4 + y.size, m.size)
        System.arraycopy(c, 0, out, 4 + 2 * y.size, c.size)
        return out
    }

    /**
     * The picture that the given layers print; a null layer lays no dye. The overcoat layer p
     * is clear and does not change the colours.
     */
    @JvmStatic
    fun createBitmap(width: Int, height: Int, c: ByteArray?, m: ByteArray?, y: ByteArray?, p: ByteArray?): Bitmap {
        // A non-null layer shorter than width * height throws when it is indexed.
        val pixels = IntArray(width * height)
        for (i in pixels.indices) {
            // and 0xFF reads the byte as unsigned, so a stored 200 (-56 as a Byte) gives 255 - 200
            // = 55.
            val r = 255 - (c?.get(i)?.toInt()?.and(0xFF) ?: 0)
            val g = 255 - (m?.get(i)?.toInt()?.and(0xFF) ?: 0)
            val b = 255 - (y?.get(i)?.toInt()?.and(0xFF) ?: 0)
            pixels[i] = Color.rgb(r, g, b)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    @JvmStatic
    fun rotate(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        // filter = true smooths the result. At angles that are not multiples of 90 the bitmap
        // grows to fit the turned corners.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
