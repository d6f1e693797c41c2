package com.evbelor.lib_colorprt.widget.filter

import imagefilter.MagicBaseFilter

/**
 * "blue" filter: cool tones, blue raised and red lowered.
 */
class MagicHudsonFilter : MagicBaseFilter(
    floatArrayOf(
        0.85f, 0f, 0f, 0f,
        0f, 0.95f, 0f, 0f,
        0f, 0.1f, 1.15f, 0f,
        0f, 0f, 0f, 1f
    )
)
