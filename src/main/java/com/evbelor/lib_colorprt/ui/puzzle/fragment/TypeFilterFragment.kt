/*
 * Shows a strip of filtered previews of the selected puzzle piece and lets the user apply one, or
 * flip, rotate or replace the piece, all by posting to the activity-scoped ShareViewModel. When
 * pieceIdx changes, initFilter clears the previews and renders the piece's bitmap through every
 * entry of filters on a background dispatcher. It then fills bitmapList and the adapter list in
 * filter order, so an item position, its bitmap and its filter share one index. onDestroy cancels
 * rendering, recycles the bitmaps and destroys the filters.
 */
package com.evbelor.lib_colorprt.ui.puzzle.fragment

import android.graphics.Bitmap
import android.widget.Toast
import com.evbelor.base.databindingbase.BaseFragment
import com.evbelor.lib_colorprt.BR
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration
import com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeFilterAdapter
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeFilterItem
import com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel
import com.evbelor.lib_colorprt.ui.puzzle.state.TypeFilterViewModel
import com.evbelor.lib_colorprt.widget.filter.MagicEarlyBirdFilter
import com.evbelor.lib_colorprt.widget.filter.MagicHefeFilter
import com.evbelor.lib_colorprt.widget.filter.MagicHudsonFilter
import com.evbelor.lib_colorprt.widget.filter.MagicInkwellFilter
import com.evbelor.lib_colorprt.widget.filter.MagicKevinFilter
import com.evbelor.lib_colorprt.widget.filter.MagicParams
import com.evbelor.lib_colorprt.widget.filter.MagicToasterFilter
import com.evbelor.lib_colorprt.widget.filter.MagicValenciaFilter
import com.evbelor.lib_colorprt.widget.filter.MagicXproIIFilter
import com.kunminx.architecture.ui.page.DataBindingConfig
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

class TypeFilterFragment: BaseFragment() {
    /**
     * Uses state and shareViewModel, so initViewModel must already have set them.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        typeFilterAdapter = TypeFilterAdapter(mActivity)
        state.decoration.value = SpaceItemDecoration(25,0)
        typeFilterAdapter.setOnItemClickListener { view, obj, position ->
            if (position >= 0){
                // While bitmapList is empty, before or during a render, clicks only show the
                // toast.
                if (shareViewModel.isPieceToSelect.value == true && bitmapList.size > 0){//选中一个block
                    shareViewModel.isPieceToReplaceFilter.postValue(bitmapList[position])
                    val mutableList = state.list.value!!
                    // Single selection: clicking item 3 after item 1 marks 3 and unmarks 1, then
                    // lastItemIdx becomes 3.
                    mutableList[position].isSelect = true
                    if (lastItemIdx != -1 && lastItemIdx != position) {
                        mutableList[lastItemIdx].isSelect = false
                    }
                    lastItemIdx = position
                    // The same list, mutated in place, is reposted, and the adapter is also
                    // notified directly.
                    state.list.postValue(mutableList)
                    typeFilterAdapter.notifyDataSetChanged()
                }else{
                    Toast.makeText(mActivity,"Please select one Piece!",Toast.LENGTH_SHORT).show()
                }
            }
        }
        return DataBindingConfig(R.layout.colorprt_fragment_type_filter, BR.vm,state)
            .addBindingParam(BR.click,ClickProxy())
            .addBindingParam(BR.adapter,typeFilterAdapter)
    }

    override fun initView() {
        // 自己手动同步 元素块选中的 情况
        shareViewModel.pieceIdx.observe(this){
            // -1 means no piece is selected; otherwise the modulo maps, for example, index 5 with
            // 4 bitmaps to bitmap 1.
            if (it != -1) {
                shareViewModel.bitmaps.value?.also {bitmaps->
                    selectBitmap = bitmaps[it % bitmaps.size]// 防止 ListSize 变化后 it引起的越界
                    initFilter(selectBitmap)
                }
            }
        }
        // The order added here fixes the preview order; the plain GPUImageFilter first gives an
        // unfiltered preview. The filters are created once and reused by every render.
        MagicParams.context = mActivity
        filters.add(GPUImageFilter())
        filters.add(MagicHudsonFilter())
        filters.add(MagicInkwellFilter())
        filters.add(MagicEarlyBirdFilter())
        filters.add(MagicHefeFilter())
        filters.add(MagicKevinFilter())
        filters.add(MagicToasterFilter())
        filters.add(MagicValenciaFilter())
        filters.add(MagicXproIIFilter())
    }

    override fun initViewModel() {
        state = getFragmentScopeViewModel(TypeFilterViewModel::class.java) //代表 界面
        // Both models must be set before getDataBindingConfig and initView read them.
        state.currentSelectPos.value = 0
        shareViewModel = getActivityScopeViewModel(ShareViewModel::class.java) //代表交互
    }
    // region 参数
    private lateinit var selectBitmap: Bitmap
    private lateinit var typeFilterAdapter: TypeFilterAdapter  // 过滤效果列表
    val bitmapList  = mutableListOf<Bitmap>()
    val filters = mutableListOf<GPUImageFilter>()
    private lateinit var shareViewModel: ShareViewModel
    private lateinit var state: TypeFilterViewModel
    /**
     * Index of the item currently marked selected, -1 until the first click.
     */
    private var lastItemIdx = -1
    /**
     * The latest render, kept so the next render can wait for it and onDestroy can cancel it.
     */
    private var filterJob: Job? = null
    // endregion
    private fun initFilter(bitmap: Bitmap){
        // Restores the context if it has been cleared since initView set it.
        if(MagicParams.context == null){
            MagicParams.context = mActivity
        }
        // Emptying bitmapList first makes item clicks show the toast until the new previews
        // arrive.
        bitmapList.clear()
        state.list.postValue(mutableListOf<TypeFilterItem>())
        typeFilterAdapter.notifyDataSetChanged() //全部置空
        // 耗资源高 的 一堆数据
        // A render still running is waited for, since the renders share the filter objects.
        val previous = filterJob
        // Runs on Main so list updates happen on the UI thread; only rendering moves to Default.
        // The blocking render of a cancelled job is not interrupted, but that job stops before
        // publishing its bitmaps.
        filterJob = GlobalScope.launch(Dispatchers.Main) {
            previous?.cancelAndJoin()
            val results = withContext(Dispatchers.Default) {
                val out = mutableListOf<Bitmap>()
                // One bitmap per filter, collected in filter order.
                GPUImage.getBitmapForMultipleFilters(bitmap, filters){
                    out.add(it)
                }
                out
            }
            // bitmapList was cleared when this render began, so it now holds only this render's
            // bitmaps, indexed like filters.
            bitmapList.addAll(results)
            val list = mutableListOf<TypeFilterItem>()
            for (item in bitmapList) {
                list.add(TypeFilterItem(item))
            }
            state.list.postValue(list)
            // Tells the shared model that processing has finished.
            shareViewModel.isCloseProcess.postValue(true)
        }

    }

    /**
     * Each action posts a request to the shared model only when a piece is selected; otherwise it
     * just shows a toast.
     */
    inner class ClickProxy{
        fun clickFlipHorizontal() {
            if (shareViewModel.isPieceToSelect.value == true){
                shareViewModel.isPieceToFlipHorizontal.postValue(true)
            }else{
                Toast.makeText(mActivity,"Please select one Piece!",Toast.LENGTH_SHORT).show()
            }
        }

        fun clickFlipVertical() {
            if (shareViewModel.isPieceToSelect.value == true){
                shareViewModel.isPieceToFlipVertical.postValue(true)
            }else{
                Toast.makeText(mActivity,"Please select one Piece!",Toast.LENGTH_SHORT).show()
            }
        }

        fun clickReplace() {
            if (shareViewModel.isPieceToSelect.value == true){
                shareViewModel.isPieceToReplace.postValue(true)
            }else{
                Toast.makeText(mActivity,"Please select one Piece!",Toast.LENGTH_SHORT).show()
            }
        }

        fun clickRotate() {
            if (shareViewModel.isPieceToSelect.value == true){
                shareViewModel.isPieceToRotate.postValue(true)
            }else{
                Toast.makeText(mActivity,"Please select one Piece!",Toast.LENGTH_SHORT).show()
            }
        }
    }
    override fun onDestroy() {
        // Cancelling first stops a pending render from adding bitmaps after they are recycled;
        // destroying the filters releases their GL resources.
        filterJob?.cancel()
        for (x in bitmapList.indices) {
            bitmapList[x].recycle()
        }
        for (x in filters.indices) {
            filters[x].destroy()
        }
        super.onDestroy()
    }
}
