/*
 * Shows one or more images queued for printing and lets the user set a copy count for each, open
 * crop and filter screens for the current image, switch the printer model and enter a scan code.
 * printLocalMedias and filePath are autowired from the launch Intent. initView picks a single
 * ImageView preview for one item, or a horizontally paging RecyclerView with swipe-to-remove for
 * several. initData starts a background pass that gives each item a preview path and posts
 * refreshes to the main thread. currentIndex and filePath track the shown image, and confirming
 * expands each item by its copy count into the list sent to the connect screen.
 */
package com.evbelor.modulecp4.ui.cp4

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.util.ExecutorHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemSwipeListener
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.data.model.SwitchPrinter
import com.evbelor.lib_colorprt.ext.getInstruction
import com.evbelor.lib_colorprt.ui.puzzle.entity.PrintLocalMedia
import com.evbelor.lib_colorprt.utils.BitmapUtil
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.PathUtil
import com.evbelor.lib_colorprt.widget.RotateTransformation
import com.evbelor.lib_colorprt.widget.ScanCodePopupWindow
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.adapter.PrintLocalMediaAdapter
import com.evbelor.modulecp4.databinding.Modulecp4ActivityImagePreviewBinding
import com.luck.picture.lib.tools.ToastUtils
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.regex.Pattern

@Route(path = "/cp4/CP4ImagePreviewActivity")
class CP4ImagePreviewActivity :
    BaseBindingActivity<Modulecp4ActivityImagePreviewBinding>(Modulecp4ActivityImagePreviewBinding::inflate) {

    /**
     * Each item carries printPath, prvPath and num, and currentIndex is used to index into this
     * list.
     */
    @Autowired(name = "printLocalMedias")
    @JvmField
    var printLocalMedias: ArrayList<PrintLocalMedia> = ArrayList()

    private var printLocalMediaAdapter: PrintLocalMediaAdapter? = null
    /**
     * Index of the image currently shown. It is updated when paging settles and after a swipe, and
     * it stays 0 in single-image mode. The copy count field and activity results write to the item
     * at this index.
     */
    private var currentIndex = 0

    /**
     * These request codes tell onActivityResult which screen returned. The crop, filter and edit
     * codes share one handler.
     */
    private val cutRequestCode = 0x3E9

    private val filterRequestCode = 0x3EA

    private val editRequestCode = 0x3EB

    private val scanAuthRequestCode = 0x84

    /**
     * Path of the current image, sent to the crop and filter screens. It is replaced by their
     * results and follows paging and swipes.
     */
    @JvmField
    @Autowired(name = "filePath")
    var filePath: String? = null

    private var isFirstPopup = true

    /**
     * Rebuilt from scratch on each confirm, with one entry per copy.
     */
    val printPaths = CopyOnWriteArrayList<String>()

    /**
     * Built on first use. The second setBackgroundColor call overrides the transparent one.
     * Tapping scan closes the popup and opens the auth scan screen, whose result returns under
     * scanAuthRequestCode.
     */
    val scanCodePopupWindow by lazy {
        ScanCodePopupWindow(this).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setOutSideDismiss(false)
            setBackgroundColor(ContextCompat.getColor(this@CP4ImagePreviewActivity, R.color.half_black))
            setScanCode {
                dismiss()
                val postcard = ARouter.getInstance().build("/colorprt/ScanAuthCodeActivity")
                postcard.navigation(this@CP4ImagePreviewActivity, scanAuthRequestCode)
            }
        }
    }

    /**
     * Runs on a background thread over a copy of the list taken on the main thread, since a swipe
     * removes items meanwhile. Each prvPath is stored on the item before the UI refresh is posted
     * to the main executor, so the refresh reads the new path; the row is looked up there, and an
     * item swiped away in between is not shown.
     */
    private fun generatePreviewPaths(medias: List<PrintLocalMedia>) {
        for (media in medias) {
            val printPath = media.printPath
            // These are the same size arguments that onActivityResult uses, so previews made at
            // launch and after an edit match.
            val prvPath = PathUtil.getPrvPath(
                baseContext, printPath, 1232F,
                1786F, 100F
            )
            media.prvPath = prvPath
            ExecutorHolder.mainExecutor.execute {
                // The lookup uses identity rather than equals, so another item with equal fields
                // cannot be refreshed by mistake. A result of -1 means the item was removed.
                val i = printLocalMedias.indexOfFirst { it === media }
                if (i >= 0) onPreviewGenerated(prvPath, i)
            }
        }
    }

    /**
     * With one item there is no visible RecyclerView, so the image is loaded straight into
     * ivFilter. Otherwise only that row is rebound, using the adapter's partial-update payload.
     */
    private fun onPreviewGenerated(prvPath: String, i: Int) {
        when {
            printLocalMedias.size == 1 -> loadPreviewImage(prvPath)
            else -> printLocalMediaAdapter?.notifyItemChanged(i, PrintLocalMediaAdapter.payload)
        }
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * Each printPath is repeated num times. For example, A with num 2 and B with num 1 give [A, A,
     * B]. An item with num 0 adds nothing, because 1..0 is empty.
     */
    private fun onConfirmClick(view: View) {
        printPaths.clear()
        printLocalMedias.forEach { media ->
            for (j in 1..media.num) {
                printPaths.add(media.printPath)
                LogUtils.i(media.printPath)
            }
        }

        // The list is copied into a new ArrayList so it can travel as a Serializable extra.
        ARouter.getInstance().build("/cp4/ConnectActivity")
            .withSerializable("imgList", ArrayList(printPaths)).navigation()
        overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_out)
    }

    private fun onScanButtonClick(view: View) {
        scanCodePopupWindow.showPopupWindow(binding.ivAttention)
    }

    /**
     * This runs on every layout pass of ivAttention. checkPopUp only shows the popup while the
     * per-version preference is still true.
     */
    private fun onPopupLayoutReady() {
        checkPopUp()
    }

    /**
     * It passes the current filePath at 1232 by 1786. The edited path comes back in
     * onActivityResult under filterRequestCode.
     */
    private fun onFilterClick(view: View) {
        ARouter.getInstance().build("/colorprt/ColorPrtFilterActivity")
            .withString("filePath", filePath)
            .withInt("width", 1232).withInt(
                "height",
                1786
            ).navigation(this, filterRequestCode)
    }

    /**
     * It works like the filter screen, but the result returns under cutRequestCode.
     */
    private fun onCutClick(view: View) {
        ARouter.getInstance().build("/colorprt/ColorPrtCutActivity").withString("filePath", filePath)
            .withInt("width", 1232).withInt(
                "height",
                1786
            ).navigation(this, cutRequestCode)
    }

    private fun onSwitchClick(view: View) {
        showSwitchDialog()
    }

    private fun onSwitchPrinterSelected(
        list: ArrayList<SwitchPrinter>, switchDialog: MaterialDialog,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // The chosen name is saved first, and the label then shows ColorPrintUtil.type as read
        // back after saving.
        ColorPrintUtil.saveType(list[i].name)
        binding.tvModel.text = ColorPrintUtil.type
        switchDialog.dismiss()
    }

    /**
     * Used at launch for one item, and again when swipes leave one item. It always shows index 0.
     * It prefers the generated preview and falls back to the original file while the background
     * pass has not yet set prvPath.
     */
    private fun showSinglePreview() {
        binding.recyclerView.visibility = View.GONE
        binding.ivFilter.visibility = View.VISIBLE
        filePath = printLocalMedias[0].printPath
        val imagePath =
            printLocalMedias[0].prvPath ?: printLocalMedias[0].printPath
        loadPreviewImage(imagePath)
    }

    /**
     * It sets up paging with PagerSnapHelper, so one image is shown at a time.
     */
    private fun initMultiPreview() {
        binding.ivFilter.visibility = View.GONE
        printLocalMediaAdapter = PrintLocalMediaAdapter(printLocalMedias)
        binding.recyclerView.layoutManager = LinearLayoutManager(baseContext, RecyclerView.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(binding.recyclerView, newState)
                // Updates happen only once scrolling stops. For example, settling on the third
                // card gives position 2, so the counter shows "3". A missing snap view counts as
                // position 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper.findSnapView(binding.recyclerView.layoutManager)
                    val position = snapView?.let { binding.recyclerView.layoutManager?.getPosition(it) }
                    binding.tvCurrent.text = ((position ?: 0) + 1).toString()
                    binding.tvTotalCount.text = printLocalMedias.size.toString()
                    currentIndex = position ?: 0
                    filePath = printLocalMedias[position ?: 0].printPath
                    // currentIndex is set on the line above before this call, so when setText
                    // fires the copy count watcher it writes the same num back to the right item.
                    binding.etCopyCount.setText(printLocalMedias[position ?: 0].num.toString())
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(binding.recyclerView, dx, dy)
            }
        })
        val callback = ItemDragAndSwipeCallback(printLocalMediaAdapter)
        ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerView)
        // Only up and down swipes remove items, which leaves horizontal drags to paging.
        callback.setSwipeMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        // Swiping is enabled only if more than one item exists at setup.
        if (printLocalMedias.size > 1) {
            printLocalMediaAdapter?.enableSwipeItem()
        }
        printLocalMediaAdapter?.setOnItemSwipeListener(object : OnItemSwipeListener {
            override fun onItemSwiped(holder: RecyclerView.ViewHolder, index: Int) {
                if (printLocalMedias.isNotEmpty()) {
                    // An index equal to the list size is clamped to the last item. For example,
                    // with three items, swiping the last leaves size 2 and index 2, so
                    // currentIndex becomes 1.
                    currentIndex = if (index == printLocalMedias.size) index - 1 else index
                    filePath = printLocalMedias[currentIndex].printPath
                    binding.tvCurrent.text = (currentIndex + 1).toString()
                    binding.tvTotalCount.text = printLocalMedias.size.toString()
                    // With one item left, the view switches to the single ImageView preview.
                    if (printLocalMedias.size == 1) {
                        showSinglePreview()
                    }
                    binding.etCopyCount.setText(printLocalMedias[currentIndex].num.toString())
                }
            }

            override fun onItemSwipeMoving(
                canvas: Canvas, holder: RecyclerView.ViewHolder, dX: Float,
                dY: Float,
                isCurrentlyActive: Boolean
            ) {
            }

            override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
            override fun clearView(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
        })
        binding.recyclerView.adapter = printLocalMediaAdapter
        // If no filePath was passed in, the first item's path is used.
        if (filePath.isNullOrEmpty()) {
            filePath = printLocalMedias[currentIndex].printPath
        }
    }

    /**
     * Disk and memory caching are off, so a file rewritten at the same path is reloaded. The EXIF
     * rotation is combined with a quarter-turn for landscape images. For example, a landscape
     * image with EXIF 0 is turned 90, one with EXIF 90 ends at 0 and is not transformed, and one
     * with EXIF 270 ends at 180.
     */
    private fun loadPreviewImage(path: String) {
        val requestOptions = (RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE) as RequestOptions).skipMemoryCache(true)
        val options = BitmapUtil.getOptions(path)
        val degree = ImageUtils.getRotateDegree(path)
        var newDegree = if (degree > 0) degree.toFloat() else 0.0f
        // Landscape images are turned by a quarter turn for the portrait preview
        if (options.outWidth > options.outHeight) {
            newDegree = if (newDegree > 0) {
                newDegree - 90f
            } else {
                newDegree + 90f
            }
        }
        // Only a positive angle applies RotateTransformation.
        if (newDegree > 0) {
            requestOptions.transform(RotateTransformation(baseContext, newDegree))
        }
        Glide.with(baseContext).load(path).apply(requestOptions).into(binding.ivFilter)
    }

    /**
     * The preference key includes the app version name, so the popup appears once per installed
     * version. false is stored right after it is shown.
     */
    fun checkPopUp() {
        isFirstPopup = SPUtils.getInstance().getBoolean("popupFirst_${AppUtils.getAppVersionName()}", true)
        if (isFirstPopup) {
            scanCodePopupWindow.showPopupWindow(binding.ivAttention)
            SPUtils.getInstance().put("popupFirst_${AppUtils.getAppVersionName()}", false)
        }
    }

    override fun getContentView(): Int {
        return R.layout.modulecp4_activity_image_preview
    }

    /**
     * This starts background preview generation for the items.
     */
    override fun initData() {
        if (printLocalMedias != null) {
            loadPreviewsInBackground()
        }
    }

    /**
     * ivCut is wired to confirm, not to cropping. Cropping is on layoutCut.
     */
    fun initTopBar() {
        binding.ivBack.setOnClickListener {
            onBackButtonClick(it)
        }
        binding.ivCut.setOnClickListener {
            onConfirmClick(it)
        }

        binding.llAttention.setOnClickListener {
            onScanButtonClick(it)
        }

        // The listener stays attached and fires on every layout.
        binding.ivAttention.viewTreeObserver.addOnGlobalLayoutListener {
            onPopupLayoutReady()
        }

        binding.tvModel.text = ColorPrintUtil.type
    }

    override fun initView() {
        initTopBar()
        binding.layoutFilter.setOnClickListener {
            onFilterClick(it)
        }
        binding.layoutCut.setOnClickListener {
            onCutClick(it)
        }
        // The copy count accepts a single digit from 1 to 9
        binding.etCopyCount.addTextChangedListener(object : TextWatcher {
            // Holds the last one-digit text seen before an edit, which is restored when the input
            // grows longer.
            private var lastValidText: String = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                val currentText = s.toString()
                if (currentText.length == 1
                    && currentText.toInt() < 10
                ) {
                    lastValidText = currentText
                }
            }

            // For example, typing "35" gives a length of 2, so the field is reset to "3" with the
            // cursor at 1 and a toast is shown. "0" fails the pattern but is not reset here;
            // afterTextChanged turns it into "9".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val newText = s.toString()
                if (!TextUtils.isEmpty(newText)) {
                    val pattern = Pattern.compile("^[1-9]$")
                    val matcher = pattern.matcher(newText)
                    if (matcher.find() || "" == newText) {
                        return
                    } else {
                        if (newText.length > 1) {
                            binding.etCopyCount.setText(lastValidText)
                            binding.etCopyCount.setSelection(1)
                        }
                        ToastUtils.s(this@CP4ImagePreviewActivity, getString(R.string.res_max_9_input))
                    }
                }
            }

            // For a non-empty value, 0 or less is replaced by 9. Then the field's current text is
            // saved as num on the item at currentIndex.
            override fun afterTextChanged(s: Editable?) {
                val currentValueStr = s.toString()
                if (!TextUtils.isEmpty(currentValueStr)) {
                    val currentValue = currentValueStr.toInt()
                    if (currentValue <= 0) {
                        binding.etCopyCount.setText("9")
                        ToastUtils.s(this@CP4ImagePreviewActivity, getString(R.string.res_max_9_input))
                    }
                    // The count is stored on whichever item currentIndex points to at this moment.
                    // It is read from the field, which onTextChanged may have set back to one digit.
                    printLocalMedias[currentIndex].num = binding.etCopyCount.text.toString().toInt()
                }
            }
        })
        // setText("1") fires the watcher, which sets num to 1 on the item at currentIndex 0.
        binding.tvTotalCount.text = printLocalMedias.size.toString()
        binding.tvCurrent.text = "1"
        binding.etCopyCount.setText("1")
        // More than one item uses the paging list, and otherwise the single ImageView is used.
        if (printLocalMedias.size > 1) {
            initMultiPreview()
        } else {
            showSinglePreview()
        }
        binding.floatWindow.setOnClickListener {
            onSwitchClick(it)
        }
    }

    /**
     * For crop, filter or edit results, the current item's printPath is replaced and its preview
     * is regenerated on the main thread. With several items the row is rebound; with one, the
     * preview goes into ivFilter without the rotation handling in loadPreviewImage. A scan result
     * stores the instruction derived from its code under "instruction".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                cutRequestCode, filterRequestCode, editRequestCode -> {
                    if (data!!.hasExtra("filePath")) {
                        filePath = data.getStringExtra("filePath")
                        when {
                            printLocalMedias.size > 1 -> {
                                printLocalMedias[currentIndex].printPath = filePath!!
                                printLocalMedias[currentIndex].prvPath =
                                    PathUtil.getPrvPath(
                                        baseContext, filePath!!,
                                        1232F,
                                        1786F,
                                        100F
                                    )
                                printLocalMediaAdapter?.notifyItemChanged(
                                    currentIndex,
                                    PrintLocalMediaAdapter.payload
                                )
                            }
                            else -> {
                                val requestOptions = (RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE) as RequestOptions).skipMemoryCache(true)
                                printLocalMedias[currentIndex].printPath = filePath!!
                                printLocalMedias[currentIndex].prvPath =
                                    PathUtil.getPrvPath(
                                        baseContext, filePath!!,
                                        1232F,
                                        1786F,
                                        100F
                                    )
                                Glide.with(baseContext).load(printLocalMedias[currentIndex].prvPath)
                                    .apply(requestOptions).into(binding.ivFilter)
                            }
                        }
                    }
                }
                scanAuthRequestCode -> {
                    if (data != null) {
                        val stringExtra = data.getStringExtra("code")
                        stringExtra?.let {
                            ToastUtils.s(this, getString(R.string.colorprt_ribbon_info_success))
                            SPUtils.getInstance().put("instruction", it.getInstruction())
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Opens a dialog that cannot be cancelled, listing two fixed printer models. It is closed by
     * the close icon or by picking an entry, which saves that model's name.
     */
    fun showSwitchDialog() {
        val switchDialog = MaterialDialog(this)
        switchDialog.customView(
            viewRes = R.layout.colorprt_dialog_switch_printer,
            view = null,
            noVerticalPadding = true, scrollable = false, horizontalPadding = false,
            dialogWrapContent = false
        ).cornerRadius(10F).cancelable(false).cancelOnTouchOutside(false)
        switchDialog.show()
        // These views come from the dialog's custom layout and are looked up after show().
        val recyclerView = switchDialog.findViewById<RecyclerView>(R.id.recycler_switch)
        val ivClose = switchDialog.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            switchDialog.dismiss()
        }
        val list = ArrayList<SwitchPrinter>().apply {
            add(
                SwitchPrinter(
                    com.evbelor.lib_colorprt.R.drawable.colorprt_cp4000_small,
                    "CP4000", ""
                )
            )
            add(
                SwitchPrinter(
                    com.evbelor.lib_colorprt.R.drawable.colorprt_cp4000l_small,
                    "CP4000L", ""
                )
            )
        }
        val adapter =
            object : BaseQuickAdapter<SwitchPrinter, BaseViewHolder>(R.layout.colorprt_item_switch_printer, list) {
                override fun convert(helper: BaseViewHolder, item: SwitchPrinter) {
                    helper.setImageResource(R.id.iv_img, item.imgId)
                    helper.setText(R.id.tv_printer_name, item.name)
                    helper.setText(R.id.tv_desc, item.desc)
                }
            }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            onSwitchPrinterSelected(list, switchDialog, adapter, view, position)
        }
    }

    /**
     * The list is copied on the main thread so the background loop does not see later removals.
     * Each call creates a new cached thread pool.
     */
    private fun loadPreviewsInBackground() {
        val medias = ArrayList(printLocalMedias)
        Executors.newCachedThreadPool().execute(Runnable {
            generatePreviewPaths(medias)
        })
    }
}
