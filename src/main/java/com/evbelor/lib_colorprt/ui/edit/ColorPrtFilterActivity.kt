/*
 * Shows a picked image under a choice of GPU colour filters and returns the chosen result to the
 * caller. initView sizes the preview from the width and height extras. initFilters then builds a
 * horizontal list of FilterItem entries, loads the filter objects and the image on an IO
 * coroutine, and fills the list with one rendered thumbnail per filter on the main thread. Tapping
 * an entry applies the filter at the same index to the preview. The confirm button captures the
 * render, saves it as a JPEG and hands its path back through setResult, and onDestroy stops
 * pending work and recycles the bitmaps held.
 */
package com.evbelor.lib_colorprt.ui.edit

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtActivityImageFilterBinding
import com.evbelor.lib_colorprt.widget.filter.MagicEarlyBirdFilter
import com.evbelor.lib_colorprt.widget.filter.MagicHefeFilter
import com.evbelor.lib_colorprt.widget.filter.MagicHudsonFilter
import com.evbelor.lib_colorprt.widget.filter.MagicInkwellFilter
import com.evbelor.lib_colorprt.widget.filter.MagicKevinFilter
import com.evbelor.lib_colorprt.widget.filter.MagicParams
import com.evbelor.lib_colorprt.widget.filter.MagicToasterFilter
import com.evbelor.lib_colorprt.widget.filter.MagicValenciaFilter
import com.evbelor.lib_colorprt.widget.filter.MagicXproIIFilter
import com.luck.picture.lib.tools.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import dialog.progress.ProgressDialog
import io.reactivex.disposables.Disposable
import imagefilter.MagicBaseFilter
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import io.reactivex.Observable

import io.reactivex.schedulers.Schedulers

@Route(path = "/colorprt/ColorPrtFilterActivity")
class ColorPrtFilterActivity : BaseBindingActivity<ColorprtActivityImageFilterBinding>(ColorprtActivityImageFilterBinding::inflate) {


    /**
     * Path of the source image, read by ImageUtils.getBitmap and returned unchanged when no saved
     * file exists after confirming.
     */
    @Autowired(name = "filePath")
    @JvmField
    var filePath: String? = null

    /**
     * Used only for the preview's layout size in initView; the default stays when the extra is
     * missing.
     */
    @Autowired(name = "width")
    @JvmField
    var width = 1232

    /**
     * Paired with width in initView, where both are ints, so the ratio is taken by integer
     * division.
     */
    @Autowired(name = "height")
    @JvmField
    var height = 1786

    /**
     * Decoded source image, rotated to portrait if needed; after confirming it is replaced by the
     * captured render.
     */
    var bitmap: Bitmap? = null
    /**
     * Full-resolution bitmap used only as input for the per-filter thumbnails.
     */
    var tmpBitmap: Bitmap? = null
    private var mGPUImageFilter: MagicBaseFilter? = null
    private val progressDialog by lazy {
        ProgressDialog(
            this
        )
    }
    /**
     * Thumbnails in the order GPUImage delivers them; convert shows entry i only once the list has
     * grown past i.
     */
    private val bitmapList = ArrayList<Bitmap>()
    /**
     * Item view currently highlighted, so the next click can clear its background.
     */
    private var lastView: View? = null
    /**
     * Filter objects indexed like FilterItem.values(); both hold nine entries in the same order.
     */
    private val filters = ArrayList<MagicBaseFilter>()
    var disposable: Disposable? = null
    private var loadJob: Job? = null


    fun initFilters() {
        MagicParams.context = this
        val root = R.layout.colorprt_item_filter
        adapter = object :
            BaseQuickAdapter<FilterItem, BaseViewHolder>(root, FilterItem.values().toList()) {
            override fun convert(helper: BaseViewHolder, item: FilterItem) {
                helper.setText(R.id.tv_filter_name, resources.getString(item.nameId))
                // layoutPosition is used as the thumbnail index, so rows whose preview has not
                // arrived yet show only their name.
                if (bitmapList.size > helper.layoutPosition && bitmapList[helper.layoutPosition] != null) {
                    Glide.with(baseContext).load(bitmapList[helper.layoutPosition])
                        .centerCrop().into(helper.getView<ImageView>(R.id.img_filter_prv))
                }
            }

        }
        binding.rvFilter.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvFilter.adapter = adapter
        // The click position i picks filters[i], which relies on the shared order with FilterItem.
        adapter.setOnItemClickListener { adapter, view, i ->
            lastView?.background = null
            view.background= ContextCompat.getDrawable(
                baseContext, R.drawable.ic_square
            )
            lastView = view

            mGPUImageFilter = filters[i]
            binding.gpuimage.filter = mGPUImageFilter
            binding.gpuimage.requestRender()
        }
        progressDialog.show()
        // Posting to the decor view runs the load after the current layout pass; the job is kept
        // so onDestroy can cancel it.
        window.decorView.post {
            // Load filters and source image off the main thread
            loadJob = GlobalScope.launch(Dispatchers.IO) {
                filters.add(MagicBaseFilter())
                filters.add(MagicHudsonFilter())
                filters.add(MagicInkwellFilter())
                filters.add(MagicEarlyBirdFilter())
                filters.add(MagicHefeFilter())
                filters.add(MagicKevinFilter())
                filters.add(MagicToasterFilter())
                filters.add(MagicValenciaFilter())


                filters.add(MagicXproIIFilter())
                // Decodes within 1232 by 1786 using fixed numbers, not the width and height
                // fields; a null result only closes the dialog and leaves the list without
                // thumbnails.
                bitmap = ImageUtils.getBitmap(filePath, 1232, 1786)
                if (bitmap == null) {
                    launch(Dispatchers.Main) { progressDialog.dismissProgress() }
                    return@launch
                }
                // Landscape images are rotated to portrait
                if (bitmap!!.width > bitmap!!.height) {
                    bitmap = ImageUtils.rotate(bitmap, 90,  bitmap!!.width/2f,  bitmap!!.height/2f)
                }
                // Sample size 1 keeps full resolution; this bitmap feeds only the thumbnail
                // rendering.
                tmpBitmap = ImageUtils.compressBySampleSize(bitmap!!, 1)
                launch(Dispatchers.Main) {
                    progressDialog.dismissProgress()
                    binding.gpuimage.setImage(bitmap);
                    // Render one preview per filter for the list
                    GPUImage.getBitmapForMultipleFilters(tmpBitmap, filters.toList<GPUImageFilter>()) {
                        bitmapList.add(it)
                        adapter.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    /**
     * Label and position of each filter; the order must stay in step with the filters list built
     * in initFilters.
     */
    enum class FilterItem(var nameId: Int) {
        basic(R.string.colorprt_basic), blue(R.string.colorprt_blue), blackwhite(R.string.colorprt_blackwhite),
        warmbrown(R.string.colorprt_warmbrown), dusk(R.string.colorprt_dusk), autumn(R.string.colorprt_autumn), confidant(
            R.string.colorprt_confidant
        ),
        fresh(R.string.colorprt_fresh), strong(R.string.colorprt_strong)
    }

    lateinit var adapter: BaseQuickAdapter<FilterItem, BaseViewHolder>

    override fun initData() {

    }

    override fun getContentView(): Int {
        return R.layout.colorprt_activity_image_filter
    }

    /**
     * The preview is 480dp tall with its width scaled by width/height, then capped at 320dp wide
     * with the height rescaled. At density 1 with the defaults, 480*1232/1786 = 331, which exceeds
     * 320, so the size becomes 320 by 320*1786/1232 = 463 pixels. Multiplying before dividing
     * keeps integer rounding small.
     */
    override fun initView() {
        var layoutParams = binding.gpuimage.layoutParams
        layoutParams.width = SizeUtils.dp2px(480f) * width / height
        layoutParams.height = SizeUtils.dp2px(480f)
        if (layoutParams.width > SizeUtils.dp2px(320f)) {
            layoutParams.width = SizeUtils.dp2px(320f)
            layoutParams.height = SizeUtils.dp2px(320f) * height / width
        }
        binding.gpuimage.layoutParams = layoutParams

        initTopBar()
        initFilters()
    }

    fun initTopBar() {
        binding.topbar.setBackgroundColor(
            ContextCompat.getColor(
                baseContext,
                android.R.color.transparent,
            )
        )
        binding.topbar.addLeftImageButton(R.drawable.nav_btn_close, R.id.colorprt_tabbar_btn_back)
            .setOnClickListener { finish() }
        binding.topbar.addRightImageButton(R.drawable.nav_btn_ok, R.id.colorprt_tabbar_btn_next).setOnClickListener {
            // Capture and save run on an IO thread and the result is delivered on the main thread;
            // the file is named by the current time in the app's external files directory, so
            // repeated saves do not overwrite each other.
            disposable = Observable.create<String> { emitter ->
                val absolutePath: String =
                    Utils.getApp().getExternalFilesDir(null).toString() + "/filter_" + System.currentTimeMillis() + ".jpg"
                try {
                    // Captures the filtered render at the source bitmap's pixel size and stores it
                    // as bitmap, so onDestroy recycles the capture.
                    val bmp = binding.gpuimage.capture(bitmap!!.width, bitmap!!.height)
                    bitmap = bmp
                    ImageUtils.save(bmp, absolutePath, Bitmap.CompressFormat.JPEG)
                } catch (e: Exception) {
                    try {
                        emitter.onError(e)
                    } catch (e: Exception) {
                    }
                }
                emitter.onNext(absolutePath)
                emitter.onComplete()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                val intent = Intent()
                // Falls back to the original filePath when no file exists at the emitted path.
                if (FileUtils.isFileExists(it)) {
                    intent.putExtra("filePath", it)
                } else {
                    intent.putExtra("filePath", filePath)
                }
                setResult(RESULT_OK, intent)
                finish()
            }, {
                // On error the activity stays open and shows a failure toast.
                ToastUtils.s(this, getString(R.string.colorprt_processed_fail))
            }, {
                dismissProgress();
            })
        }
    }

    /**
     * Stops the pending save and load before recycling every thumbnail and both working bitmaps.
     */
    override fun onDestroy() {
        disposable?.dispose()
        loadJob?.cancel()
        for (bitmap1 in bitmapList) {
            if (bitmap1 != null&&!bitmap1.isRecycled) {
                bitmap1.recycle()
            }
        }
        if (bitmap != null) {
            if (!bitmap!!.isRecycled) {
                bitmap!!.recycle()
                bitmap = null
            }
        }
        if (tmpBitmap != null) {
            if (!tmpBitmap!!.isRecycled) {
                tmpBitmap!!.recycle()
                tmpBitmap = null
            }
        }
        // Clears the context set in initFilters so MagicParams keeps no reference to the destroyed
        // activity.
        MagicParams.context = null
        super.onDestroy()
    }
}
