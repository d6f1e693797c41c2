/*
 * Concrete binding that draws a TypeBackgroundItem as a gradient background and shows its
 * selection state on one ImageView. Changes set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings then takes and clears the bits and updates the view. Unlike the bitmap
 * variant, the whole item, which may be null, goes to setBackgroundGradient, and only the select
 * flag is read out here.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib_colorprt.BR;

public class ColorprtItemTypeBackgroundColorBindingImpl extends ColorprtItemTypeBackgroundColorBinding {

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

    public ColorprtItemTypeBackgroundColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root LinearLayout at index 0 and the ImageView at index 1. The
        // include and id tables are null because this layout has none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColorprtItemTypeBackgroundColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Removes the tags that mapBindings relied on to locate the views.
        this.filterView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first pass binds the views whether or not an item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which triggers the same work as 0x1 under the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.item and reports false for any other variable id.
        if (BR.item == variableId) {
            setItem((com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in 0x1 so a pending full invalidation is kept.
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
            // Taking the flags and zeroing them in one locked step lets a concurrent setItem
            // schedule another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelect = false;
        com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem item = mItem;

        // Example: after the constructor, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, which is
        // non-zero, so the view is bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemSelect stays false.
                if (item != null) {
                    // read item.isSelect()
                    itemSelect = item.isSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the item itself, not a value read from it, so a null item reaches the
            // adapter as null.
            com.evbelor.lib_colorprt.ui.puzzle.binding.CommonAdapterKt.setBackgroundGradient(this.filterView, item);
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
