/*
 * Shows puzzle layouts as static preview cells, fills every cell with the same shared list of
 * bitmaps, and tracks which cell is selected. refreshData replaces both lists, and
 * onBindViewHolder then draws one layout per position. A tap on a cell's frame stores that
 * position as the selection and redraws every row. It then reports the layout and its theme number
 * to the listener. Selection is only a stored index, so each change redraws all rows.
 */
package com.evbelor.lib_colorprt.ui.puzzle.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.ui.puzzle.layout.slant.NumberSlantLayout
import com.evbelor.lib_colorprt.ui.puzzle.layout.straight.NumberStraightLayout
import com.xiaopo.flying.puzzle.PuzzleLayout
import com.xiaopo.flying.puzzle.PuzzleView

class PuzzleAdapter() : RecyclerView.Adapter<PuzzleAdapter.PuzzleViewHolder>() {

    /**
     * The item count follows this list. bitmapData is shared by every row and is not indexed by
     * position. A null layout list gives zero items.
     */
    private var layoutData: List<PuzzleLayout>? = mutableListOf()
    private var bitmapData: List<Bitmap>? = mutableListOf()


    override fun getItemCount(): Int {
        return if (layoutData == null) 0 else layoutData!!.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(layoutData: List<PuzzleLayout>?, bitmapData: List<Bitmap>?) {
        this.layoutData = layoutData
        this.bitmapData = bitmapData
        notifyDataSetChanged()
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The cell at this position gets the selected background. It starts at 0, so the first cell is
     * highlighted before any tap.
     */
    private var selectIdx = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setSelect(selectIdx: Int) {
        this.selectIdx = selectIdx
        notifyDataSetChanged()
    }

    class PuzzleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var puzzleView: PuzzleView = itemView.findViewById(R.id.item_puzzle)
        /**
         * The clickable frame around the preview, which also carries the selection background.
         */
        var layout:FrameLayout = itemView.findViewById(R.id.layout)
    }


    override fun onBindViewHolder(holder: PuzzleViewHolder, position: Int) {
        val layout = layoutData!![position]
        holder.puzzleView.apply {
            // Lines are drawn and touch is off, so the cell acts as a static preview and the outer
            // frame takes the tap.
            setNeedDrawLine(true)
            setNeedDrawOuterLine(true)
            touchEnable = false
            puzzleLayout = layout
        }
        holder.layout.setOnClickListener{
            if (onItemClickListener != null) {
                // The theme stays 0 for any layout that is neither a NumberSlantLayout nor a
                // NumberStraightLayout.
                var template = 0
                if(layout is NumberSlantLayout){
                    template = layout.theme
                }else if(layout is NumberStraightLayout){
                    template = layout.theme
                }
                // The selection is stored before the listener is called.
                setSelect(position)
                onItemClickListener!!.onItemClick(layout, template)
            }
        }
        if(position == selectIdx){
            holder.layout.setBackgroundResource(R.drawable.puzzle_select_bg)
        }else{
            holder.layout.setBackgroundResource(R.drawable.puzzle_no_select_bg)
        }

        // A null bitmap list adds no pieces.
        bitmapData?.let {
            val size = it.size;
            // Fewer bitmaps than areas: reuse them in turn
            if (layout.areaCount > size && size > 0) {
                // Example: with 5 areas and 2 bitmaps, pieces come from indices 0, 1, 0, 1, 0. An
                // empty list skips this branch.
                for (i in 0 until layout.areaCount) {
                    holder.puzzleView.addPiece(it[i % size]);
                }
            } else {
                // Reached when there are at least as many bitmaps as areas, or when the list is
                // empty; the whole list is handed over at once.
                holder.puzzleView.addPieces(it);
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PuzzleViewHolder {
        return PuzzleViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.colorprt_item_puzzle, parent, false)
        )
    }


    /**
     * Receives the tapped layout and its theme, or 0 when the layout type carries none.
     */
    interface OnItemClickListener {
        fun onItemClick(puzzleLayout: PuzzleLayout, template: Int)
    }

}
