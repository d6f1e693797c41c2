/*
 * Background kinds; setBackgroundGradient draws only SingleColor and ColorGradient and ignores the
 * rest.
 */
package com.evbelor.lib_colorprt.ui.puzzle.bean

/**
 * 阐述：背景的类型
 */
enum class BackgroundType {
    SingleColor, ColorGradient, Bitmap, SingleColorBitmap,
    ColorGradientBitmap, Other
}
