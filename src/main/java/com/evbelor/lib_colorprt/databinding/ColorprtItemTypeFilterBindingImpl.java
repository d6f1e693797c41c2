/*
 * Concrete binding that shows a TypeFilterItem's bitmap as the ImageView background and its
 * selection flag as the image source. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings takes and clears the bits under the lock and, if either
 * bit was set, reads the item and calls the adapters.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib_colorprt.BR;

public class ColorprtItemTypeFilterBindingImpl extends ColorprtItemTypeFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ColorprtItemTypeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: the root LinearLayout at index 0 and the ImageView at
        // index 1. There are no includes or extra id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColorprtItemTypeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Drops the lookup tags now that the views are held in fields.
        this.filterView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial pass with bit 0x2 so the views are set before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the pending bits. Both bits lead to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero, including the initial all-ones value, means bindings are still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled, and a non-TypeFilterItem value throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.evbelor.lib_colorprt.ui.puzzle.bean.TypeFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evbelor.lib_colorprt.ui.puzzle.bean.TypeFilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 while keeping any pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes made during this pass set new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelect = false;
        com.evbelor.lib_colorprt.ui.puzzle.bean.TypeFilterItem item = mItem;
        android.graphics.Bitmap itemBitmap = null;

        // Example: if dirtyFlags is 0x3, then 0x3 & 0x3 = 0x3, and one pass handles both the new
        // item and the invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemSelect false and itemBitmap null.
                if (item != null) {
                    // read item.isSelect()
                    itemSelect = item.isSelect();
                    // read item.bitmap
                    itemBitmap = item.getBitmap();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background first, then source, both on the same ImageView.
            com.evbelor.lib_colorprt.ui.puzzle.binding.ImageViewAdapterKt.setBackgroundBitmap(this.filterView, itemBitmap);
            com.evbelor.lib_colorprt.ui.puzzle.binding.ImageViewAdapterKt.setSrcBitmap(this.filterView, itemSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
