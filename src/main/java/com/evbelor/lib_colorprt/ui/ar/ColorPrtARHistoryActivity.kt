/*
 * Lists stored AR targets in a three-column grid and lets the user open one or delete several.
 * arTargetList is loaded from LitePal and is also the adapter's backing data, so every change to
 * it is followed by notify calls. checkMode decides both the cell tap action and whether
 * checkboxes show. The Edit button toggles that mode. Delete removes the checked targets' files
 * and database rows on a background executor, drops them from the list at once and leaves edit
 * mode.
 */
package com.evbelor.lib_colorprt.ui.ar

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtActivityArHistoryBinding
import com.evbelor.lib_colorprt.widget.ar.ARTarget
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import org.litepal.LitePal
import app.util.ExecutorHolder

@Route(path = "/colorprt/ColorPrtARHistoryActivity")
class ColorPrtARHistoryActivity :
    BaseBindingActivity<ColorprtActivityArHistoryBinding>(ColorprtActivityArHistoryBinding::inflate) {

    lateinit var arTargetList: ArrayList<ARTarget>
    lateinit var adapter: BaseQuickAdapter<*, *>
    /**
     * Read by convert to show or hide each cell's checkbox, and by the item click listener to
     * choose between toggling a check and opening the preview.
     */
    private var checkMode = false
    override fun getContentView(): Int {
        return R.layout.colorprt_activity_ar_history
    }

    override fun initData() {
        // The adapter receives this same list instance, so later removals from it change what the
        // grid shows.
        arTargetList = LitePal.findAll(ARTarget::class.java) as ArrayList<ARTarget>
        adapter = object :
            BaseQuickAdapter<ARTarget, BaseViewHolder>(R.layout.colorprt_item_grid, arTargetList) {
            override fun convert(holder: BaseViewHolder, item: ARTarget) {
                val prvImage = holder.getView<ImageView>(R.id.iv_prv)
                Glide.with(baseContext).load(item.imagePath).centerCrop().into(prvImage)
                val cb = holder.getView<CheckBox>(R.id.cb)
                if (checkMode) {
                    cb.visibility = View.VISIBLE
                } else {
                    cb.visibility = View.GONE
                }
                cb.isChecked = item.isCheck
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder,
                position: Int,
                payloads: MutableList<Any>
            ) {
                super.onBindViewHolder(holder, position, payloads)
                // Empty payloads mean a full rebind through convert. Payload 0 only refreshes the
                // checkbox from the item's isCheck and leaves the image alone.
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else {
                    // The payloads sent here are the Int 0 from notifyItemRangeChanged, which
                    // become tag 0 through toString().toInt().
                    val tag = payloads[0].toString().toInt()
                    when (tag) {
                        0 -> {
                            val cb = holder.getView<CheckBox>(R.id.cb)
                            cb.isChecked = arTargetList[position].isCheck
                        }
                    }
                }
            }
        }

        binding.recyclerview.layoutManager = GridLayoutManager(baseContext, 3)
        binding.recyclerview.addItemDecoration(GridSpacingItemDecoration(3,2,true))
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (checkMode){
                arTargetList[position].isCheck = !arTargetList[position].isCheck
                // Sets the visible checkbox straight away, then notifyItemChanged rebinds the row
                // from the updated isCheck.
                val vo = binding.recyclerview.findViewHolderForLayoutPosition(position) as BaseViewHolder
                val cb = vo.getView<CheckBox>(R.id.cb)
                cb.isChecked = arTargetList[position].isCheck
                adapter.notifyItemChanged(position)
            } else{
                // The whole target travels to the preview screen as a Serializable extra under the
                // key "target".
                ARouter.getInstance().build("/colorprt/ColorPrtARVideoPreviewActivity").withSerializable("target", arTargetList[position]).navigation()
            }

        }

    }

    override fun initView() {
        initTopbar()
    }
    private fun initTopbar(){
        binding.topbar.setTitle(R.string.colorprt_print_video_history)
        binding.topbar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.colorprt_tabbar_btn_back).setOnClickListener {
            finish()
        }
        val btnEdit = binding.topbar.addRightTextButton(R.string.colorprt_edit, R.id.colorprt_tabbar_btn_next)
        val btnDel = binding.topbar.addRightTextButton(R.string.colorprt_delete, R.id.colorprt_tabbar_btn_print)
        btnEdit.setOnClickListener {

            if (!checkMode){
                checkMode = true
                btnDel.visibility = View.VISIBLE
            }else{
                checkMode = false
                btnDel.visibility = View.INVISIBLE
            }
            // The payload pass refreshes the check states. The full notifyDataSetChanged then runs
            // convert, which applies the new checkbox visibility for checkMode.
            adapter.notifyItemRangeChanged(0,arTargetList.size,0)
            adapter.notifyDataSetChanged()
        }
        // Delete stays hidden until the Edit button turns edit mode on.
        btnDel.visibility = View.INVISIBLE
        btnDel.setOnClickListener {
            var arList = ArrayList<ARTarget>()
            arTargetList.forEachIndexed { index, arTarget ->
                if (arTarget.isCheck){
                    arList.add(arTarget)
                }
            }
            arList.forEach {
                // Each checked target gets its own task that deletes its image, source and video
                // files and its database row. The list is changed right away and does not wait for
                // these tasks.
                ExecutorHolder.fixedExecutor.execute {
                    FileUtils.delete(it.imagePath)
                    FileUtils.delete(it.sourcePath)
                    FileUtils.delete(it.videoPath)
                    LitePal.delete(ARTarget::class.java,it.id)
                }
            }
            arTargetList.removeAll(arList)
            adapter.notifyDataSetChanged()
            // Every remaining item was unchecked, so leaving edit mode here means no stale checks
            // appear the next time Edit is pressed.
            checkMode = false
            // The payload refresh runs only when items remain, so it is skipped when the range
            // would be empty.
            if (arTargetList.size > 0){
                adapter.notifyItemRangeChanged(0,arTargetList.size,0)
            }
            btnDel.visibility = View.INVISIBLE
        }
    }
}
