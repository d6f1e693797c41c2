/*
 * Builds a background picker with two lists: ten bitmap entries, and a color list that switches
 * between 31 single colors and 11 gradients. initView fills both lists into
 * TypeBackgroundViewModel, and the adapters pass taps to the two click handlers. A bitmap tap
 * updates the selection flags and then either swaps the color list or publishes the bitmap. A
 * color tap publishes the color, merged with the current bitmap when that bitmap has Bitmap type.
 * Results go to the activity-scoped ShareViewModel through bgBitmapItem, and bitmapItem keeps the
 * last chosen bitmap entry between taps.
 */
package unnamed

import android.graphics.BitmapFactory

import com.evbelor.base.databindingbase.BaseFragment
import com.evbelor.lib_colorprt.BR
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.ui.puzzle.ResourceUtils
import com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration
import com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeBackgroundBitmapAdapter
import com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeBackgroundColorAdapter
import com.evbelor.lib_colorprt.ui.puzzle.bean.BackgroundType
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem
import com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel
import com.evbelor.lib_colorprt.ui.puzzle.state.TypeBackgroundViewModel
import com.evbelor.lib_colorprt.utils.BitmapUtil
import com.kunminx.architecture.ui.page.DataBindingConfig

class TypeBackgroundFragment : BaseFragment() {

    private lateinit var stateViewModel: TypeBackgroundViewModel
    private lateinit var shareViewModel: ShareViewModel

    /**
     * Index of the selected bitmap entry; -1 means none, and loadBitmapList sets it to 0 with the
     * first entry preselected.
     */
    private var selectedPosition = -1
    private lateinit var colorAdapter: TypeBackgroundColorAdapter
    private lateinit var bitmapAdapter: TypeBackgroundBitmapAdapter
    /**
     * Last tapped bitmap entry; onColorItemClick reads its type and drawable, so loadBitmapList
     * must set it before any color tap, or the lateinit read throws.
     */
    private lateinit var bitmapItem: TypeBackgroundItem

    override fun getDataBindingConfig(): DataBindingConfig {

        colorAdapter = TypeBackgroundColorAdapter(mActivity)
        bitmapAdapter = TypeBackgroundBitmapAdapter(mActivity)



        colorAdapter.setOnItemClickListener { position, item, index ->
            onColorItemClick(position, item, index)
        }
        bitmapAdapter.setOnItemClickListener { position, item, index ->
            onBitmapItemClick(position, item, index)
        }
        // stateViewModel is read here, so initViewModel must already have run; otherwise the
        // lateinit access throws.
        return DataBindingConfig(R.layout.colorprt_fragment_type_background, BR.vm, stateViewModel)
            .addBindingParam(BR.colorAdapter, colorAdapter)
            .addBindingParam(BR.bitmapAdapter, bitmapAdapter)
    }

    private fun onColorItemClick(position: Int, item: TypeBackgroundItem, index: Int) {
        // The result depends on the chosen bitmap. A Bitmap entry is merged with the tapped color:
        // a single color gives SingleColorBitmap, carrying the color and the bitmap's drawable id.
        // An Other entry lets the color item be posted unchanged, and any other bitmap type posts
        // nothing.
        when (bitmapItem.type) {
            BackgroundType.Bitmap -> {
                val resultItem = TypeBackgroundItem()
                when (item.type) {
                    BackgroundType.SingleColor -> {
                        resultItem.type = BackgroundType.SingleColorBitmap
                        resultItem.color = item.color
                        resultItem.drawable = bitmapItem.drawable
                    }
                    BackgroundType.ColorGradient -> {
                        resultItem.type = BackgroundType.ColorGradientBitmap
                        resultItem.beginColor = item.beginColor
                        resultItem.endColor = item.endColor
                        resultItem.gradientType = item.gradientType
                        resultItem.drawable = bitmapItem.drawable
                    }
                    else -> {}
                }
                shareViewModel.bgBitmapItem.postValue(resultItem)
            }
            BackgroundType.Other -> {
                shareViewModel.bgBitmapItem.postValue(item)
            }
            else -> {}
        }
    }

    private fun onBitmapItemClick(position: Int, item: TypeBackgroundItem, index: Int) {
        val list = stateViewModel.bitmapList.value as MutableList<TypeBackgroundItem>?
        list?.let {
            // The old entry is cleared only when it differs from the tapped one, so tapping the
            // same entry twice keeps it selected.
            list[index].isSelect = true
            if (selectedPosition != -1 && selectedPosition != index) {
                list[selectedPosition].isSelect = false
            }
            selectedPosition = index
            // The flags were changed in place on the same list object, so the list is reposted and
            // the adapter refreshed to show them.
            stateViewModel.bitmapList.postValue(list)
            bitmapAdapter.notifyDataSetChanged()
        }
        bitmapItem = item
        // Index 0 and index 1 are the two Other pictures: index 0 reloads the single colors, index
        // 1 the gradients, and nothing is published until a color is tapped. Indexes 2 to 9 are
        // Bitmap entries and are published at once.
        if (index <= 1) {
            loadColorList(index)
        } else {
            shareViewModel.bgBitmapItem.postValue(item)
        }

    }

    override fun initView() {
        loadColorList(0)
        loadBitmapList()
    }

    override fun initViewModel() {
        stateViewModel = getFragmentScopeViewModel(TypeBackgroundViewModel::class.java)
        stateViewModel.decoration.value = SpaceItemDecoration(25, 0)
        shareViewModel = getActivityScopeViewModel(ShareViewModel::class.java)
    }

    private fun loadBitmapList() {
        val list = ArrayList<TypeBackgroundItem>()

        var bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_type_pic1)

        // The first entry starts selected, matching selectedPosition 0 and bitmapItem, so a color
        // tap before any bitmap tap is posted as it is.
        val typeBackgroundItem =
            TypeBackgroundItem(bitmap = bitmap, isSelect = true, type = BackgroundType.Other)

        selectedPosition = 0
        bitmapItem = typeBackgroundItem

        bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_type_pic2)
        val typeBackgroundItem2 = TypeBackgroundItem(bitmap = bitmap, type = BackgroundType.Other)

        list.add(typeBackgroundItem)
        list.add(typeBackgroundItem2)
        for (i in 1..8) {
            val resId = ResourceUtils.getRDrawable(mActivity, "ic_type_background$i")
            bitmap = BitmapFactory.decodeResource(resources, resId)

            val arrayIds = resources.getIntArray(R.array.type_bg_color)

            // Each of the eight backgrounds is combined with the matching type_bg_color entry (i =
            // 3 uses arrayIds[2]). resId is kept in drawable so that a later color tap can pass it
            // on with the chosen color.
            val combinesBitmap = BitmapUtil.combineImagesWithColor(bitmap, arrayIds[i - 1])

            list.add(
                TypeBackgroundItem(
                    bitmap = combinesBitmap,
                    drawable = resId,
                    type = BackgroundType.Bitmap
                )
            )
        }
        // value is set directly rather than posted, so this must run on the main thread; the list
        // holds 2 Other entries followed by 8 Bitmap entries.
        stateViewModel.bitmapList.value = list
    }

    private fun loadColorList(position: Int) {
        val list = ArrayList<TypeBackgroundItem>()
        // Position 1 gives 11 gradient items with gradientType 0. Any other value, including the 0
        // used at start, gives 31 single colors. Each array resource must hold at least that many
        // entries, or the index read throws.
        when (position) {
            1 -> {
                var beginColor: Int
                var endColor: Int
                var type: BackgroundType
                for (i in 1..11) {
                    type = BackgroundType.ColorGradient
                    beginColor = resources.getIntArray(R.array.type_bg_color_gradient_start)[i - 1]
                    endColor = resources.getIntArray(R.array.type_bg_color_gradient_end)[i - 1]
                    list.add(
                        TypeBackgroundItem(
                            type = type,
                            beginColor = beginColor,
                            endColor = endColor,
                            gradientType = 0
                        )
                    )
                }

            }
            else -> {
                var color: Int
                var type: BackgroundType
                for (i in 1..31) {
                    type = BackgroundType.SingleColor
                    color = resources.getIntArray(R.array.type_bg_color_single)[i - 1]
                    list.add(
                        TypeBackgroundItem(
                            color = color, type = type
                        )
                    )
                }
            }
        }

        // Posted rather than set, so the new list reaches observers on the main thread after this
        // call returns.
        stateViewModel.colorList.postValue(list)
    }
}
