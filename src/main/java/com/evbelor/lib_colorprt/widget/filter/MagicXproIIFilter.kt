package com.evbelor.lib_colorprt.widget.filter

import imagefilter.MagicBaseFilter

/**
 * "strong" filter: raised contrast and saturation.
 */
class MagicXproIIFilter : MagicBaseFilter(
    floatArrayOf(
        1.4f, -0.2f, -0.2f, 0f,
        -0.2f, 1.4f, -0.2f, 0f,
        -0.2f, -0.2f, 1.4f, 0f,
        0f, 0f, 0f, 1f
    )
)
