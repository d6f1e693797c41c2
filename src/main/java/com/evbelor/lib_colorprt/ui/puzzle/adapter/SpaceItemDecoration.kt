package com.evbelor.lib_colorprt.ui.puzzle.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap of [leftRight] pixels before every item but the first, and [topBottom] above and below each.
 */
class SpaceItemDecoration(private val leftRight: Int, private val topBottom: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 gets no left gap, and neither does NO_POSITION (-1), for a view already
        // removed.
        outRect.set(if (position > 0) leftRight else 0, topBottom, 0, topBottom)
    }
}
