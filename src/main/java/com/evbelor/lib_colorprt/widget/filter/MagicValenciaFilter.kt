package com.evbelor.lib_colorprt.widget.filter

import imagefilter.MagicBaseFilter

/**
 * "fresh" filter: green and blue lifted.
 */
class MagicValenciaFilter : MagicBaseFilter(
    floatArrayOf(
        0.95f, 0f, 0f, 0f,
        0.05f, 1.1f, 0.05f, 0f,
        0f, 0.05f, 1.05f, 0f,
        0f, 0f, 0f, 1f
    )
)
