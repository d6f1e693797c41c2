// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served by any registry): a BaseQuickAdapter whose rows can be swiped away through ItemDragAndSwipeCallback, written from this project's calls.
package com.chad.library.adapter.base;

import android.graphics.Canvas;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private boolean itemSwipeEnabled;
    private OnItemSwipeListener mOnItemSwipeListener;

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /** Swiping stays off until this is called. */
    public void enableSwipeItem() {
        itemSwipeEnabled = true;
    }

    public boolean isItemSwipeEnable() {
        return itemSwipeEnabled;
    }

    public void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener) {
        mOnItemSwipeListener = listener;
    }

    /** Called by ItemDragAndSwipeCallback when a swipe begins. */
    public void onItemSwipeStart(RecyclerView.ViewHolder holder) {
        if (mOnItemSwipeListener != null) {
            mOnItemSwipeListener.onItemSwipeStart(holder, holder.getAdapterPosition());
        }
    }

    /** Called by ItemDragAndSwipeCallback when the touched row is released. */
    public void onItemSwipeClear(RecyclerView.ViewHolder holder) {
        if (mOnItemSwipeListener != null) {
            mOnItemSwipeListener.clearView(holder, holder.getAdapterPosition());
        }
    }

    /** Removes the swiped row from the list and the RecyclerView, then tells the listener. */
    public void onItemSwiped(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
        if (mOnItemSwipeListener != null) {
            mOnItemSwipeListener.onItemSwiped(holder, position);
        }
    }

    /** Called by ItemDragAndSwipeCallback while the swiped row is drawn. */
    public void onItemSwiping(Canvas canvas, RecyclerView.ViewHolder holder, float dX, float dY, boolean isCurrentlyActive) {
        if (mOnItemSwipeListener != null) {
            mOnItemSwipeListener.onItemSwipeMoving(canvas, holder, dX, dY, isCurrentlyActive);
        }
    }
}
