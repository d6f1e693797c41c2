/*
 * Keeps the type-background screen in sync with its view model and adapters, using one long of
 * dirty bits per source. Setters and LiveData callbacks set bits and request a rebind.
 * executeBindings then takes a snapshot of the bits, re-reads only the affected view-model
 * LiveData, re-registers the observers, and pushes adapters, lists and item decorations into the
 * two RecyclerViews. The flag mapping at the end defines each bit, and bit 0x40 stands for a full
 * refresh.
 */
package com.evbelor.lib_colorprt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib_colorprt.BR;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

public class ColorprtFragmentTypeBackgroundBindingImpl extends ColorprtFragmentTypeBackgroundBinding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views to
     * map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ColorprtFragmentTypeBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps three views: bindings[0] is the root, and bindings[1] and bindings[2]
        // are the two lists. The count 3 matches the three LiveData fields registered later.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ColorprtFragmentTypeBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings locates views by their binding tags; clearing them afterwards leaves the
        // views with no tag of their own.
        this.mboundView0.setTag(null);
        this.typeBackgroundColorList.setTag(null);
        this.typeBackgroundList.setTag(null);
        // Tags the root so DataBindingUtil.getBinding can later recover this binding from the
        // view.
        setRootTag(root);
        // Must run after the fields are assigned, because the first executeBindings reads them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the full-refresh bit; every mask
                // tested in executeBindings includes 0x40, so the first pass reads and applies
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a variable or observed LiveData changed since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids; an unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.evbelor.lib_colorprt.ui.puzzle.state.TypeBackgroundViewModel) variable);
        }
        else if (BR.colorAdapter == variableId) {
            setColorAdapter((com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeBackgroundColorAdapter) variable);
        }
        else if (BR.bitmapAdapter == variableId) {
            setBitmapAdapter((com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeBackgroundBitmapAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbelor.lib_colorprt.ui.puzzle.state.TypeBackgroundViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 marks the view model, and every view-model read mask (0x49, 0x4a, 0x4c)
            // contains it, so a new vm re-reads and re-observes all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings rather than running it, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setColorAdapter(@Nullable com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeBackgroundColorAdapter ColorAdapter) {
        this.mColorAdapter = ColorAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.colorAdapter);
        super.requestRebind();
    }
    @Override
    public void setBitmapAdapter(@Nullable com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeBackgroundBitmapAdapter BitmapAdapter) {
        this.mBitmapAdapter = BitmapAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bitmapAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 for colorList, 1
        // for bitmapList, 2 for decoration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmColorList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem>>) object, fieldId);
            case 1 :
                return onChangeVmBitmapList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem>>) object, fieldId);
            case 2 :
                return onChangeVmDecoration((androidx.lifecycle.MutableLiveData<com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmColorList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem>> VmColorList, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit, and returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBitmapList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem>> VmBitmapList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDecoration(androidx.lifecycle.MutableLiveData<com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration> VmDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem> vmColorListGetValue = null;
        com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeBackgroundColorAdapter colorAdapter = mColorAdapter;
        java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem> vmBitmapListGetValue = null;
        com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeBackgroundBitmapAdapter bitmapAdapter = mBitmapAdapter;
        com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration vmDecorationGetValue = null;
        com.evbelor.lib_colorprt.ui.puzzle.state.TypeBackgroundViewModel vm = mVm;

        // 0x4f covers bits 0–3 and 6, every source that requires reading the view model; a change
        // to an adapter alone (0x10 or 0x20) skips this block entirely.
        if ((dirtyFlags & 0x4fL) != 0) {


            // 0x49 is colorList, vm or full refresh; if colorList emits, dirtyFlags is 0x1, so
            // only this read and the color submitList run.
            if ((dirtyFlags & 0x49L) != 0) {
                    // read vm.colorList
                    com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem>> vmColorList = null;
                    if (vm != null) {
                        vmColorList = vm.getColorList();
                    }
                    // Re-registering at slot 0 swaps the observer to the current LiveData; with a
                    // null vm it passes null and stops observing.
                    updateLiveDataRegistration(0, vmColorList);


                    if (vmColorList != null) {
                        // read vm.colorList.getValue()
                        vmColorListGetValue = vmColorList.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    // read vm.bitmapList
                    com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem>> vmBitmapList = null;
                    if (vm != null) {
                        vmBitmapList = vm.getBitmapList();
                    }
                    updateLiveDataRegistration(1, vmBitmapList);


                    if (vmBitmapList != null) {
                        // read vm.bitmapList.getValue()
                        vmBitmapListGetValue = vmBitmapList.getValue();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    // read vm.decoration
                    androidx.lifecycle.MutableLiveData<com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration> vmDecoration = null;
                    if (vm != null) {
                        vmDecoration = vm.getDecoration();
                    }
                    updateLiveDataRegistration(2, vmDecoration);


                    if (vmDecoration != null) {
                        // read vm.decoration.getValue()
                        vmDecorationGetValue = vmDecoration.getValue();
                    }
            }
        }
        // 0x50 is colorAdapter or full refresh; setting only the color adapter (0x10) runs this
        // call alone.
        if ((dirtyFlags & 0x50L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.typeBackgroundColorList, colorAdapter);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            RecyclerViewBindingAdapter.submitList(this.typeBackgroundColorList, vmColorListGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Both lists receive the same decoration value, which is null when vm or its
            // decoration is null.
            com.evbelor.lib_colorprt.ui.puzzle.binding.CommonAdapterKt.addSpaceItemDecoration(this.typeBackgroundColorList, vmDecorationGetValue);
            com.evbelor.lib_colorprt.ui.puzzle.binding.CommonAdapterKt.addSpaceItemDecoration(this.typeBackgroundList, vmDecorationGetValue);
        }
        // 0x60 is bitmapAdapter or full refresh, mirroring the color-adapter case for the bitmap
        // list.
        if ((dirtyFlags & 0x60L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.typeBackgroundList, bitmapAdapter);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            RecyclerViewBindingAdapter.submitList(this.typeBackgroundList, vmBitmapListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.colorList
        flag 1 (0x2L): vm.bitmapList
        flag 2 (0x4L): vm.decoration
        flag 3 (0x8L): vm
        flag 4 (0x10L): colorAdapter
        flag 5 (0x20L): bitmapAdapter
        flag 6 (0x40L): null
    flag mapping end*/
}
