/*
 * Binds a TypeTemplateItem to one row: a LinearLayout root and an ImageView whose background shows
 * the item's selected image when it is selected and its default image otherwise. setItem stores
 * the item, raises dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, and if either is set it picks the
 * image id and passes it to ImageViewAdapterKt.setBackground. mDirtyFlags is the only state shared
 * across these calls, and every access to it holds the instance lock.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib_colorprt.BR;

/**
 * Draws a template item: its icon is the selected image while the item is selected, else the
 * default one.
 */
public class ColorprtItemTypeTemplateBindingImpl extends ColorprtItemTypeTemplateBinding {

    /**
     * Null: the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no views beyond the two bound ones are looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ColorprtItemTypeTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 views: index 0 is the root LinearLayout and index 1 the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColorprtItemTypeTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so the binding can be found from that view
        // later.
        setRootTag(root);
        // Marks the layout dirty so that the first pending pass draws the row even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with just the
                // "null" flag 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change since the last executeBindings, which clears them
            // all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left unset and reported with false, so the caller knows this
        // layout does not use it.
        if (BR.item == variableId) {
            // A value that is not a TypeTemplateItem throws ClassCastException here.
            setItem((com.evbelor.lib_colorprt.ui.puzzle.bean.TypeTemplateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evbelor.lib_colorprt.ui.puzzle.bean.TypeTemplateItem Item) {
        // mItem is stored before the flag is raised, so a pass that sees bit 0x1 also reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setItem that arrives during
        // this pass raises a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays 0 when item is null, so a null item still leads to a setBackground call, with
        // 0.
        int itemIsSelectItemSelectImageItemDefaultImage = 0;
        com.evbelor.lib_colorprt.ui.puzzle.bean.TypeTemplateItem item = mItem;

        // After setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the image is recomputed; after
        // invalidateAll the result is 0x2 & 0x3 = 2, which also counts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.isSelect ? item.selectImage : item.defaultImage
                    itemIsSelectItemSelectImageItemDefaultImage = item.isSelect() ? item.getSelectImage() : item.getDefaultImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the resource id chosen above, not a drawable.
            com.evbelor.lib_colorprt.ui.puzzle.binding.ImageViewAdapterKt.setBackground(this.mboundView1, itemIsSelectItemSelectImageItemDefaultImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
