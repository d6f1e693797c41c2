/*
 * Data binding adapters that copy XML attribute values onto views. A PuzzleView gets its layout,
 * styling, listener and pieces, and is resized to match a width and height ratio. Other views get
 * visibility, appended text, item decorations, page callbacks and an oval color swatch. Pieces are
 * added inside view.post, so they are placed from the view's message queue rather than during
 * binding.
 */
package com.evbelor.lib_colorprt.ui.puzzle.binding

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration
import com.evbelor.lib_colorprt.ui.puzzle.bean.BackgroundType
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem
import com.xiaopo.flying.puzzle.PuzzleLayout
import com.xiaopo.flying.puzzle.PuzzleView

/**
 * 阐述：一些使用 BindingAdapter 的常用方法
 */

/**
 * 一些比较常用的方法使用
 */
@BindingAdapter("pieces", "needRefreshBitmaps", requireAll = false)
fun changePuzzleBitmaps(view: PuzzleView, bitmaps: List<Bitmap>, needRefreshBitmaps: Boolean) {
    // Nothing is added unless needRefreshBitmaps is true; with requireAll = false an unset
    // attribute arrives as false.
    if (needRefreshBitmaps) {
        view.post {
            if (!bitmaps.isEmpty()) {
                val count = bitmaps.size
                // When the layout has more areas than bitmaps, the loop adds each bitmap once in
                // order, e.g. 3 bitmaps into a 4-area layout add 3 pieces; otherwise the whole
                // list goes to addPieces.
                if (view.getPuzzleLayout().getAreaCount() > bitmaps.size) {
                    for (index in 0 until count){
                        view.addPiece(bitmaps[index % bitmaps.size])
                    }
                }else{
                    view.addPieces(bitmaps)
                }
            }
        }
    }
}

@BindingAdapter(
        value = ["puzzleLayout", "isTouchEnable", "isNeedDrawLine", "isNeedDrawOuterLine",
            "lineSize", "lineColor", "selectedLineColor", "handleBarColor", "animDuration",
            "piecePadding", "pieceListener", "width", "height"],
        requireAll = false
)
fun changePuzzleView(
        view: PuzzleView, puzzleLayout: PuzzleLayout,
        isTouchEnable: Boolean = true, isNeedDrawLine: Boolean = false, isNeedDrawOuterLine: Boolean = false,
        lineSize: Int, @ColorInt lineColor: Int, @ColorInt selectedLineColor: Int, @ColorInt handleBarColor: Int,
        animDuration: Int, piecePadding: Float, pieceListener: PuzzleView.OnPieceSelectedListener, width: Int, height: Int
) {
    // With requireAll = false, data binding passes 0, false or null for unset attributes rather
    // than the Kotlin defaults declared in the signature. The layout is set before the styling and
    // listener setters.
    view.setPuzzleLayout(puzzleLayout)
    view.setTouchEnable(isTouchEnable)
    view.setNeedDrawLine(isNeedDrawLine)
    view.setNeedDrawOuterLine(isNeedDrawOuterLine)
    view.setLineSize(lineSize)
    view.setLineColor(lineColor)
    view.setSelectedLineColor(selectedLineColor)
    view.setHandleBarColor(handleBarColor)
    view.setAnimateDuration(animDuration)
    view.setOnPieceSelectedListener(pieceListener)
    view.setPiecePadding(piecePadding)

    // Resizing needs both dimensions nonzero, which also keeps the divisions below from dividing
    // by zero.
    if (height != 0 && width != 0) {
        if (puzzleLayout.getOrientation() == 0) {
            val lp = view.getLayoutParams()
            val curWidth = lp.width
            lp.width = SizeUtils.dp2px(325f)
            // Orientation 0 fixes width at 325 and scales height by height/width, e.g. 400x200
            // gives height 162.5 before conversion by SizeUtils.dp2px.
            lp.height = SizeUtils.dp2px(325f) * height / width
            // Reassigning the layout params makes the view lay itself out again with the new size.
            view.setLayoutParams(lp)
        } else {
            val lp = view.getLayoutParams()
            // Other orientations fix the height at 422 dp in pixels and scale the width by
            // width/height, e.g. 200 by 400 gives half that height. The multiplication runs before
            // the integer division, and the result is truncated.
            lp.width = SizeUtils.dp2px(422f) * width / height
            lp.height = SizeUtils.dp2px(422f)
            view.setLayoutParams(lp)
        }
    }
}

@BindingAdapter(
        value = ["vvisible"],
        requireAll = false
)
/**
 * False gives GONE, so the view gives up its space instead of just being hidden.
 */
fun vvisible(view: View, vvisible: Boolean) {
    view.visibility = if (vvisible) View.VISIBLE else View.GONE
}

@BindingAdapter(
        value = ["addText"],
        requireAll = false
)
/**
 * Appends to the current text, so every rebinding adds str again rather than replacing it.
 */
fun addText(view: TextView, str:String) {
    val curText = view.text.toString()
    view.text = curText + str
}

@BindingAdapter(
        value = ["addSpaceItemDecoration"],
        requireAll = false
)
/**
 * Each binding call adds one more decoration, and the earlier ones stay on the RecyclerView.
 */
fun addSpaceItemDecoration(view: RecyclerView,  space: SpaceItemDecoration) {
    view.addItemDecoration(space)
}

@BindingAdapter(
        value = ["addPageChange"],
        requireAll = false
)
/**
 * Each call registers one more callback, and callbacks registered earlier stay registered.
 */
fun addPageChangeListener(view: ViewPager2,  callback: ViewPager2.OnPageChangeCallback) {
    view.registerOnPageChangeCallback(callback)
}

@BindingAdapter(
        value = ["backgroundGradient"],
        requireAll = false
)
fun setBackgroundGradient(view: View, item: TypeBackgroundItem) {

    // Other types leave the view's current background unchanged.
    when(item.type){
        BackgroundType.ColorGradient ->{
            val gd = GradientDrawable()
            // The value goes straight to GradientDrawable, where 0, 1 and 2 mean linear, radial
            // and sweep, so the default 0 gives a linear gradient.
            gd.gradientType = item.gradientType
            gd.colors = intArrayOf(item.beginColor, item.endColor)
            gd.shape = GradientDrawable.OVAL
            // Both cases draw an oval with a 2-pixel outline in the app color, and the width is in
            // pixels, not dp.
            gd.setStroke(2, view.resources.getColor(R.color.colorprt_app_color))
            view.background = gd
        }
        BackgroundType.SingleColor ->{
            val gd = GradientDrawable()
            gd.shape = GradientDrawable.OVAL
            gd.setColor(item.color)
            gd.setStroke(2, view.resources.getColor(R.color.colorprt_app_color))
            view.background = gd
        }
        else ->{

        }
    }
}
