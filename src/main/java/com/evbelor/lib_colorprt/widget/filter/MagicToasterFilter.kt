package com.evbelor.lib_colorprt.widget.filter

import imagefilter.MagicBaseFilter

/**
 * "confidant" filter: soft, faded warm tones.
 */
class MagicToasterFilter : MagicBaseFilter(
    floatArrayOf(
        0.9f, 0.05f, 0.05f, 0f,
        0.1f, 0.8f, 0.1f, 0f,
        0.05f, 0.05f, 0.75f, 0f,
        0f, 0f, 0f, 1f
    )
)
