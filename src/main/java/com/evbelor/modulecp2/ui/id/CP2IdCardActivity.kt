/*
 * Lets the user pick an ID-photo size from two tabbed lists, common sizes and visa sizes, then
 * pick one gallery image, and sends both to the resize screen. initData builds both SelectSize
 * lists and wraps each list in a TabContentFragment; the two fragments share one preview image. It
 * also wires the ViewPager, its adapter and the TabLayout. The next button copies the active tab's
 * selection into fields and opens the picture selector with request code 101. onActivityResult
 * later reads those fields and routes the chosen file to /cp2/CP2ResizeCardActivity.
 */
package com.evbelor.modulecp2.ui.id

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.utils.PathUtil
import com.evbelor.lib_colorprt.widget.GlideEngine
import com.evbelor.modulecp2.R
import com.evbelor.modulecp2.data.model.SelectSize
import com.evbelor.modulecp2.databinding.Modulecp2ActivityIdcardBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

/**
 * 设置证件照页面
 */

@Route(path = "/cp2/CP2IdCardActivity")
class CP2IdCardActivity: BaseBindingActivity<Modulecp2ActivityIdcardBinding>({Modulecp2ActivityIdcardBinding.inflate(it)}), ViewPager.OnPageChangeListener {

    // Serves tabFragments and tabIndicators to the pager; it is created in initData, so nothing
    // may use it before initData runs.
    private lateinit var pagerAdapter: ContentPagerAdapter

    // Kept as fields because onPageSelected and onNextClicked call into them by tab position; both
    // are set in initData, either reused from the fragment manager or newly built.
    private lateinit var commonSizeFragment : TabContentFragment
    private lateinit var visaSizeFragment: TabContentFragment

    // Pager position of the visible tab, updated in onPageSelected; it starts at 0, the
    // common-size tab, which is the page a freshly set-up pager shows.
    private var selectedTab = 0
    // Captured in onNextClicked from the active fragment and read only in onActivityResult,
    // because the gallery result arrives later in a separate callback.
    private var selectedSizeType = 0
    private var selectedSize : SelectSize?= null

    // Parallel to tabIndicators: index i holds the page titled tabIndicators[i], and the adapter's
    // count comes from tabIndicators, so both lists must grow together.
    private var tabFragments = ArrayList<Fragment>()

    private var tabIndicators = ArrayList<String>()

    private var commonSizes = ArrayList<SelectSize>()
    private var visaSizes = ArrayList<SelectSize>()

    override fun getContentView(): Int = R.layout.modulecp2_activity_idcard

    override fun initData() {
        // The two float arguments of each entry repeat the millimetre figures of its label text,
        // e.g. 22f and 32f for "22*32mm"; the resize screen divides them to get the crop aspect
        // ratio.
        commonSizes.add(
            SelectSize(
                R.drawable.cp4_icon_small_one_inch,
                resources.getString(R.string.modulecp2_small_inch),
                "22*32mm",
                R.drawable.pic_small_one_inch,
                1,
                22f,
                32f,
                R.drawable.pic_crop_box_small_one_inch
            )
        )

        commonSizes.add(
            SelectSize(
                R.drawable.cp4_icon_one_inch,
                resources.getString(R.string.modulecp2_inch),
                "25*35mm",
                R.drawable.pic_one_inch,
                2,
                25f,
                35f,
                R.drawable.pic_crop_box_one_inch
            )
        )

        commonSizes.add(
            SelectSize(
                R.drawable.cp4_icon_big_one_inch,
                resources.getString(R.string.modulecp2_big_inch),
                "33*48mm",
                R.drawable.pic_big_one_inch,
                3,
                33f,
                48f,
                R.drawable.pic_crop_box_big_one_inch
            )
        )

        commonSizes.add(
            SelectSize(
                R.drawable.cp4_icon_small_two_inches,
                resources.getString(R.string.modulecp2_small_two_inch),
                "35*45mm",
                R.drawable.pic_small_two_inches,
                4,
                35f,
                45f,
                R.drawable.pic_crop_box_small_two_inches
            )
        )

        commonSizes.add(
            SelectSize(
                R.drawable.cp4_icon_two_inches,
                resources.getString(R.string.modulecp2_two_inch),
                "35*49mm",
                R.drawable.pic_two_inches,
                5,
                35f,
                49f,
                R.drawable.pic_crop_box_two_inches
            )
        )


        visaSizes = ArrayList()

        // Visa entries reuse some common-size drawables; the passport entry has the same 33*48mm
        // figures, sample image and mask as the big one-inch entry.
        visaSizes.add(
            SelectSize(
                R.drawable.cp4_icon_passport,
                resources.getString(R.string.modulecp2_passport),
                "33*48mm",
                R.drawable.pic_big_one_inch,
                8,
                33f,
                48f,
                R.drawable.pic_crop_box_big_one_inch
            )
        )

        visaSizes.add(
            SelectSize(
                R.drawable.cp4_icon_japan_visa,
                resources.getString(R.string.modulecp2_japan_visa),
                "45*45mm",
                R.drawable.pic_japan_visa,
                6,
                45f,
                45f,
                R.drawable.pic_crop_box_japan_american_visa
            )
        )

        visaSizes.add(
            SelectSize(
                R.drawable.cp4_icon_american_visa,
                resources.getString(R.string.modulecp2_usa_visa),
                "51*51mm",
                R.drawable.pic_american_visa,
                7,
                51f,
                51f,
                R.drawable.pic_crop_box_japan_american_visa
            )
        )

        visaSizes.add(
            SelectSize(
                R.drawable.cp4_icon_other_country_visa,
                resources.getString(R.string.modulecp2_other_visa),
                "35*45mm",
                R.drawable.pic_small_two_inches,
                9,
                35f,
                45f,
                R.drawable.pic_crop_box_small_two_inches
            )
        )

        tabIndicators = ArrayList()

        tabIndicators.add(resources.getString(R.string.modulecp2_common_size))

        tabIndicators.add(resources.getString(R.string.modulecp2_passport_size))
        tabFragments = ArrayList()

        // Both fragments share binding.iconImage, so whichever tab is active drives the same
        // preview image. A recreated screen takes back the pages its fragment manager kept.
        commonSizeFragment = keptPage(0, commonSizes) ?: TabContentFragment(commonSizes, binding.iconImage)

        visaSizeFragment = keptPage(1, visaSizes) ?: TabContentFragment(visaSizes, binding.iconImage)

        // This order fixes the page positions, with common sizes at 0 and visa sizes at 1, to
        // match keptPage's positions and the when branches in onPageSelected and onNextClicked.
        tabFragments.add(commonSizeFragment)
        tabFragments.add(visaSizeFragment)

        pagerAdapter = ContentPagerAdapter(supportFragmentManager)
        binding.contentPager.setAdapter(pagerAdapter)
        // Registering this activity makes onPageSelected run whenever the visible page changes, by
        // swipe or by tab tap.
        binding.contentPager.setOnPageChangeListener(this)

        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(this,R.color.black), ContextCompat.getColor(this,R.color.black))
        binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.app_color))
        ViewCompat.setElevation(binding.tabLayout, 10.toFloat())
        // Builds one tab per adapter page, titled from getPageTitle, and keeps tab and page
        // selection in step.
        binding.tabLayout.setupWithViewPager(binding.contentPager)

    }

    /** The page at position that the pager's fragment manager kept (FragmentPagerAdapter's tag), on this screen's preview. */
    private fun keptPage(position: Int, sizes: List<SelectSize>) =
        (supportFragmentManager.findFragmentByTag("android:switcher:${binding.contentPager.id}:$position") as? TabContentFragment)
            ?.also { if (it.sizes == null) it.sizes = sizes; it.previewImage = binding.iconImage }

    // The back button finishes the screen and the next button starts image picking; alpha 0 makes
    // the bar's bottom divider invisible.
    fun initTopBar(){
        binding.topBar.setTitle(R.string.modulecp2_select_type)
        binding.topBar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulecp2_tabbar_btn_back).setOnClickListener {
            onBackClicked(it)
        }
        binding.topBar.addRightImageButton(R.drawable.ic_nav_btn_next, R.id.modulecp2_tabbar_btn_next).setOnClickListener {
            onNextClicked(it)
        }

        binding.topBar.setBottomDividerAlpha(0)
    }

    override fun initView() {

        initTopBar()

    }

    // Acts only on a successful result for request 101; for a cancelled pick or any other code
    // nothing happens, and the user stays here with the tab selection intact.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    // 图片选择
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // The picker runs in SINGLE selection mode with direct return, so the first
                    // entry is the picked image.
                    val path = selectList[0]

                    //跳转至调整证件照尺寸界面
                    ARouter.getInstance().build("/cp2/CP2ResizeCardActivity")
                        .withString("filePath", PathUtil.getRealPath(path))
                        .withInt("size",selectedSizeType)
                        .withInt("cardType",selectedTab)
                        .withSerializable("selectsize",selectedSize)
                        .navigation()
                }
                else -> {

                }
            }
        }

    }

    // FragmentPagerAdapter first looks up a fragment tagged for the position and calls getItem
    // only when none is found; keptPage reads the same tag format so the fields point at the live
    // pages.
    inner class ContentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return tabIndicators.size
        }

        override fun getItem(position: Int): Fragment {
            return tabFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabIndicators[position]
        }


    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    // Records the new tab and calls resetSelection on the fragment now shown; any position other
    // than 0 or 1 only updates selectedTab.
    override fun onPageSelected(position: Int) {
        selectedTab = position
        when(position){
            0 ->{
                commonSizeFragment.resetSelection()
            }

            1 -> {
                visaSizeFragment.resetSelection()
            }
        }
    }


    private fun onBackClicked(view: View) {
        finish()
    }

    // Reads selectedIndex and selectedSize from the active tab's fragment before opening the
    // gallery, since onActivityResult needs them once the picker returns. The picker allows one
    // image, no cropping and portrait only, and forResult(101) delivers the pick back under code
    // 101.
    private fun onNextClicked(view: View) {
        when(selectedTab){
            0 ->{
                selectedSizeType = commonSizeFragment.selectedIndex
                selectedSize = commonSizeFragment.selectedSize
            }
            1 -> {
                selectedSizeType = visaSizeFragment.selectedIndex
                selectedSize = visaSizeFragment.selectedSize
            }
        }

        // 调用相册
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
            .isAndroidQTransform(true) //  兼容 Android Q 版本
            .theme(R.style.colorprt_picture_multi_picker_style) // 自定义Picture 主题
            .selectionMode(PictureConfig.SINGLE) // 设置单选
            .enableCrop(false)
            .isSingleDirectReturn(true)
            .forResult(101)
    }

}
