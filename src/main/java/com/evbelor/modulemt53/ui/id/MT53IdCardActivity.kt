/*
 * Shows two tabs of photo sizes, ID sizes and visa sizes, opens a single-image gallery picker, and
 * sends the picked file and the chosen size on to the resize screen through ARouter. initData
 * builds the size lists, the tab titles and the two TabContentFragment pages, then wires them to
 * the ViewPager, adapter and TabLayout. The activity is its own page listener. onPageSelected
 * keeps pageIndex current, and openImagePicker uses it to read the selection from the matching
 * page before the picker starts. onActivityResult then forwards the values captured at that
 * moment.
 */
package com.evbelor.modulemt53.ui.id

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.utils.PathUtil
import com.evbelor.lib_colorprt.widget.GlideEngine
import com.evbelor.modulemt53.R
import com.evbelor.modulemt53.data.model.SelectSize
import com.evbelor.modulemt53.databinding.Modulemt53ActivityIdcardBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * ARouter opens this screen by this path string, so renaming it breaks every caller that builds
 * the same path.
 */
@Route(path = "/mt53/MT53IdCardActivity")
class MT53IdCardActivity: BaseBindingActivity<Modulemt53ActivityIdcardBinding>(Modulemt53ActivityIdcardBinding::inflate), ViewPager.OnPageChangeListener {

    private lateinit var pagerAdapter: ContentPagerAdapter
    /**
     * The page at pager position 0, also used when pageIndex is 0.
     */
    private lateinit var idPhotoFragment: TabContentFragment
    /**
     * The page at pager position 1, also used when pageIndex is 1.
     */
    private lateinit var visaPhotoFragment: TabContentFragment
    /**
     * Sent as the "size" extra. Only openImagePicker sets it, so it stays 0 until the user first
     * presses next.
     */
    private var selectedSizeValue = 0
    /**
     * Sent as "selectsize". It stays null until openImagePicker reads it from a page.
     */
    private var selectedSizeItem: SelectSize? = null
    /**
     * Starts at 0 to match the pager's first page. Only onPageSelected changes it, and it is sent
     * as "cardType".
     */
    private var pageIndex = 0
    /**
     * Indexed by pager position in getItem, so its order must match tabIndicators.
     */
    private var tabFragments = arrayListOf<Fragment>()
    /**
     * Its size is the pager's page count, so it must have as many entries as tabFragments.
     */
    private var tabIndicators = arrayListOf<String>()
    private var idSizes = arrayListOf<SelectSize>()
    private var visaSizes = arrayListOf<SelectSize>()

    override fun getContentView(): Int {
        return R.layout.modulemt53_activity_idcard
    }

    /**
     * Order matters: the lists must be filled before the fragments are built, and the fragments
     * before the adapter, because getItem reads tabFragments by position.
     */
    override fun initData() {
        // Each SelectSize takes an icon, a label, a size text, a sample drawable, a numeric code,
        // the width and height in millimetres and a crop-box drawable. ID codes run 1 to 5, for
        // example 22f x 32f gives code 1.
        idSizes.add(
            SelectSize(
                R.drawable.cp4_icon_small_one_inch,
                resources.getString(R.string.modulemt53_small_inch),
                "22*32mm",
                R.drawable.pic_small_one_inch,
                1,
                22f,
                32f,
                R.drawable.pic_crop_box_small_one_inch
            )
        )

        idSizes.add(
            SelectSize(
                R.drawable.cp4_icon_one_inch,
                resources.getString(R.string.modulemt53_inch),
                "25*35mm",
                R.drawable.mt53_pic_one_inch,
                2,
                25f,
                35f,
                R.drawable.pic_crop_box_one_inch
            )
        )

        idSizes.add(
            SelectSize(
                R.drawable.cp4_icon_big_one_inch,
                resources.getString(R.string.modulemt53_big_inch),
                "33*48mm",
                R.drawable.pic_big_one_inch,
                3,
                33f,
                48f,
                R.drawable.pic_crop_box_big_one_inch
            )
        )

        idSizes.add(
            SelectSize(
                R.drawable.cp4_icon_small_two_inches,
                resources.getString(R.string.modulemt53_small_two_inch),
                "35*45mm",
                R.drawable.pic_small_two_inches,
                4,
                35f,
                45f,
                R.drawable.pic_crop_box_small_two_inches
            )
        )

        idSizes.add(
            SelectSize(
                R.drawable.cp4_icon_two_inches,
                resources.getString(R.string.modulemt53_two_inch),
                "35*49mm",
                R.drawable.pic_two_inches,
                5,
                35f,
                49f,
                R.drawable.pic_crop_box_two_inches
            )
        )

        // Passport reuses the 33x48 dimensions and drawables of the big one-inch entry. The visa
        // codes are 8, 6 and 9, so list order differs from code order.
        visaSizes = arrayListOf()
        visaSizes.add(
            SelectSize(
                R.drawable.cp4_icon_passport,
                resources.getString(R.string.modulemt53_passport),
                "33*48mm",
                R.drawable.pic_big_one_inch,
                8,
                33f,
                48f,
                R.drawable.pic_crop_box_big_one_inch
            )
        )

        // The only square size, 45x45, with its own crop-box drawable.
        visaSizes.add(
            SelectSize(
                R.drawable.cp4_icon_japan_visa,
                resources.getString(R.string.modulemt53_japan_visa),
                "45*45mm",
                R.drawable.pic_japan_visa,
                6,
                45f,
                45f,
                R.drawable.pic_crop_box_japan_american_visa
            )
        )

        // Same dimensions and drawables as the small two-inch ID entry, with a separate code 9.
        visaSizes.add(
            SelectSize(
                R.drawable.cp4_icon_other_country_visa,
                resources.getString(R.string.modulemt53_other_visa),
                "35*45mm",
                R.drawable.pic_small_two_inches,
                9,
                35f,
                45f,
                R.drawable.pic_crop_box_small_two_inches
            )
        )

        // Two titles, one per page at the same index, read back by getPageTitle.
        tabIndicators = arrayListOf()
        tabIndicators.add(resources.getString(R.string.modulemt53_common_size))
        tabIndicators.add(resources.getString(R.string.modulemt53_passport_size))

        tabFragments = arrayListOf()
        // Both tab fragments get the same preview ImageView, so whichever tab is active drives the
        // one shared preview. A recreated screen takes back the pages its fragment manager kept.
        idPhotoFragment = keptPage(0, idSizes) ?: TabContentFragment(idSizes, binding.ivIamge)
        // keptPage returns null on a fresh start, so new fragments are built only when the
        // fragment manager kept none.
        visaPhotoFragment = keptPage(1, visaSizes) ?: TabContentFragment(visaSizes, binding.ivIamge)
        tabFragments.add(idPhotoFragment)
        tabFragments.add(visaPhotoFragment)

        // supportFragmentManager holds the pages under the tags that keptPage looks up.
        pagerAdapter = ContentPagerAdapter(supportFragmentManager)
        binding.vpContent.adapter = pagerAdapter
        // Page changes reach onPageSelected here, which is how pageIndex follows the visible tab.
        binding.vpContent.setOnPageChangeListener(this)

        binding.tlTab.tabMode = TabLayout.MODE_SCROLLABLE
        // Selected and unselected text are both black, so only the indicator colour marks the
        // active tab.
        binding.tlTab.setTabTextColors(
            ContextCompat.getColor(this, R.color.black),
            ContextCompat.getColor(this, R.color.black)
        )

        binding.tlTab.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                R.color.app_color
            )
        )
        // ViewCompat.setElevation takes pixels, so 10f is 10 px, not 10 dp.
        ViewCompat.setElevation(binding.tlTab, 10f)

        // This must run after the adapter is set, because the tabs are created from the adapter's
        // count and getPageTitle.
        binding.tlTab.setupWithViewPager(binding.vpContent)
    }

    /** The page at position that the pager's fragment manager kept (FragmentPagerAdapter's tag), on this screen's preview. */
    private fun keptPage(position: Int, sizes: List<SelectSize>) =
        (supportFragmentManager.findFragmentByTag("android:switcher:${binding.vpContent.id}:$position") as? TabContentFragment)
            ?.also { if (it.sizes == null) it.sizes = sizes; it.previewImage = binding.ivIamge }

    /**
     * Called from initView. It adds a back button that finishes the activity and a next button
     * that starts the picker.
     */
    fun initTopBar() {
        binding.topbar.setTitle(R.string.modulemt53_select_type)
        binding.topbar
            .addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulemt53_tabbar_btn_back)
            .setOnClickListener { view: View -> closeActivity(view) }
        binding.topbar
            .addRightImageButton(R.drawable.ic_nav_btn_next, R.id.modulemt53_tabbar_btn_next)
            .setOnClickListener { view: View -> openImagePicker(view) }
        // All-zero insets and colour for the bottom divider of the top bar.
        binding.topbar.updateBottomDivider(0, 0, 0, 0)
    }

    override fun initView() {
        initTopBar()
    }

    private fun closeActivity(v: View) {
        finish()
    }

    /**
     * The selection is copied when next is pressed, not when the result arrives. A pageIndex other
     * than 0 or 1 keeps the earlier values.
     */
    private fun openImagePicker(v: View) {
        when (pageIndex) {
            0 -> {
                selectedSizeValue = idPhotoFragment.getSelectedIndex()
                selectedSizeItem = idPhotoFragment.getSelectedSize()
            }
            1 -> {
                selectedSizeValue = visaPhotoFragment.getSelectedIndex()
                selectedSizeItem = visaPhotoFragment.getSelectedSize()
            }
        }
        // Single image, no cropping, returning straight after one tap. Request code 101 is the one
        // onActivityResult checks.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .imageEngine(GlideEngine.createGlideEngine())
            .isAndroidQTransform(true)
            .theme(R.style.colorprt_picture_multi_picker_style)
            .selectionMode(PictureConfig.SINGLE)
            .enableCrop(false)
            .isSingleDirectReturn(true)
            .forResult(101, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or any other request code, does nothing.
        if (resultCode == RESULT_OK && requestCode == 101) {
            // 图片选择结果回调
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // Only the first item is used. SINGLE selection mode returns at most one pick.
            val path = PathUtil.getRealPath(selectList[0])

            // Forwards the path, the size code, the tab index as cardType and the SelectSize
            // object, all read when the picker was opened.
            ARouter.getInstance()
                .build("/mt53/MT53ResizeCardActivity")
                .withString("filePath", path)
                .withInt("size", selectedSizeValue)
                .withInt("cardType", pageIndex)
                .withSerializable("selectsize", selectedSizeItem)
                .navigation()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Resets the selection on the newly shown page, so a size picked earlier on that tab does not
     * carry over.
     */
    override fun onPageSelected(position: Int) {
        pageIndex = position
        when (position) {
            0 -> {
                idPhotoFragment.resetSelection()
            }
            1 -> {
                visaPhotoFragment.resetSelection()
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>" and calls
     * getItem only when no fragment with that tag exists, which is what lets keptPage find the
     * pages again.
     */
    inner class ContentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(
        fm
    ) {
        override fun getCount(): Int {
            return tabIndicators.size
        }

        /**
         * Returns the instances made in initData instead of creating new ones.
         */
        override fun getItem(position: Int): Fragment {
            return tabFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabIndicators[position]
        }
    }
}
