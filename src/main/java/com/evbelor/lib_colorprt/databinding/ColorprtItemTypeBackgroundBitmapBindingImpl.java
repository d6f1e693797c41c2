/*
 * Concrete binding that copies a TypeBackgroundItem's bitmap and selection flag onto the item's
 * ImageView. setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the item, and calls the
 * two ImageView adapter functions. Bit 0x1 marks a new item and bit 0x2 marks a full invalidation.
 * Either bit leads to the same work.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib_colorprt.BR;

public class ColorprtItemTypeBackgroundBitmapBindingImpl extends ColorprtItemTypeBackgroundBitmapBinding {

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

    public ColorprtItemTypeBackgroundBitmapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two slots: index 0 is the root LinearLayout and index 1 is
        // the ImageView. The include and id tables are null because the layout uses neither.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColorprtItemTypeBackgroundBitmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the view tags that mapBindings used to find these views.
        this.filterView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first binding pass, so the views are filled even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. This loses nothing, because
                // executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial all-ones value, before the constructor's invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, so the caller learns the variable
        // is not part of this layout. A value of the wrong type throws ClassCastException.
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
            // OR keeps a pending 0x2 bit instead of overwriting it.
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
            // Copying and then zeroing under the lock means a setItem that arrives during this
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelect = false;
        com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem item = mItem;
        android.graphics.Bitmap itemBitmap = null;

        // Example: after only setItem, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, which is non-zero,
        // so the item is read. After invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemSelect false and itemBitmap null, and the adapters below
                // receive those defaults.
                if (item != null) {
                    // read item.isSelect()
                    itemSelect = item.isSelect();
                    // read item.bitmap
                    itemBitmap = item.getBitmap();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
