package com.evbelor.lib_colorprt.ui.puzzle.bean

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * 阐述：背景item
 */
data class TypeBackgroundItem(
        var color: Int = Color.WHITE,//颜色
        var bitmap: Bitmap? = null,//图片的背景
        @ColorInt//对应的Color
        var drawable: Int = 0,
        var isSelect: Boolean = false,//是否选中
        var type: BackgroundType = BackgroundType.SingleColor,//背景的类型,
        var beginColor:Int = 0,
        var endColor:Int = 0,
        var gradientType:Int = 0
)
