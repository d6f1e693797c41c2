package com.evbelor.lib_colorprt.ui.puzzle.layout.slant

import com.xiaopo.flying.puzzle.PuzzleLayout

/**
 * A slanted collage layout for a fixed number of pictures; [theme] tells its arrangements apart.
 */
abstract class NumberSlantLayout(val theme: Int) : PuzzleLayout()
