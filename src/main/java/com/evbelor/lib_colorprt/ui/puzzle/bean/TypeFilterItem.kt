package com.evbelor.lib_colorprt.ui.puzzle.bean

import android.graphics.Bitmap

/**
 * 阐述：滤镜的item实体类
 */
data class TypeFilterItem(
        var bitmap: Bitmap,
        var isSelect: Boolean = false
)
