package com.evbelor.lib_colorprt.widget.filter

import imagefilter.MagicBaseFilter

/**
 * "dusk" filter: darker, warm and saturated.
 */
class MagicHefeFilter : MagicBaseFilter(
    floatArrayOf(
        1.0f, -0.05f, -0.1f, 0f,
        -0.05f, 0.85f, -0.05f, 0f,
        -0.1f, -0.05f, 0.7f, 0f,
        0f, 0f, 0f, 1f
    )
)
