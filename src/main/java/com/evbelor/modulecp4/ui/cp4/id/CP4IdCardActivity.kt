/*
 * Builds a printable sheet of ID and visa photos. Picking a size in one of the two pager tabs
 * calls onSelected, and addLayout then adds a row of placeholder images to layoutPaper, scaled
 * from the 108.47 × 153.9 paper to the on-screen height. Tapping a row opens the gallery, and the
 * chosen file goes to the resize screen. The result then fills every image in that row and removes
 * those images from photoImageViews. Next snapshots the paper as a JPEG and sends its path on.
 * initTopBar must set cardWidth and cardHeight before initCardLayout's listener divides by them,
 * and remainingSpace limits how many rows fit.
 */
package com.evbelor.modulecp4.ui.cp4.id

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.ext.getInstruction
import com.evbelor.lib_colorprt.utils.PathUtil
import com.evbelor.lib_colorprt.widget.GlideEngine
import com.evbelor.lib_colorprt.widget.ScanCodePopupWindow
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.data.model.SelectSize
import com.evbelor.modulecp4.databinding.Modulecp4ActivityIdcardBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.ToastUtils
import units.SizeUtils
import com.alibaba.android.arouter.launcher.ARouter
import listener.SizeSelectListener
import java.io.Serializable

@Route(path = "/cp4/CP4IdCardActivity")
class CP4IdCardActivity :
    BaseBindingActivity<Modulecp4ActivityIdcardBinding>(Modulecp4ActivityIdcardBinding::inflate),
    SizeSelectListener {

    /**
     * Request code for the scan screen; it differs from the gallery and crop codes so
     * onActivityResult can tell the three results apart.
     */
    private val scanRequestCode = 132

    /**
     * Holds the two tab pages, in order: common card sizes, then visa sizes. MyPagerAdapter
     * indexes into this list.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Pixel size of the paper on screen, set once in initCardLayout after the first layout pass;
     * both stay 0 until then.
     */
    private var layoutWidth = 0f
    private var layoutHeight = 0f
    /**
     * Vertical pixels still free on the paper. addLayout subtracts each added row's height, and
     * deleting a row adds its height back.
     */
    private var remainingSpace = 0f
    /**
     * One delete icon per row; onNextClick hides them all while taking the snapshot so they are
     * left out of the saved image.
     */
    private val deleteButtons: MutableList<View> = ArrayList()
    /**
     * The image views of the row whose photo is being chosen. The crop result is loaded into all
     * of them, and it stays null until a row is first tapped.
     */
    private var selectedImageViews: List<ImageView>? = null
    /**
     * Placeholder image views that have no photo yet; Next is refused while this list is
     * non-empty.
     */
    private val photoImageViews: MutableList<ImageView> = ArrayList()

    private var containerLayout: LinearLayout? = null

    /**
     * The sizes for the two tabs, filled by initSizes and handed to the two NormalCardFragment
     * pages.
     */
    private val cardSizes = ArrayList<SelectSize>()
    private val visaSizes = ArrayList<SelectSize>()
    /**
     * Tab titles, indexed the same way as fragments.
     */
    private val pageTitles = arrayOfNulls<String>(2)

    /**
     * Last snapshot taken by onNextClick; recycled in onDestroy.
     */
    private var cardBitmap: Bitmap? = null
    /**
     * Size of the row that was last tapped, forwarded to the resize screen once the gallery
     * returns.
     */
    lateinit var mSelectSize: SelectSize

    /**
     * Request codes for the gallery and the resize screen; the resize screen's result fills the
     * tapped row.
     */
    private val galleryRequestCode = 26
    private val cropRequestCode = 27
    /**
     * Paper dimensions in the same units as SelectSize width and height (108.47 × 153.9, set in
     * initTopBar); every pixel size on this screen is derived from them.
     */
    private var cardWidth = 0f
    private var cardHeight = 0f

    /**
     * Result of the last read of the once-only guide flag in checkPopUp.
     */
    private var firstPopup = false

    /**
     * Created on first use, either by the guide in checkPopUp or by the attention button. It can
     * only be closed by its own actions, not by tapping outside it.
     */
    val scanCodePopupWindow: ScanCodePopupWindow by lazy {
        ScanCodePopupWindow(this).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setOutSideDismiss(false)
            setBackgroundColor(ContextCompat.getColor(this@CP4IdCardActivity, R.color.half_black))
            // The scan action closes the popup and opens the scan screen for a result, which
            // arrives in onActivityResult under scanRequestCode.
            setScanCode {
                dismiss()
                val build = ARouter.getInstance().build("/colorprt/ScanAuthCodeActivity")
                build.navigation(this@CP4IdCardActivity, scanRequestCode)
            }
        }
    }

    /**
     * Stores the target row and its size before opening the gallery, because the result comes back
     * later in onActivityResult and has no other link to the row. Single selection with direct
     * return means the gallery comes back as soon as one image is chosen.
     */
    private fun pickPhoto(imageViewList: MutableList<ImageView>, size: SelectSize, view: View) {
        selectedImageViews = imageViewList
        mSelectSize = size
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .imageEngine(GlideEngine.createGlideEngine())
            .isAndroidQTransform(true)
            .theme(R.style.colorprt_picture_multi_picker_style) // 主题样式
            .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
            .isSingleDirectReturn(true)
            .forResult(galleryRequestCode, null)
    }


    /**
     * Asks for confirmation before deleting a row. On confirm, the row's placeholders leave
     * photoImageViews so unfilled ones no longer block Next, its delete icon is dropped, the row
     * view is removed, and its measured height is returned to remainingSpace.
     */
    private fun showDeleteDialog(
        imageViewList: MutableList<ImageView>,
        imageView: ImageView,
        rlayout: RelativeLayout
    ) {
        val deleteDialog = MaterialDialog(this)
        setTheme(R.style.modulecp4_MD_Dialog)
        deleteDialog.title(R.string.modulecp4_reminder).message(R.string.modulecp4_sure_del_visa)
            .negativeButton(R.string.modulecp4_dismiss, click = {
            deleteDialog.dismiss()
        }).positiveButton(R.string.modulecp4_sure, click = {
            photoImageViews.removeAll(imageViewList)
            deleteButtons.remove(imageView)
            containerLayout?.removeView(rlayout)
            remainingSpace += rlayout.height.toFloat()
            containerLayout?.invalidate()
            deleteDialog.dismiss()
        })
        deleteDialog.show()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Refuses to continue if any placeholder is still empty, no photo was ever chosen, or the
     * paper has no rows. For example, two rows with only one filled leaves the other row's images
     * in photoImageViews.
     */
    private fun onNextClick(view: View) {
        if (photoImageViews.size != 0 || selectedImageViews == null || binding.layoutPaper.childCount == 0) {
            ToastUtils.s(this, getString(R.string.modulecp4_please_select_pic))
            return
        }
        // Hides the delete icons and sets a white background for the capture. Both are restored
        // after saving, so the on-screen sheet looks the same afterwards.
        for (imageView in deleteButtons) imageView.visibility = View.GONE
        binding.layoutPaper.setBackgroundResource(R.color.white)
        binding.layoutPaper.isDrawingCacheEnabled = true
        binding.layoutPaper.buildDrawingCache()
        cardBitmap = binding.layoutPaper.getDrawingCache()
        // A landscape capture is turned 90 degrees about its centre, so the saved file is always
        // portrait.
        if (cardBitmap!!.width > cardBitmap!!.height) {
            cardBitmap = ImageUtils.rotate(
                cardBitmap,
                90,
                cardBitmap!!.width / 2.0f,
                cardBitmap!!.height / 2.0f
            )
        }
        // The timestamp makes each file name unique. Only the path of this single file is sent to
        // ConnectActivity, as a serializable list.
        val savePath = Utils.getApp().getExternalFilesDir(null)!!.absolutePath + "/" +
                "id_" + System.currentTimeMillis() + ".jpg"
        ImageUtils.save(cardBitmap, savePath, Bitmap.CompressFormat.JPEG, false)
        binding.layoutPaper.setBackgroundResource(R.drawable.bg_cp4_id)
        val imgList: MutableList<String> = ArrayList()
        imgList.add(savePath)
        ARouter.getInstance().build("/cp4/ConnectActivity").withSerializable("imgList", imgList as Serializable)
            .navigation()
        for (imageView in deleteButtons) imageView.visibility = View.VISIBLE
    }

    private fun onAttentionClick(view: View) {
        // Anchors the scan popup to the attention button that initTopBar adds to the top bar.
        scanCodePopupWindow.showPopupWindow(binding.topBar.rootView.findViewById(R.id.ivAttention))
    }

    private fun onLayoutReady() {
        // Runs on every layout pass of the top bar because that listener is never removed;
        // checkPopUp's stored flag keeps the guide from showing more than once per key.
        checkPopUp()  //弹窗引导
    }


    /**
     * Adds one row of the chosen size. Card width and height, and a 3-unit gap, are converted with
     * SizeUtils.scale from paper units to pixels, using the paper's pixel width or height. The
     * number of cards per row comes from the paper width less a 6-unit margin, divided by card
     * width plus the gap. For 22 wide: (108.47 − 6) / 25 = 4.1, giving 4 cards; for 51 wide:
     * 102.47 / 54 = 1.9, giving 1 card.
     */
    private fun addLayout(size: SelectSize) {
        val width = SizeUtils.scale(cardWidth, size.width, layoutWidth)
        val height = SizeUtils.scale(cardHeight, size.height, layoutHeight)
        val verticalSpace = SizeUtils.scale(cardHeight, 3f, layoutHeight)
        var horizontalSpace = verticalSpace
        val rownum = ((cardWidth - 6) / (size.width + 3)).toInt()
        // This check compares free space with the card height alone, while the amount later
        // subtracted from remainingSpace is card height plus the vertical gap.
        if (remainingSpace < height) {
            ToastUtils.s(this, getString(R.string.modulecp4_paper_not_enough_area))
            return
        }
        // The row is a RelativeLayout holding the centred strip of cards, a divider along the
        // bottom and a delete icon on the right, centred vertically.
        val rlayout = RelativeLayout(baseContext)
        var params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            (height + verticalSpace).toInt()
        )
        rlayout.layoutParams = params
        val deleteButton = ImageView(baseContext) //删除按钮
        deleteButton.setImageResource(R.drawable.btn_delete)
        params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        // The right margin is twice the gap less 8 pixels; a negative value can result if the gap
        // is under 4 pixels.
        params.setMargins(0, 0, (verticalSpace * 2 - 8).toInt(), 0)
        deleteButton.layoutParams = params
        val bottomLine = View(baseContext)
        bottomLine.background = ContextCompat.getDrawable(baseContext, R.drawable.question_divider)
        bottomLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            ScreenUtils.dip2px(baseContext, 2f)
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.setMargins(
            verticalSpace.toInt(),
            0,
            verticalSpace.toInt(),
            verticalSpace.toInt() / 2
        )
        bottomLine.layoutParams = params
        //细分割线


        val layout = LinearLayout(baseContext)
        layout.orientation = LinearLayout.HORIZONTAL
        val layoutParams = LinearLayout.LayoutParams(
            layoutWidth.toInt(),
            (height + verticalSpace).toInt()
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layout.layoutParams = layoutParams
        val imageViewList: MutableList<ImageView> = ArrayList()
        // Rows with fewer than 4 cards (sizes 25 wide and up: 102.47 / 28 = 3.66, giving 3) use a
        // doubled horizontal gap, so fewer cards spread wider.
        for (j in 0 until rownum) {
            if (rownum < 4) {
                // 每行少于4张时加大间距
                horizontalSpace = verticalSpace * 2
            }
            // A square divider goes before the first card. Its negative margins of half its size
            // cancel its width, leaving a net width of 5/8 of the horizontal gap.
            if (j == 0) {
                //加分割线
                val dividerStart = View(baseContext)
                dividerStart.background =
                    ContextCompat.getDrawable(baseContext, R.drawable.question_divider_vertical)
                dividerStart.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val paramsDivider = LinearLayout.LayoutParams(height.toInt(), height.toInt())
                paramsDivider.setMargins(
                    -height.toInt() / 2 + horizontalSpace.toInt() / 8,
                    0,
                    -height.toInt() / 2 + horizontalSpace.toInt() / 2,
                    0
                )
                dividerStart.layoutParams = paramsDivider
                layout.addView(dividerStart)
            }


            // Each placeholder shows the size's sample image. It goes into this row's list and
            // into photoImageViews until a photo replaces it.
            val cardImageView = ImageView(baseContext)
            cardImageView.setImageResource(size.imageSize)
            val cardParams = LinearLayout.LayoutParams(width.toInt(), height.toInt())
            cardParams.rightMargin = horizontalSpace.toInt()
            cardImageView.layoutParams = cardParams
            layout.addView(cardImageView)
            imageViewList.add(cardImageView)
            photoImageViews.add(cardImageView)

            //加分割线
            val dividerEnd = View(baseContext)
            dividerEnd.background =
                ContextCompat.getDrawable(baseContext, R.drawable.question_divider_vertical)
            dividerEnd.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            val paramsDivider = LinearLayout.LayoutParams(height.toInt(), height.toInt())
            paramsDivider.setMargins(
                (-height * 1 / 2).toInt() - (horizontalSpace / 2).toInt(),
                0,
                (-height * 1 / 2).toInt() + (horizontalSpace / 2).toInt(),
                0
            )
            dividerEnd.layoutParams = paramsDivider
            layout.addView(dividerEnd)
        }


        val lpCard = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )


        // Centres the strip of cards across the row.
        lpCard.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)


        rlayout.addView(layout, lpCard)


        rlayout.addView(bottomLine)

        rlayout.addView(deleteButton)
        deleteButtons.add(deleteButton)
        binding.layoutPaper.addView(rlayout)
        binding.layoutPaper.invalidate()
        // Uses the row's planned height, the same card height plus gap that was given to the row's
        // layout params.
        remainingSpace -= layoutParams.height.toFloat()
        // Tapping anywhere on the strip targets the whole row, so one photo fills every card in
        // it.
        layout.setOnClickListener { v: View ->
            pickPhoto(
                imageViewList,
                size,
                v
            )
        }
        deleteButton.setOnClickListener {
            showDeleteDialog(imageViewList, deleteButton, rlayout)
        }
    }

    /**
     * Fills the tab titles and the two size lists. Each float pair matches the millimetre figures
     * in the entry's label, and addLayout reads them as the card's width and height. The passport
     * and other-visa entries reuse the images of the big one-inch and small two-inch sizes.
     */
    private fun initSizes() {
        pageTitles[0] = resources.getString(R.string.modulecp4_common_size)
        pageTitles[1] = resources.getString(R.string.modulecp4_passport_size)
        cardSizes.add(
            SelectSize(
                R.drawable.cp4_icon_small_one_inch,
                resources.getString(R.string.modulecp4_small_inch), "22*32mm",
                R.drawable.pic_small_one_inch, 1,
                22f, 32f,
                R.drawable.pic_crop_box_small_one_inch
            )
        )
        cardSizes.add(
            SelectSize(
                R.drawable.cp4_icon_one_inch,
                resources.getString(R.string.modulecp4_inch), "25*35mm",
                R.drawable.pic_one_inch, 2,
                25f, 35f, R.drawable.pic_crop_box_one_inch
            )
        )
        cardSizes.add(
            SelectSize(
                R.drawable.cp4_icon_big_one_inch,
                resources.getString(R.string.modulecp4_big_inch), "33*48mm",
                R.drawable.pic_big_one_inch, 3,
                33f, 48f, R.drawable.pic_crop_box_big_one_inch
            )
        )
        cardSizes.add(
            SelectSize(
                R.drawable.cp4_icon_small_two_inches,
                resources.getString(R.string.modulecp4_small_two_inch), "35*45mm",
                R.drawable.pic_small_two_inches, 4,
                35f, 45f,
                R.drawable.pic_crop_box_small_two_inches
            )
        )
        cardSizes.add(
            SelectSize(
                R.drawable.cp4_icon_two_inches,
                resources.getString(R.string.modulecp4_two_inch), "35*49mm",
                R.drawable.pic_two_inches, 5,
                35f, 49f, R.drawable.pic_crop_box_two_inches
            )
        )
        visaSizes.add(
            SelectSize(
                R.drawable.cp4_icon_passport,
                resources.getString(R.string.modulecp4_passport), "33*48mm",
                R.drawable.pic_big_one_inch, 8,
                33f, 48f,
                R.drawable.pic_crop_box_big_one_inch
            )
        )
        visaSizes.add(
            SelectSize(
                R.drawable.cp4_icon_japan_visa,
                resources.getString(R.string.modulecp4_japan_visa), "45*45mm",
                R.drawable.pic_japan_visa, 6,
                45f, 45f, R.drawable.pic_crop_box_japan_american_visa
            )
        )
        visaSizes.add(
            SelectSize(
                R.drawable.cp4_icon_american_visa,
                resources.getString(R.string.modulecp4_usa_visa), "51*51mm",
                R.drawable.pic_american_visa, 7,
                51f, 51f, R.drawable.pic_crop_box_japan_american_visa
            )
        )
        visaSizes.add(
            SelectSize(
                R.drawable.cp4_icon_other_country_visa,
                resources.getString(R.string.modulecp4_other_visa), "35*45mm",
                R.drawable.pic_small_two_inches, 9,
                35f, 45f, R.drawable.pic_crop_box_small_two_inches
            )
        )
    }

    /**
     * Sets containerLayout first so showDeleteDialog can remove rows, builds the sizes before the
     * fragments receive them, and then schedules the paper sizing.
     */
    private fun initPager() {
        containerLayout = binding.layoutPaper
        initSizes()

        fragments.add(NormalCardFragment.newInstance(cardSizes))
        fragments.add(NormalCardFragment.newInstance(visaSizes))
        binding.viewPager.adapter = MyPagerAdapter(supportFragmentManager)
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.viewPager.currentItem = 0
        // The limit of 3 is above the two pages, so both fragments stay alive while switching
        // tabs.
        binding.viewPager.offscreenPageLimit = 3
        initCardLayout()
    }

    private fun initCardLayout() {
        //调整card布局尺寸,居中显示,设置背景
        binding.layoutPaper.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself, so sizing runs only once, after the paper has its real
            // height. The width keeps the paper's aspect ratio: 108.47 / 153.9 ≈ 0.705, so a 1000
            // px height gives about 705 px width. Top and bottom padding of one icon size is taken
            // off remainingSpace, and the left padding is the 3-unit margin.
            override fun onGlobalLayout() {
                val vto = binding.layoutPaper.viewTreeObserver
                vto.removeOnGlobalLayoutListener(this)
                val layoutRatio: Float = cardWidth / cardHeight
                layoutHeight = binding.layoutPaper.height.toFloat()
                layoutWidth = (layoutRatio * layoutHeight).toFloat()
                val iconSize = SizeUtils.scale(cardHeight, 4f, layoutHeight)
                val iconMargin = SizeUtils.scale(cardHeight, 3f, layoutHeight)
                remainingSpace = layoutHeight - 2 * iconSize
                val params = LinearLayout.LayoutParams(
                    layoutWidth.toInt(),
                    layoutHeight.toInt()
                )
                params.gravity = Gravity.CENTER
                binding.layoutPaper.layoutParams = params

                binding.layoutPaper.setBackgroundResource(R.drawable.bg_cp4_id)
                binding.layoutPaper.setPadding(
                    iconMargin.toInt(),
                    iconSize.toInt(),
                    0,
                    iconSize.toInt()
                )
                binding.layoutPaper.invalidate()
            }
        })
    }


    /**
     * The flag defaults to true, so the guide shows on the first run of the screen for that key
     * and is then stored as false.
     */
    fun checkPopUp() {
        // The key is tied to the value from AppUtils.getAppVersionCode(), so the guide popup appears once per value of
        // that key and the flag is then stored as false.
        firstPopup = SPUtils.getInstance()
            .getBoolean("popupFirst_" + com.blankj.utilcode.util.AppUtils.getAppVersionCode(), true)
        if (firstPopup) {
            scanCodePopupWindow.showPopupWindow(binding.topBar.rootView.findViewById(R.id.ivAttention))
            SPUtils.getInstance().put("popupFirst_" + com.blankj.utilcode.util.AppUtils.getAppVersionCode(), false)
        }
    }

    /**
     * Receives the size picked in a tab page and adds a row for it; any other data type is
     * ignored.
     */
    override fun onSelected(data: Any?) {
        if (data is SelectSize) {
            addLayout(data)
        }
    }


    override fun getContentView(): Int {
        return R.layout.modulecp4_activity_idcard
    }

    fun initTopBar() {
        binding.topBar.updateBottomDivider(0, 0, 0, 0)
        binding.topBar.setTitle(R.string.modulecp4_select_type)
        binding.topBar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulecp4_tabbar_btn_back).
            setOnClickListener { onBackClick(it) }
        binding.topBar.addRightImageButton(R.drawable.ic_nav_btn_next, R.id.modulecp4_tabbar_btn_next).
            setOnClickListener { onNextClick(it) }
        binding.topBar.addRightImageButton(R.drawable.colorprt_attention, R.id.ivAttention).
            setOnClickListener { onAttentionClick(it) }

        cardWidth = 108.47f
        cardHeight = 153.9f
    }

    override fun initData() {

    }

    override fun initView() {
        initTopBar()
        initPager()
        binding.topBar.viewTreeObserver.addOnGlobalLayoutListener {
            onLayoutReady()
        }
    }


    /**
     * Handles only RESULT_OK. A gallery result takes the first chosen file and, with the stored
     * size, opens the resize screen. A resize result loads the returned file into every image of
     * the tapped row and marks them as filled. A scan result that carries a code shows a success
     * message and stores the value derived from it under "instruction".
     */
    @SuppressLint("CheckResult")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                ARouter.getInstance().build("/cp4/CP4ResizeCardActivity").withSerializable(
                    "selectsize",
                    mSelectSize as Serializable
                ).withString("filePath", PathUtil.getRealPath(selectList[0]))
                    .navigation(this, cropRequestCode)
            } else if (requestCode == cropRequestCode) {
                if (selectedImageViews != null && selectedImageViews!!.isNotEmpty()) {
                    for (imageView in selectedImageViews!!) {
                        Glide.with(baseContext)
                            .load(data!!.getStringExtra("filePath"))
                            .into(imageView)
                        if (photoImageViews.contains(imageView)) {
                            photoImageViews.remove(imageView)
                        }
                    }
                }
            } else if (requestCode == scanRequestCode) {
                if (data != null) {
                    val code = data.getStringExtra("code")
                    if (code != null) {
                        ToastUtils.s(
                            this,
                            getString(com.evbelor.lib_colorprt.R.string.colorprt_ribbon_info_success)
                        )
                        SPUtils.getInstance().put(
                            "instruction",
                            code.getInstruction()
                        )
                    }
                }
            }
        }
    }

    /**
     * Frees the last snapshot's pixels before the activity is torn down.
     */
    override fun onDestroy() {
        if (cardBitmap != null) {
            if (!cardBitmap!!.isRecycled) {
                cardBitmap!!.recycle()
            }
        }
        super.onDestroy()
    }


    /**
     * Serves the pages and titles from the activity's lists, so the count and titles follow
     * fragments and pageTitles.
     */
    internal inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return pageTitles[position].toString()
        }
    }





}
