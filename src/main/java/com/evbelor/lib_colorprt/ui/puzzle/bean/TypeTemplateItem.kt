package com.evbelor.lib_colorprt.ui.puzzle.bean

import com.evbelor.lib_colorprt.R
import com.xiaopo.flying.puzzle.PuzzleLayout

/**
 * 阐述：模板的item实体类
 */
data class TypeTemplateItem(
        var isSelect: Boolean = false,
        var selectImage: Int = R.drawable.ic_template_2_1,
        var defaultImage: Int = R.drawable.ic_template_select_2_1,
        var layout: PuzzleLayout?
)
