/*
 * Defines the navigation path strings for this module's screens as compile-time constants in a
 * companion object, so callers use them without an instance. Every path starts with "/colorprt/".
 */
package com.evbelor.lib_colorprt.app

/**
 * @Description: 页面路由管理
 */

interface ColorPrintRouteHub {

    companion object {
        /**
         * Every path below repeats this prefix as literal text rather than building on this
         * constant, so changing it means editing each path too.
         */
        const val module_colorprt = "/colorprt"

        /**
         * 自定义路由
         */

        /*扫码打印*/
        const val arScan = "/colorprt/ColorPrtARScanActivity"
        const val arHistory = "/colorprt/ColorPrtARHistoryActivity"
        const val arVideoPreview = "/colorprt/ColorPrtARVideoPreviewActivity"
        const val arImgPreview = "/colorprt/ColorPrtARImagePreviewActivity"

        const val test = "/colorprt/CropImageTestActivity"
        const val videoCut = "/colorprt/ColorPrtVideoCutActivity"
        const val webShow = "/colorprt/WebActivity"

        const val filter = "/colorprt/ColorPrtFilterActivity"
        const val videPreview = "/colorprt/ColorPrtVideoPreviewActivity"
        const val lomo = "/colorprt/ColorPrtLOMOActivity"
        const val lomo_prview = "/colorprt/ColorPrtLOMOPreviewActivity"
        const val cut = "/colorprt/ColorPrtCutActivity"
        const val puzzle = "/colorprt/ColorPrtPuzzleActivity"
        const val scanAuthCode = "/colorprt/ScanAuthCodeActivity"
        const val feedback = "/colorprt/FeedbackActivity"
        const val online_service = "/colorprt/onlineService"
        const val setting = "/colorprt/Setting"
    }
}
