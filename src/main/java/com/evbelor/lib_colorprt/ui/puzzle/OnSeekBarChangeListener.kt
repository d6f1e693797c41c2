package com.evbelor.lib_colorprt.ui.puzzle

import android.widget.SeekBar

/**
 * SeekBar listener whose start-of-touch callback does nothing, so handlers write only the others.
 */
interface OnSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    /**
     * Empty by default; implementers still write onProgressChanged and onStopTrackingTouch.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
}
