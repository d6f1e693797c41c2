/*
 * Shows a horizontal list of print sizes as selectable buttons. A tap records the position and
 * size, marks the matching button and sets the host's preview image to that size's large picture.
 * The host reads the choice through getSelectedSize or getSelectedIndex, and resetSelection
 * returns it to the first entry. Bound buttons are collected with their position as a tag, and
 * selectedPosition sets the selected look whenever a row is bound again.
 */
package com.evbelor.modulecp2.ui.id;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelor.modulecp2.R;
import com.evbelor.modulecp2.data.model.SelectSize;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class TabContentFragment extends Fragment {
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    public List<SelectSize> sizes;
    public ImageView previewImage;
    /**
     * Each bound button, held once; tags carry positions, so the selection loops compare tags
     * rather than list indexes.
     */
    public ArrayList<TextView> selectButtons;
    private SelectSize selectedSize;
    private int selectedPosition;

    /**
     * Leaves sizes and previewImage null; getSelectedSize, resetSelection and item taps read
     * fields that only the other constructor sets.
     */
    public TabContentFragment() {}

    /**
     * Defaults lazily to the first size; returns null only while nothing is chosen and the list is
     * empty.
     */
    public SelectSize getSelectedSize() {
        if(selectedSize == null && !sizes.isEmpty()){
            selectedSize = sizes.get(0);
        }
        return selectedSize;
    }

    /**
     * Returns the tag of the first selected button, or 0 when none is selected, so no selection
     * reads the same as position 0.
     */
    public int getSelectedIndex(){
        for (int i = 0; i < selectButtons.size(); i++) {
            if (selectButtons.get(i).isSelected()) {
                return (Integer) selectButtons.get(i).getTag();
            }
        }
        return 0;
    }

    /**
     * Needs at least one size; only buttons already collected are updated here, and rows bound
     * later follow selectedPosition.
     */
    public void resetSelection(){
        selectedPosition = 0;
        for (int i = 0; i < selectButtons.size(); i++) {
            if ((Integer) selectButtons.get(i).getTag() == 0) {
                selectButtons.get(i).setSelected(true);
            }else {
                selectButtons.get(i).setSelected(false);
            }
        }
        selectedSize = sizes.get(0);
        previewImage.setImageResource(sizes.get(0).getBigimage());
    }

    public TabContentFragment(List<SelectSize> sizes,ImageView previewImage) {
        this.sizes = sizes;
        this.previewImage = previewImage;
        // Kept through a configuration change with its sizes and choice; the host screen hands
        // it the new preview.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.modulecp2_fragment_tab_content, null);
        recyclerView = view.findViewById(R.id.rv_printer);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void initView() {
        // Started empty for each new view, so buttons collected for an earlier view are not kept.
        selectButtons = new ArrayList<>();
        adapter = new BaseQuickAdapter<SelectSize, BaseViewHolder>(R.layout.modulecp2_item_select_size, sizes) {
            @Override
            public void convert(BaseViewHolder helper, SelectSize item) {
                helper.<ImageView>getView(R.id.im_size).setImageResource(item.getImageSize());
                TextView textView = helper.getView(R.id.btn_select);
                textView.setText(item.getSizeName() + "\n" + item.getSize());
                // Each button is collected once and tagged with the adapter position it is
                // currently bound to, since rows are recycled while scrolling.
                int position = helper.getLayoutPosition();
                textView.setTag(position);
                if (!selectButtons.contains(textView)) {
                    selectButtons.add(textView);
                }
                // The selected position (the first item by default) is shown as selected.
                textView.setSelected(position == selectedPosition);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored first so rows bound after this tap also show as selected.
                selectedPosition = position;
                for (int i = 0; i < selectButtons.size(); i++) {
                    if ((Integer) selectButtons.get(i).getTag() == position) {
                        selectButtons.get(i).setSelected(true);
                    }else {
                        selectButtons.get(i).setSelected(false);
                    }
                }
                selectedSize = sizes.get(position);
                previewImage.setImageResource(sizes.get(position).getBigimage());
            }
        });
    }
}
