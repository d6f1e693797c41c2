package com.evbelor.lib_colorprt.widget.filter

import imagefilter.MagicBaseFilter

/**
 * "autumn" filter: orange cast, blue lowered.
 */
class MagicKevinFilter : MagicBaseFilter(
    floatArrayOf(
        1.1f, 0.05f, 0f, 0f,
        0.1f, 0.95f, 0f, 0f,
        0f, 0f, 0.7f, 0f,
        0f, 0f, 0f, 1f
    )
)
