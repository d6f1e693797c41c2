/*
 * Builds a photo collage from the images passed in the "filelist" extra, shows it in a PuzzleView,
 * and exports the rendered view as a JPEG that is handed to a printer-specific preview screen.
 * Each photo is loaded through Picasso in two stages (fetch, then load into a Target), stored by
 * its index in loadedSlots, and, once every index is filled, copied in order into bitmapData and
 * published through ShareViewModel. ShareViewModel LiveData also carries padding, radian,
 * background, filter and piece commands, which initFilterView turns into PuzzleView calls.
 * initViewModel must run before getDataBindingConfig, which reads state and shareViewModel and
 * creates the adapter that initView then fills with four pages.
 */
package com.evbelor.lib_colorprt.ui.puzzle

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.RadioGroup

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.evbelor.base.databindingbase.BaseActivity
import com.evbelor.lib_colorprt.BR
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.ext.tmpPath
import com.evbelor.lib_colorprt.ui.puzzle.adapter.RgAdapter
import com.evbelor.lib_colorprt.ui.puzzle.bean.BackgroundType
import com.evbelor.lib_colorprt.ui.puzzle.entity.PrintLocalMedia
import com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeBorderFragment
import com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeFilterFragment
import com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeTemplateFragment
import com.evbelor.lib_colorprt.ui.puzzle.layout.straight.StraightLayoutHelper
import com.evbelor.lib_colorprt.ui.puzzle.state.ColorPrtPuzzleViewModel
import com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel
import com.evbelor.lib_colorprt.utils.BitmapUtil
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.PathUtil
import com.evbelor.lib_colorprt.widget.GlideEngine
import com.evbelor.lib_colorprt.widget.filter.MagicParams
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.xiaopo.flying.puzzle.PuzzlePiece
import com.xiaopo.flying.puzzle.PuzzleView

import com.squareup.picasso.Callback

import com.kunminx.architecture.ui.page.DataBindingConfig

import dialog.progress.ProgressDialog

import com.alibaba.android.arouter.launcher.ARouter

import unnamed.TypeBackgroundFragment

@Route(path = "/colorprt/ColorPrtPuzzleActivity")
class ColorPrtPuzzleActivity : BaseActivity() {

    /**
     * Created on first use and shared by every slow step: shown by fetchBitmaps, by piece
     * selection and by switching to page 1, and dismissed on load errors or whenever
     * isCloseProcess changes.
     */
    private val progressDialog by lazy {
        ProgressDialog(this)
    }
    /**
     * Defaults, replaced in initView by the "width" and "height" extras. Only width bounds the
     * Picasso resize, in both directions, so a 4000×3000 photo is scaled to 1232×924 by
     * centerInside; height is only passed on to state.height.
     */
    private var width = 1232
    private var height = 1786
    private lateinit var state: ColorPrtPuzzleViewModel
    private lateinit var rgvp: RadioGroup
    private lateinit var puzzleView: PuzzleView
    private lateinit var puzzleselectview: ViewPager2
    private lateinit var adapter: RgAdapter


    /**
     * selectList is only read in initView and initPuzzleView; sList holds the LocalMedia of each
     * entry, and index i of sList is piece i. addSelectPic replaces sList as a whole.
     */
    private lateinit var selectList: ArrayList<PrintLocalMedia>
    private lateinit var sList: List<LocalMedia>

    private lateinit var shareViewModel: ShareViewModel
    /**
     * Loaded bitmaps in piece order, with bitmapData[i] belonging to sList[i]. The same list
     * instance is posted to shareViewModel.bitmaps, its entries are swapped by onSwapPieceSuccess
     * and overwritten by getBitmap, and onDestroy recycles them.
     */
    private val bitmapData: MutableList<Bitmap> = mutableListOf()
    /**
     * Keyed by sList index, so loads that finish in any order can be put back in order once all
     * have arrived.
     */
    private val loadedSlots = HashMap<Int, Bitmap>()
    /**
     * Strong references to pending Picasso Targets, which Picasso only holds weakly; each Target
     * removes itself when it loads or fails.
     */
    private val loadTargets = mutableListOf<Target>()
    /**
     * Index of the selected piece, or -1 for none. The pieceIdx observer keeps it in step, and the
     * selection callbacks also set it directly.
     */
    private var currentSelectPos = -1
    /**
     * Assigned only by saveBitmap after the JPEG has been written, and read by printFile.
     */
    private lateinit var filePath: String

    /**
     * Creates the page adapter and seeds the ShareViewModel defaults before the binding config is
     * built. It binds the state as vm, the three proxies as listener, click and page, and the
     * adapter and shareViewModel.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        adapter = RgAdapter(this)
        dispatchPuzzleView()
        return DataBindingConfig(R.layout.colorprt_activity_puzzle_template, BR.vm, state)
            .addBindingParam(BR.listener, PieceSelectProxy())
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.page, PageChangeProxy())
            .addBindingParam(BR.sharevm, shareViewModel)
    }

    /**
     * Posts the first layout offered for the current photo count. If none exists, the two-piece
     * default from dispatchPuzzleView stays. It then starts loading the photos.
     */
    private fun initPuzzleView() {
        puzzleView.setBackgroundColor(Color.WHITE)

        val layouts = StraightLayoutHelper.getAllThemeLayout(selectList.size)
        if (layouts.size > 0) {
            val puzzleLayout = layouts[0]
            shareViewModel.puzzleLayout.postValue(puzzleLayout)
        }

        fetchBitmaps()
    }

    /**
     * Most defaults are set synchronously with value. The two paddings use postValue, so they
     * reach their observers in initFilterView on a later main-loop pass, after those observers
     * exist. The same line color is used for lines, the selected line and the handle bar.
     */
    private fun dispatchPuzzleView() {
        shareViewModel.pieceRadian.value = 10F
        shareViewModel.isNeedDrawLine.value = false
        shareViewModel.lineColor.value = Color.parseColor("#FF82D0E7")
        shareViewModel.lineSize.value = 10
        shareViewModel.selectedLineColor.value = Color.parseColor("#FF82D0E7")
        shareViewModel.handleBarColor.value = Color.parseColor("#FF82D0E7")
        shareViewModel.bgColor.value = Color.WHITE

        shareViewModel.pieceOutPadding.postValue(20F)
        shareViewModel.pieceInnerPadding.postValue(20F)

        // Assumes at least one two-piece layout exists. This placeholder is replaced when
        // initPuzzleView posts the layout for the real photo count.
        shareViewModel.puzzleLayout.value = StraightLayoutHelper.getAllThemeLayout(2)[0]
        shareViewModel.bitmaps.value = mutableListOf()
    }

    /**
     * Starts one load per entry in sList. A successful fetch only triggers getBitmapData, which
     * requests the same file again into a Target. A failed item never fills its slot, so the
     * all-loaded branch in getBitmapData is not reached for that batch, and only the dialog is
     * dismissed.
     */
    private fun fetchBitmaps() {
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
        System.currentTimeMillis().toString()
        // Emptied so that bitmaps from an earlier batch do not count toward the completion check
        // of this one.
        loadedSlots.clear()
        sList.forEach { m ->

            Picasso.get().load("file:///" + PathUtil.getRealPath(m))

                .resize(width, width)
                .centerInside()
                .config(Bitmap.Config.RGB_565)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .fetch(object : Callback {
                    override fun onSuccess() {
                        getBitmapData(m)
                    }

                    override fun onError(e: Exception?) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                    }
                })

        }
    }

    /**
     * Loads a replacement photo for the selected piece at the same size bound as the initial
     * loads. It expects pieceIdx to hold a valid bitmapData index when the load completes. It then
     * swaps the bitmap in the view, reselects that piece and republishes the selection.
     */
    fun getBitmap(localMedia: LocalMedia, isReplace: Boolean) {
        Picasso.get().load("file:///" + PathUtil.getRealPath(localMedia))
            .resize(width, width)
            .centerInside()
            .config(Bitmap.Config.RGB_565)
            .into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                    loadTargets.remove(this)
                    // Read when the load completes, not when it is requested, so the piece
                    // selected at that moment is the one replaced.
                    val idx = shareViewModel.pieceIdx.value!!
                    bitmapData[idx] = bitmap

                    puzzleView.replaceSelectedPiece(bitmap, PathUtil.getRealPath(localMedia))
                    puzzleView.setSelected(idx)
                    shareViewModel.isPieceToSelect.postValue(true)
                    shareViewModel.pieceIdx.postValue(idx)

                }

                override fun onBitmapFailed(
                    e: Exception?,
                    errorDrawable: Drawable?
                ) {
                    loadTargets.remove(this)
                    e.toString()
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

            }.also { loadTargets.add(it) })
    }

    /**
     * Second stage of fetchBitmaps: stores each loaded bitmap under its position in sList and
     * publishes the whole set once every position is present.
     */
    private fun getBitmapData(media: LocalMedia) {
        Picasso.get().load("file:///" + PathUtil.getRealPath(media))

            .resize(width, width)
            .centerInside()
            .config(Bitmap.Config.RGB_565)
            .into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    loadTargets.remove(this)
                    bitmap?.let {
                        loadedSlots[sList.indexOf(media)] = it
                        // For example, with three photos finishing in the order 2, 0, 1, the check
                        // fails after slots 2 and 0 and passes after slot 1, and bitmapData is
                        // rebuilt as [slot0, slot1, slot2].
                        if (sList.indices.all { i -> loadedSlots.containsKey(i) }) {
                            bitmapData.clear()
                            sList.indices.forEach { i -> bitmapData.add(loadedSlots[i]!!) }
                            // Posts bitmapData itself rather than a copy. needChangeBitmapsState
                            // true marks a full reset, and the selection is cleared to none.
                            shareViewModel.bitmaps.postValue(bitmapData)
                            shareViewModel.needChangeBitmapsState.postValue(true)
                            shareViewModel.pieceIdx.postValue(-1)
                            shareViewModel.isPieceToSelect.postValue(false)
                            // Page 1 shows a selected piece, so the first piece is selected. The
                            // 200 ms delay lets the updates posted above be dispatched first.
                            if (puzzleselectview.currentItem == 1) {
                                window.decorView.postDelayed( {
                                    puzzleView.setSelected(0)
                                },200)
                            }
                            System.currentTimeMillis().toString()
                        }
                    }
                }

                override fun onBitmapFailed(
                    e: Exception?,
                    errorDrawable: Drawable?
                ) {
                    loadTargets.remove(this)
                    e.toString()
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

            }.also { loadTargets.add(it) })
    }


    /**
     * Registers the four pages in the order that ClickProxy and PageChangeProxy rely on: 0
     * template, 1 filter, 2 border, 3 background. The "filelist" extra is required, and every
     * entry must carry a non-null localMedia.
     */
    override fun initView() {
        rgvp = ViewFindUtils.find(window.decorView, R.id.rg_vp)
        puzzleselectview = ViewFindUtils.find(window.decorView, R.id.puzzle_select_item_view)
        puzzleView = ViewFindUtils.find(window.decorView, R.id.puzzleView)

        // Pages change only through ClickProxy and onPieceSelected.
        puzzleselectview.isUserInputEnabled = false  //  添加完此句便可实现禁止viewpager2滑动
        adapter.addFragment(TypeTemplateFragment())
        adapter.addFragment(TypeFilterFragment())
        adapter.addFragment(TypeBorderFragment())
        adapter.addFragment(TypeBackgroundFragment())
        selectList = intent.getParcelableArrayListExtra("filelist")!!
        sList = ArrayList()
        selectList.forEach {
            (sList as ArrayList<LocalMedia>).add(it.localMedia!!)
        }

        // Must be set before initPuzzleView, since the Picasso requests started there read width.
        width =  intent.getIntExtra("width", width)
        height = intent.getIntExtra("height", height)

        state.width.value = width
        state.height.value = height

        initPuzzleView()
        initFilterView()
    }

    /**
     * Connects each ShareViewModel event to a PuzzleView operation. The observers are tied to this
     * activity's lifecycle, and each one also receives any value the LiveData already holds when
     * the activity becomes active.
     */
    private fun initFilterView() {
        shareViewModel.isPieceToReplace.observe(this) { replaceSingleSelectPic() }
        shareViewModel.isPieceToRotate.observe(this) { puzzleView.rotateSelectedPiece(90F) }
        shareViewModel.isPieceToFlipHorizontal.observe(this) { puzzleView.flipSelectedPieceHorizontally() }
        shareViewModel.isPieceToFlipVertical.observe(this) { puzzleView.flipSelectedPieceVertically() }

        // The filtered bitmap replaces the selected piece, with an empty path.
        shareViewModel.isPieceToReplaceFilter.observe(this) {
            puzzleView.replaceSelectedPiece(it, "")
        }

        // Applies the chosen background. Bitmap-based types are passed puzzleView's current width
        // and height, so they depend on the view having been laid out.
        shareViewModel.bgBitmapItem.observe(this) {
            when (it.type) {
                BackgroundType.SingleColor -> {
                    puzzleView.setBackgroundColor(it.color)
                }
                // The GradientDrawable runs from beginColor to endColor, using the supplied
                // gradientType, and stretches to the view's bounds.
                BackgroundType.ColorGradient -> {
                    val drawable = GradientDrawable()
                    drawable.gradientType = it.gradientType
                    drawable.colors = intArrayOf(it.beginColor, it.endColor)
                    puzzleView.background = drawable
                }
                BackgroundType.Bitmap -> {
                    val bitmap = BitmapUtil.getWHLimitBitmap(
                        it.bitmap,
                        puzzleView.width,
                        puzzleView.height
                    )
                    puzzleView.background = BitmapDrawable(
                        resources,
                        bitmap
                    )
                }

                // The resource image is combined with the chosen color before being limited to the
                // view size.
                BackgroundType.SingleColorBitmap -> {
                    val bitmapSrc = BitmapFactory.decodeResource(resources, it.drawable)
                    val bitmap = BitmapUtil.combineImagesWithColor(
                        bitmapSrc,
                        it.color
                    )
                    val bitmapLimit = BitmapUtil.getWHLimitBitmap(
                        bitmap,
                        puzzleView.width,
                        puzzleView.height
                    )
                    puzzleView.background = BitmapDrawable(
                        resources,
                        bitmapLimit
                    )
                }

                // Unlike the single-color variant, the image is limited first, and the gradient is
                // then drawn at that limited size behind it.
                BackgroundType.ColorGradientBitmap -> {
                    val bitmapSrc = BitmapFactory.decodeResource(resources, it.drawable)
                    val bitmapLimit = BitmapUtil.getWHLimitBitmap(
                        bitmapSrc,
                        puzzleView.width,
                        puzzleView.height
                    )
                    val bitmap = drawBg4BitmapGradient(
                        bitmapLimit,
                        it.beginColor,
                        it.endColor
                    )

                    puzzleView.background = BitmapDrawable(
                        resources,
                        bitmap
                    )
                }

                else -> {}
            }
        }

        // Only the fact that a value was posted matters; the posted value itself is ignored, here
        // and in isCloseProcess.
        shareViewModel.isOpenProcess.observe(this) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }

        shareViewModel.isCloseProcess.observe(this) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }

        shareViewModel.pieceInnerPadding.observe(this) {
            puzzleView.setPieceInnerPadding(it)
        }

        shareViewModel.pieceOutPadding.observe(this) {
            puzzleView.setPieceOutPadding(it)
        }

        shareViewModel.pieceRadian.observe(this) {
            puzzleView.setPieceRadian(it)
        }

        // A posted -1 from selection reset or cancel also clears currentSelectPos here.
        shareViewModel.pieceIdx.observe(this) {
            currentSelectPos = it
        }

    }

    /**
     * Opens a single-image picker to replace the selected piece. It expects currentSelectPos to
     * index sList. The new media is written into sList before loading and the old one is restored
     * if the fetch fails. On success, getBitmap puts the bitmap into the view.
     */
    private fun replaceSingleSelectPic() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .imageEngine(GlideEngine.createGlideEngine())
            .theme(R.style.colorprt_picture_multi_picker_style)
            .selectionMode(PictureConfig.SINGLE)
            .isAndroidQTransform(true)
            .isEnableCrop(false)
            .isSingleDirectReturn(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(selectList: MutableList<LocalMedia>) {
                    val m = selectList.first()
                    // Captured once, so a selection change during loading does not move where the
                    // restore on error writes.
                    val pos = currentSelectPos
                    val old = sList[pos]

                    (sList as ArrayList<LocalMedia>)[pos] = m

                    shareViewModel.isOpenProcess.postValue(true) // 开启转图片的的加载进度条
                    Picasso.get().load("file:///" + PathUtil.getRealPath(m))
                        .resize(width, width)
                        .centerInside()
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .fetch(object : Callback {
                            override fun onSuccess() {
                               getBitmap(m, true)
                            }

                            override fun onError(e: Exception?) {
                                (sList as ArrayList<LocalMedia>)[pos] = old
                                if (progressDialog.isShowing) {
                                    progressDialog.dismiss()
                                }
                            }
                        })
                }
                override fun onCancel() {}
            })
    }

    /**
     * Renders the collage to a timestamped JPEG in tmpPath(). If saving throws, it returns without
     * printing and filePath keeps its earlier value.
     */
    private fun saveBitmap() {
        val fileName = "${tmpPath()}/puzzle_${System.currentTimeMillis()}.jpg"
            try {
                ImageUtils.save(createBitmap(puzzleView), fileName, Bitmap.CompressFormat.JPEG)
            }catch (e:Exception) {
                return
            }
            filePath = fileName
            printFile()
    }

    /**
     * Clears the selection, then draws the view synchronously into an ARGB_8888 bitmap of its
     * pixel size. A 1080×1566 view, for example, needs 6,765,120 bytes. postInvalidate only
     * schedules a later redraw of the view on screen.
     */
    fun createBitmap(puzzleView: PuzzleView):Bitmap {
        puzzleView.clearSelection()
        puzzleView.postInvalidate()
        val bitmap = Bitmap.createBitmap(puzzleView.width, puzzleView.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        puzzleView.draw(canvas)
        return bitmap
    }

    /**
     * The picture drawn over a top-to-bottom gradient from beginColor to endColor, same size (as
     * the gradient backgrounds are drawn).
     */
    private fun drawBg4BitmapGradient(bitmap: Bitmap, beginColor: Int, endColor: Int): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint()
        // The gradient runs vertically from y = 0 to the bitmap's height. It is drawn first, so
        // any transparent pixels of the picture show the gradient through them.
        paint.shader = LinearGradient(0f, 0f, 0f, bitmap.height.toFloat(), beginColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return out
    }

    /**
     * Picks the preview route from ColorPrintUtil.type. The CP4000 models receive a one-item
     * PrintLocalMedia list, while MT53, CP2000 and ZP200 receive the path as a Serializable
     * String; MT53 and ZP200 share one route. Any other type does nothing.
     */
    private fun printFile() {
        val printType = ColorPrintUtil.type
         if (printType == ColorPrintUtil.CP4000L
            || printType == ColorPrintUtil.CP4000) {
            val list = ArrayList<PrintLocalMedia>()
            list.add(PrintLocalMedia(filePath))
            ARouter.getInstance().build("/cp4/CP4ImagePreviewActivity")
                .withParcelableArrayList("printLocalMedias", list)
                .navigation()
        } else if (printType == ColorPrintUtil.MT53 ) {
            ARouter.getInstance().build("/mt53/mt53ImagePreviewActivity")
                .withSerializable("filePath", filePath)
                .navigation()
        }else if (printType == ColorPrintUtil.CP2000 ) {
            ARouter.getInstance().build("/cp2/CP2ImagePreviewActivity")
                .withSerializable("filePath", filePath)
                .navigation()
        }  else if (printType == ColorPrintUtil.ZP200){
            ARouter.getInstance().build("/mt53/mt53ImagePreviewActivity")
                .withSerializable("filePath", filePath)
                .navigation()
        }
    }

    /**
     * Bound as click. The page numbers match the order in which fragments are added in initView.
     */
    inner class ClickProxy {
        fun clickBack() {
            finish()
        }
        /**
         * Saves the collage and, if that succeeds, opens the print preview.
         */
        fun clickCompare() {
            saveBitmap()
        }
        fun clickTemplate() {
            puzzleselectview.setCurrentItem(0)
        }
        fun clickFilter() {
            puzzleselectview.setCurrentItem(1)
        }
        fun clickBorder() {
            puzzleselectview.setCurrentItem(2)
        }
        fun clickBackground() {
            puzzleselectview.setCurrentItem(3)
        }

        fun clickAddPhoto() {
           addSelectPic(this@ColorPrtPuzzleActivity)
        }
    }

    /**
     * Multi-select picker for up to 9 images, with the current sList preselected. The result
     * replaces sList completely, a layout is chosen for the new count and all bitmaps are
     * reloaded.
     */
    private fun addSelectPic(context: Activity) {
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .theme(R.style.colorprt_picture_multi_picker_style)// 主题样式设置 具体参考 values/styles
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
            .isAndroidQTransform(true)
            .maxSelectNum(9)// 最大图片选择数量
            .maxVideoSelectNum(0) // 视频最大选择数量
            .isEnableCrop(false)
            .isZoomAnim(false)
            .isPreviewEggs(false)
            .isPreviewImage(false)
            .selectionData(sList)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    sList = result
                    // bitmapData is emptied before reloading, and fetchBitmaps empties the loaded
                    // slots, so the completion count in getBitmapData starts from zero.
                    bitmapData.clear()
                    // Same choice as initPuzzleView: the first layout for the new count, or the
                    // current layout if none exists.
                    val layouts = StraightLayoutHelper.getAllThemeLayout(sList.size)
                    if (layouts.size > 0) {
                        val puzzleLayout = layouts[0]
                        shareViewModel.puzzleLayout.postValue(puzzleLayout)
                    }
                    fetchBitmaps()
                }

                override fun onCancel() {
                }
            })

    }

    /**
     * Marks exactly one of four radio buttons as checked for the shown page; positions are 0 to 3
     * because four fragments are added. Entering page 1 with no piece selected selects
     * currentSelectPos, or piece 0 when it is -1.
     */
    inner class PageChangeProxy : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val rbList = mutableListOf(false, false, false, false)
            rbList[position] = true
            when(position) {
                1 -> {
                    if (shareViewModel.isPieceToSelect.value == false) {
                        if (currentSelectPos == -1) {
                            currentSelectPos = 0
                        }
                        puzzleView.setSelected(currentSelectPos)
                        if (!progressDialog.isShowing)
                            // Posted, so the dialog is shown after the current page-change
                            // dispatch has finished.
                            window.decorView.post {
                                progressDialog.show() }
                    }
                }
            }
            state.rbList.postValue(rbList)
        }

    }

    inner class PieceSelectProxy : PuzzleView.OnPieceSelectedListener {
        /**
         * Clears both the local index and pieceIdx, and marks that no piece is selected.
         */
        fun onPieceCancel(piece: PuzzlePiece, idx: Int) {
            currentSelectPos = -1
            shareViewModel.pieceIdx.postValue(-1)
            shareViewModel.isPieceToSelect.postValue(false)
        }
        /**
         * Acts only when the tapped index differs from pieceIdx's current value, so tapping the
         * already selected piece again does nothing. Because pieceIdx is updated with postValue, a
         * second tap before delivery still compares against the old value.
         */
        override fun onPieceSelected(piece: PuzzlePiece, idx: Int) {
            if (shareViewModel.pieceIdx.value == null
                || idx != shareViewModel.pieceIdx.value!!) {
                if (!progressDialog.isShowing) {
                    progressDialog.show()
                }
                currentSelectPos = idx
                if (puzzleselectview.currentItem != 1){
                    puzzleselectview.setCurrentItem(1)
                }
                shareViewModel.isPieceToSelect.postValue(true)
                shareViewModel.pieceIdx.postValue(currentSelectPos)
            }
        }

        /**
         * Keeps bitmapData in the same order as the view's pieces. For example, form = 0 and to =
         * 2 turn [A, B, C] into [C, B, A]. needChangeBitmapsState false marks this as a swap
         * rather than a full reset. If a piece is selected, the moved piece is reselected 100 ms
         * later.
         */
        override fun onSwapPieceSuccess(form: Int, to: Int) {
            val bitmap = bitmapData[form]
            bitmapData[form] = bitmapData[to]
            bitmapData[to] = bitmap
            shareViewModel.needChangeBitmapsState.postValue(false)
            window.decorView.postDelayed( {
                if (currentSelectPos != -1){
                    puzzleView.setSelected(to)
                }
            },100)
        }
    }

    /**
     * Obtains both view models through getActivityScopeViewModel. It must run before
     * getDataBindingConfig and initView, which use both lateinit fields.
     */
    override fun initViewModel() {
        shareViewModel = getActivityScopeViewModel(ShareViewModel::class.java)
        state = getActivityScopeViewModel(ColorPrtPuzzleViewModel::class.java)

        // Page 0, the template page, starts out checked.
        val rbList = mutableListOf(true, false, false, false)
        state.rbList.postValue(rbList)

        shareViewModel.isPieceToSelect.postValue(false) // 是否选中了拼图碎片
        shareViewModel.pieceIdx.postValue(-1) // 选中的拼图碎片位置索引
        shareViewModel.needChangeBitmapsState.postValue(true) // 是否重置bitmaps
    }
    /**
     * Recycles every loaded bitmap and empties the list, then drops Picasso's cached entry for
     * each current file URI and clears MagicParams.context before the superclass teardown.
     */
    override fun onDestroy() {
        if (bitmapData != null) {
            for (i in 0 until bitmapData.size) {
                bitmapData[i].recycle()
            }
            bitmapData.clear()
        }
        // 清除缓存
        for (i in 0 until sList.size) {
            val m = sList[i]
            Picasso.get()
                .invalidate("file:///" + PathUtil.getRealPath(m))
        }
        MagicParams.context = null
        super.onDestroy()
    }

    /**
     * Reapplies the selection that was in place before the activity was stopped.
     */
    override fun onRestart() {
        super.onRestart()
        if (currentSelectPos != -1) {
            puzzleView.setSelected(currentSelectPos)
        }
    }
}
