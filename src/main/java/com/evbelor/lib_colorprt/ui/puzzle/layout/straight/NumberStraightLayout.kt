package com.evbelor.lib_colorprt.ui.puzzle.layout.straight

import com.xiaopo.flying.puzzle.PuzzleLayout

/**
 * A collage of straight lines: the page is cut into bands ([inRows]: rows from top to bottom,
 * else columns from left to right) sized by [weights], and band i into [counts][i] equal parts.
 * The areas run band by band; their number is the sum of [counts]. [theme] is the arrangement's
 * number among those StraightLayoutHelper offers for that sum.
 */
class NumberStraightLayout(
    val theme: Int,
    private val inRows: Boolean,
    private val counts: IntArray,
    private val weights: FloatArray = FloatArray(counts.size) { 1f }
) : PuzzleLayout() {

    init {
        // Portrait, as the paper: the view keeps the print's width to height
        orientation = 1
    }

    override fun layout() {
        split(0, weights, inRows)
        // Bands are cut last to first: cutting band i inserts areas after it, so a forward loop
        // would shift the indices of the bands still to cut.
        for (band in counts.indices.reversed()) {
            split(band, FloatArray(counts[band]) { 1f }, !inRows)
        }
    }

    /** Cuts area [index] into parts sized by [parts]; they take indices index.. index + parts.size - 1. */
    private fun split(index: Int, parts: FloatArray, horizontal: Boolean) {
        var rest = parts.sum()
        for (i in 0 until parts.size - 1) {
            // Each cut takes its share of what remains: parts 1, 1, 1 cut at 1/3, then at 1/2 of
            // the rest.
            cutArea(index + i, parts[i] / rest, horizontal)
            rest -= parts[i]
        }
    }
}
