package imagefilter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter

/**
 * Base of the filter screen's filters: a GPUImage colour-matrix filter; each row of four gives one
 * output channel (r, g, b, a) from the input r, g, b, a. With no matrix it leaves the picture as it is ("basic").
 */
open class MagicBaseFilter(colorMatrix: FloatArray = IDENTITY) :
    GPUImageColorMatrixFilter(1.0f, colorMatrix) {

    companion object {
        /**
         * The identity matrix makes each output channel equal its input, for example red 0.4 stays
         * 0.4.
         */
        val IDENTITY = floatArrayOf(
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
        )
    }
}
