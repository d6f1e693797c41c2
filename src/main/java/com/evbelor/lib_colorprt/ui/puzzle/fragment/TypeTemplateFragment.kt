/*
 * Shows the template choices for the current set of pictures and sends the chosen layout to the
 * rest of the puzzle screen. initViewModel must run first, because getDataBindingConfig reads the
 * fragment-scoped state and the activity-scoped ShareViewModel. initView then observes
 * shareVm.bitmaps, and each emission rebuilds the item list with the first item selected and
 * currentIdx reset to 0. A click posts that item's layout to shareVm, moves the selection flag in
 * the list and drops any piece selection.
 */
package com.evbelor.lib_colorprt.ui.puzzle.fragment

import android.widget.Toast
import com.evbelor.base.databindingbase.BaseFragment
import com.evbelor.lib_colorprt.BR
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.ui.puzzle.ResourceUtils
import com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration
import com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeTemplateAdapter
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeTemplateItem
import com.evbelor.lib_colorprt.ui.puzzle.layout.straight.StraightLayoutHelper
import com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel
import com.evbelor.lib_colorprt.ui.puzzle.state.TypeTemplateViewModel
import com.kunminx.architecture.ui.page.DataBindingConfig

class TypeTemplateFragment: BaseFragment() {
    private lateinit var adapter: TypeTemplateAdapter
    private lateinit var state: TypeTemplateViewModel
    private lateinit var shareVm: ShareViewModel

    /**
     * Reads state, so the lateinit properties must already be set by initViewModel, or Kotlin
     * throws on access.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        adapter = TypeTemplateAdapter(mActivity)
        state.decoration.value = SpaceItemDecoration(25, 0)

        // A null layout only shows a toast, and the selection still moves to the clicked item.
        adapter.setOnItemClickListener { _, item, position ->
            if (item.layout != null)
                shareVm.puzzleLayout.postValue(item.layout)
            else
                Toast.makeText(mActivity, "这个模板不存在", Toast.LENGTH_SHORT).show()
            // Posted whether or not a layout was sent.
            shareVm.needChangeBitmapsState.postValue(true)
            // Both values come from initTemplate. A click before any non-empty bitmaps list has
            // been posted fails on these non-null assertions.
            val newItemList = state.list.value!!
            val currentIdx = state.currentIdx.value!!
            // Example: with item 0 selected, clicking item 3 clears item 0 and sets item 3.
            // Clicking the selected item clears it and then sets it again, so it stays selected.
            newItemList[currentIdx].isSelect = false
            newItemList[position].isSelect = true
            // The items are changed in place, so notifyDataSetChanged below redraws at once, while
            // the posted values arrive later on the main thread.
            state.currentIdx.postValue(position)
            state.list.postValue(newItemList)
            // Leaves piece selection: the select flag is set to false and pieceIdx to -1.
            shareVm.isPieceToSelect.postValue(false)
            shareVm.pieceIdx.postValue(-1)
            adapter.notifyDataSetChanged()
        }

        // The layout gets the state object as vm and the adapter as adapter.
        return DataBindingConfig(R.layout.colorprt_fragment_type_template, BR.vm, state)
            .addBindingParam(BR.adapter, adapter)
    }

    override fun initViewModel() {
        // state belongs to this fragment alone; shareVm is the one instance held by the activity
        // and its other fragments.
        state= getFragmentScopeViewModel(TypeTemplateViewModel::class.java)
        shareVm = getActivityScopeViewModel(ShareViewModel::class.java)
    }

    override fun initView() {
        initTemplate()
    }

    private fun initTemplate(){
        // Runs again on every emission, and the whole item list is replaced each time.
        shareVm.bitmaps.observe(this){
            val itemList = mutableListOf<TypeTemplateItem>()
            val pieceSize = it.size
            // Icon number i is paired with layouts[i - 1], so each branch relies on the helper
            // returning enough layouts for this count.
            val layouts = StraightLayoutHelper.getAllThemeLayout(pieceSize)

            // each picture count has its own set of template icons
            when(pieceSize){
                // An empty list posts nothing, so the previous items and isCloseProcess stay as
                // they were.
                0 -> return@observe
                1 -> {
                    itemList.add(TypeTemplateItem(true, ResourceUtils.getRDrawable(mActivity, "ic_template_select_1_1"),
                        ResourceUtils.getRDrawable(mActivity, "ic_template_1_1"), layouts[0]))
                    itemList.add(TypeTemplateItem(false, ResourceUtils.getRDrawable(mActivity, "ic_template_select_1_2"),
                        ResourceUtils.getRDrawable(mActivity,"ic_template_1_2"), layouts[1]))
                    itemList.add(TypeTemplateItem(false, ResourceUtils.getRDrawable(mActivity, "ic_template_select_1_3"),
                        ResourceUtils.getRDrawable(mActivity,"ic_template_1_3"), layouts[2]))
                    itemList.add(TypeTemplateItem(false, ResourceUtils.getRDrawable(mActivity, "ic_template_select_1_4"),
                        ResourceUtils.getRDrawable(mActivity,"ic_template_1_4"), layouts[3]))
                }
                2 -> {
                    for (i in 1..4){
                        itemList.add(TypeTemplateItem(i == 1, ResourceUtils.getRDrawable(mActivity, "ic_template_select_${pieceSize}_$i"),
                            ResourceUtils.getRDrawable(mActivity,"ic_template_${pieceSize}_$i"), layouts[i - 1]))
                    }
                }
                // Example: four pictures keep i = 1, 3, 4, 6, giving four items that use layouts
                // 0, 2, 3 and 5.
                4 -> {
                    for (i in 1..7){
                        if (i == 2 || i == 5 || i == 7)
                            continue
                        itemList.add(TypeTemplateItem(i == 1, ResourceUtils.getRDrawable(mActivity, "ic_template_select_${pieceSize}_$i"),
                            ResourceUtils.getRDrawable(mActivity,"ic_template_${pieceSize}_$i"), layouts[i - 1]))
                    }
                }
                // Six items that use layouts 0 to 5.
                5, 9 -> {
                    for (i in 1..6){
                        itemList.add(TypeTemplateItem(i == 1, ResourceUtils.getRDrawable(mActivity, "ic_template_select_${pieceSize}_$i"),
                            ResourceUtils.getRDrawable(mActivity,"ic_template_${pieceSize}_$i"), layouts[i - 1]))
                    }
                }
                // Six items; layout 5 is left out.
                8 -> {
                    for (i in 1..7){
                        if (i == 6)
                            continue
                        itemList.add(TypeTemplateItem(i == 1, ResourceUtils.getRDrawable(mActivity, "ic_template_select_${pieceSize}_$i"),
                            ResourceUtils.getRDrawable(mActivity,"ic_template_${pieceSize}_$i"), layouts[i - 1]))
                    }
                }
                else -> {
                    // Any other count, such as 3, takes seven items and needs at least seven
                    // layouts.
                    for (i in 1..7){
                        itemList.add(TypeTemplateItem(i == 1, ResourceUtils.getRDrawable(mActivity, "ic_template_select_${pieceSize}_$i"),
                            ResourceUtils.getRDrawable(mActivity,"ic_template_${pieceSize}_$i"), layouts[i - 1]))
                    }
                }
            }

            // currentIdx 0 matches the first item, the only one built with isSelect true.
            state.list.postValue(itemList)
            state.currentIdx.postValue(0)

            // Posted only after a non-empty list has been built.
            shareVm.isCloseProcess.postValue(true)
        }
    }
}
