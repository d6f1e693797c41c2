package com.evbelor.lib_colorprt.ui.puzzle.layout.straight

/**
 * The straight collage templates offered for each number of pictures (1 to 9), in the order the
 * template tab lists them.
 */
object StraightLayoutHelper {

    /**
     * Each entry is (inRows, counts) with optional band weights. The counts must add up to the
     * picture count the entry is listed under, and a weights array needs one value per band. For
     * example, rows(2, 3) under 5 gives a top row of 2 areas over a row of 3.
     */
    private fun rows(vararg counts: Int) = Pair(true, counts)
    /**
     * columns(1, 3) with weights 2f, 1f gives a left column two thirds wide and three stacked
     * areas beside it. theme is the index in its list, so reordering a list renumbers its
     * templates.
     */
    private fun columns(vararg counts: Int) = Pair(false, counts)

    /** Per picture count: the arrangements, each with its band weights (null: equal bands). */
    private val THEMES: Map<Int, List<Pair<Pair<Boolean, IntArray>, FloatArray?>>> = mapOf(
        1 to listOf(rows(1) to null, rows(1) to null, rows(1) to null, rows(1) to null),
        2 to listOf(rows(1, 1) to null, columns(1, 1) to null,
            rows(1, 1) to floatArrayOf(1f, 2f), rows(1, 1) to floatArrayOf(2f, 1f)),
        3 to listOf(rows(1, 1, 1) to null, columns(1, 1, 1) to null, rows(1, 2) to null,
            rows(2, 1) to null, columns(1, 2) to null, columns(2, 1) to null,
            rows(1, 2) to floatArrayOf(2f, 1f)),
        4 to listOf(rows(2, 2) to null, rows(1, 1, 1, 1) to null, rows(1, 3) to floatArrayOf(2f, 1f),
            columns(1, 3) to floatArrayOf(2f, 1f), columns(1, 1, 1, 1) to null, rows(3, 1) to floatArrayOf(1f, 2f),
            rows(1, 2, 1) to null),
        5 to listOf(rows(2, 3) to null, rows(3, 2) to null, rows(1, 4) to floatArrayOf(2f, 1f),
            columns(2, 3) to null, rows(1, 1, 1, 1, 1) to null, rows(2, 1, 2) to null),
        6 to listOf(rows(2, 2, 2) to null, rows(3, 3) to null, columns(2, 2, 2) to null,
            rows(1, 2, 3) to null, rows(3, 2, 1) to null, rows(1, 4, 1) to null, columns(3, 3) to null),
        7 to listOf(rows(2, 3, 2) to null, rows(3, 1, 3) to null, rows(1, 3, 3) to null,
            rows(3, 3, 1) to null, columns(2, 3, 2) to null, rows(2, 2, 3) to null, rows(3, 2, 2) to null),
        8 to listOf(rows(2, 2, 2, 2) to null, rows(4, 4) to null, rows(3, 2, 3) to null,
            columns(2, 2, 2, 2) to null, rows(2, 4, 2) to null, rows(1, 3, 4) to null, rows(4, 3, 1) to null),
        9 to listOf(rows(3, 3, 3) to null, columns(3, 3, 3) to null, rows(2, 5, 2) to null,
            rows(4, 1, 4) to null, rows(2, 3, 4) to null, rows(4, 3, 2) to null)
    )

    /** A new layout for each template for [pieceCount] pictures; empty for a count it has none for. */
    @JvmStatic
    fun getAllThemeLayout(pieceCount: Int): List<NumberStraightLayout> =
        THEMES[pieceCount].orEmpty().mapIndexed { theme, (bands, weights) ->
            if (weights == null) NumberStraightLayout(theme, bands.first, bands.second)
            else NumberStraightLayout(theme, bands.first, bands.second, weights)
        }
}
