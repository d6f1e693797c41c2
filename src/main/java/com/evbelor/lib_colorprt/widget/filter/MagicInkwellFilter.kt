package com.evbelor.lib_colorprt.widget.filter

import imagefilter.MagicBaseFilter

/**
 * "black and white" filter: luminance only.
 */
class MagicInkwellFilter : MagicBaseFilter(
    floatArrayOf(
        0.299f, 0.587f, 0.114f, 0f,
        0.299f, 0.587f, 0.114f, 0f,
        0.299f, 0.587f, 0.114f, 0f,
        0f, 0f, 0f, 1f
    )
)
