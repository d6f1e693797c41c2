/*
 * Shows a horizontal row of SelectSize choices with one chosen at a time, and mirrors the choice
 * in a preview ImageView supplied by the host. Each bound row's text view is collected into
 * textViews. A click highlights only the clicked row's view, stores the item and shows its big
 * image in the preview. getSelectedSize falls back lazily to the first size, and resetSelection
 * returns to that default. sizes and previewImage come only from the two-argument constructor,
 * while textViews and adapter exist only after onCreateView.
 */
package com.evbelor.modulemt53.ui.id;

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
import com.evbelor.modulemt53.R;
import com.evbelor.modulemt53.data.model.SelectSize;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class TabContentFragment extends Fragment {

    public BaseQuickAdapter adapter;
    public List<SelectSize> sizes;
    public SelectSize selectedSize;
    public RecyclerView recyclerView;
    public ImageView previewImage;
    public ArrayList<TextView> textViews;

    /**
     * Leaves sizes and previewImage null, but the list and the selection methods read both.
     */
    public TabContentFragment() {
    }

    public TabContentFragment(List<SelectSize> sizes,
                              ImageView previewImage) {
        this.sizes = sizes;
        this.previewImage = previewImage;
        // Kept through a configuration change with its sizes and choice; the host screen hands
        // it the new preview.
        setRetainInstance(true);
    }

    /**
     * Defaults lazily to the first size when nothing is chosen; with an empty list selectedSize
     * stays null and null is returned.
     */
    public SelectSize getSelectedSize() {
        if (selectedSize == null) {
            if (!sizes.isEmpty()) {
                selectedSize = sizes.get(0);
            }
        }
        return selectedSize;
    }

    /**
     * Matches by reference against getSelectedSize and returns 0 when no item matches, including
     * when the selection is null.
     */
    public int getSelectedIndex() {
        for (int i = 0; i < sizes.size(); ++i) {
            if(sizes.get(i) == getSelectedSize())
                return i;
        }
        return 0;
    }

    /**
     * Needs onCreateView to have run and a non-empty sizes list. Clearing selectedSize makes
     * getSelectedSize fall back to item 0, and notifyDataSetChanged rebinds the rows so convert
     * highlights by that item.
     */
    public void resetSelection() {
        selectedSize = null;
        for (int i = 0; i < textViews.size(); ++i) {
            if(i == 0) {
                ((TextView) textViews.get(i)).setSelected(true);
            }
            else
                ((TextView) textViews.get(i)).setSelected(false);

        }
        adapter.notifyDataSetChanged();
        previewImage.setImageResource(sizes.get(0).getBigimage());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's XML layout attributes are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.modulemt53_fragment_tab_content, null);
        recyclerView = view.findViewById(R.id.rv_printer);
        initView();
        return view;
    }

    public final void initView() {
        textViews = new ArrayList<>();
        // Rows are bound from the same sizes list, so adapter positions index sizes directly.
        adapter = new BaseQuickAdapter<SelectSize, BaseViewHolder>(R.layout.modulemt53_item_select_size, sizes) {
            @Override
            public void convert(BaseViewHolder helper, SelectSize item) {
                ((ImageView)helper.getView(R.id.im_size)).setImageResource(item.getImageSize());
                TextView textView = helper.getView(R.id.btn_select);
                textView.setText(item.getSizeName() + "\n" + item.getSize());
                // Each view is collected once, and its highlight follows the selected size so a
                // rebound view shows the state of the item it now holds.
                if (!textViews.contains(textView)) {
                    textViews.add(textView);
                }
                textView.setSelected(item == getSelectedSize());
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // Compares each collected text view by reference with the clicked row's own
              // btn_select, so only that view ends up highlighted.
              for (int i=0;i<textViews.size();i++){
                  if (textViews.get(i) == view.findViewById(R.id.btn_select)){
                      textViews.get(i).setSelected(true);
                  }else {
                      textViews.get(i).setSelected(false);
                  }
              }
              selectedSize = sizes.get(position);
              previewImage.setImageResource(sizes.get(position).getBigimage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
