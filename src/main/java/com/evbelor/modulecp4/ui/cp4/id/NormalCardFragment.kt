/*
 * Shows the card sizes given to newInstance as a sideways-scrolling list. newInstance stores the
 * list in the fragment's arguments, and onCreateView reads it back. Each row shows the entry's
 * image, with its name on one line and its size on the next. A tap passes the entry at that
 * position to the host activity.
 */
package com.evbelor.modulecp4.ui.cp4.id

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.data.model.SelectSize
import com.evbelor.modulecp4.databinding.Modulecp4FragmentNormalCardBinding
import listener.SizeSelectListener

/**
 * One tab of the ID photo screen: its card sizes in a row; a tap hands the size to the host
 * screen (a SizeSelectListener), which adds a row of that card to the sheet.
 */
class NormalCardFragment : Fragment() {

    lateinit var binding: Modulecp4FragmentNormalCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Modulecp4FragmentNormalCardBinding()
        binding.rootView = inflater.inflate(R.layout.modulecp4_fragment_normal_card, container, false) as LinearLayout
        // Arguments exist only when the fragment was made by newInstance; otherwise
        // requireArguments throws.
        @Suppress("UNCHECKED_CAST")
        val sizes = requireArguments().getSerializable(SIZES) as ArrayList<SelectSize>
        val adapter = object : BaseQuickAdapter<SelectSize, BaseViewHolder>(R.layout.modulecp4_item_select_size, sizes) {
            override fun convert(helper: BaseViewHolder, item: SelectSize) {
                helper.getView<ImageView>(R.id.im_size).setImageResource(item.imageSize)
                helper.setText(R.id.btn_select, item.sizeName + "\n" + item.size)
            }
        }
        // The host activity must implement SizeSelectListener, or this cast fails on the first
        // tap. The position indexes the same list the adapter shows.
        adapter.setOnItemClickListener { _, _, position -> (activity as SizeSelectListener).onSelected(sizes[position]) }
        val recyclerView = binding.rootView.findViewById<RecyclerView>(R.id.rv_printer)
        // The false argument keeps the first size at the left end of the row.
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        return binding.root
    }

    companion object {
        private const val SIZES = "sizes"

        /**
         * The list goes in the arguments Bundle rather than a field, so it survives when the
         * system recreates the fragment, because arguments are saved with its state.
         */
        fun newInstance(sizes: ArrayList<SelectSize>) = NormalCardFragment().apply {
            arguments = Bundle().apply { putSerializable(SIZES, sizes) }
        }
    }
}
