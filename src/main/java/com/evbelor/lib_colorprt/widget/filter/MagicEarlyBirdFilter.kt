package com.evbelor.lib_colorprt.widget.filter

import imagefilter.MagicBaseFilter

/**
 * "warm brown" filter: sepia tones.
 */
class MagicEarlyBirdFilter : MagicBaseFilter(
    floatArrayOf(
        0.393f, 0.769f, 0.189f, 0f,
        0.349f, 0.686f, 0.168f, 0f,
        0.272f, 0.534f, 0.131f, 0f,
        0f, 0f, 0f, 1f
    )
)
