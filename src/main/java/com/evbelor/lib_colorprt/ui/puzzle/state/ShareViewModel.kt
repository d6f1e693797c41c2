/*
 * Activity-wide set of observable values that the puzzle screen's fragments use to talk to each
 * other; every field is an UnPeekLiveData. The groups hold the puzzle view's drawing settings, the
 * source pictures, piece edit commands, the background and a processing flag. The template
 * fragment observes bitmaps and posts puzzleLayout, needChangeBitmapsState, isPieceToSelect,
 * pieceIdx and isCloseProcess.
 */
package com.evbelor.lib_colorprt.ui.puzzle.state

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xiaopo.flying.puzzle.PuzzleLayout

class ShareViewModel: ViewModel() {

    // 拼图
    // 拼图数据
    var puzzleLayout = UnPeekLiveData<PuzzleLayout>()
    var isTouchEnable = UnPeekLiveData<Boolean>()
    var isNeedDrawLine = UnPeekLiveData<Boolean>()
    var isNeedDrawOuterLine = UnPeekLiveData<Boolean>()
    var lineSize = UnPeekLiveData<Int>()
    var lineColor = UnPeekLiveData<Int>()
    var selectedLineColor = UnPeekLiveData<Int>()
    var handleBarColor = UnPeekLiveData<Int>()
    var animDuration = UnPeekLiveData<Int>()
    var bgColor = UnPeekLiveData<Int>()
    var pieceOutPadding = UnPeekLiveData<Float>()
    var pieceInnerPadding = UnPeekLiveData<Float>()
    var pieceRadian = UnPeekLiveData<Float>()

    // 相片数据
    var bitmaps = UnPeekLiveData<List<Bitmap>>()
    var needChangeBitmapsState = UnPeekLiveData<Boolean>()

    // 照片编辑功能
    var isPieceToSelect = UnPeekLiveData<Boolean>()
    /**
     * The template fragment posts -1 here whenever a template is clicked.
     */
    var pieceIdx = UnPeekLiveData<Int>()
    var isPieceToReplace = UnPeekLiveData<Boolean>()
    /**
     * Carries a Bitmap, unlike the Boolean edit flags around it.
     */
    var isPieceToReplaceFilter = UnPeekLiveData<Bitmap>()
    var isPieceToRotate = UnPeekLiveData<Boolean>()
    var isPieceToFlipHorizontal = UnPeekLiveData<Boolean>()
    var isPieceToFlipVertical = UnPeekLiveData<Boolean>()

    // 背景
    var bgBitmapItem = UnPeekLiveData<TypeBackgroundItem>()

    // 处理
    var isCloseProcess = UnPeekLiveData<Boolean>()
    /**
     * Paired with isCloseProcess, which the template fragment sets to true once its list is built.
     */
    var isOpenProcess = UnPeekLiveData<Boolean>()
}
