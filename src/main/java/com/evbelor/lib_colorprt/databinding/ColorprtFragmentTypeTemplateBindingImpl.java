/*
 * Binds a fragment layout to a TypeTemplateViewModel and a TypeTemplateAdapter; the layout is a
 * ConstraintLayout root holding one RecyclerView. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and pushes the adapter,
 * the list value and the item decoration into the RecyclerView. The view model's two LiveData
 * fields are observed through registration slots 0 and 1, and onFieldChange maps those slots back
 * to the list and decoration bits.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.lib_colorprt.BR;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

public class ColorprtFragmentTypeTemplateBindingImpl extends ColorprtFragmentTypeTemplateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Pending-change bitmask: 0x1 means the list LiveData fired, 0x2 the decoration LiveData
     * fired, 0x4 vm was replaced, 0x8 adapter was replaced, and 0x10 means a full invalidate;
     * every later read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ColorprtFragmentTypeTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views, with the root at index 0 and the RecyclerView at index 1,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ColorprtFragmentTypeTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTypeTemplate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the adapter, the list and
        // the decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask used in
                // executeBindings (0x15, 0x16, 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.evbelor.lib_colorprt.ui.puzzle.state.TypeTemplateViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeTemplateAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbelor.lib_colorprt.ui.puzzle.state.TypeTemplateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm sets only 0x4, which falls in masks 0x15 and 0x16 but not 0x18, so both
            // LiveData values are re-read while the current adapter stays attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeTemplateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for vm.list and 1 for
        // vm.Decoration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeTemplateItem>>) object, fieldId);
            case 1 :
                return onChangeVmDecoration((androidx.lifecycle.MutableLiveData<com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeTemplateItem>> VmList, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true makes the base binding
        // schedule a rebind, and 0x1 in mask 0x15 resubmits the list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDecoration(androidx.lifecycle.MutableLiveData<com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration> VmDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelor.lib_colorprt.ui.puzzle.state.TypeTemplateViewModel vm = mVm;
        java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeTemplateItem> vmListGetValue = null;
        com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeTemplateAdapter adapter = mAdapter;
        com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration vmDecoration = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeTemplateItem>> vmList = null;
        androidx.lifecycle.MutableLiveData<com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration> vmDecoration1 = null;

        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.list
                        vmList = vm.getList();
                    }
                    // Re-registers slot 0 on the current list LiveData whenever vm or the list
                    // changes; with a null vm this passes null, which drops the earlier observer,
                    // and null is then submitted.
                    updateLiveDataRegistration(0, vmList);


                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.Decoration
                        vmDecoration1 = vm.getDecoration();
                    }
                    updateLiveDataRegistration(1, vmDecoration1);


                if (vmDecoration1 != null) {
                    // read vm.Decoration.getValue()
                    vmDecoration = vmDecoration1.getValue();
                }
            }
        }
        // 0x18 covers a new adapter or a full invalidate; in that pass the adapter is set before
        // the list is submitted.
        if ((dirtyFlags & 0x18L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.rvTypeTemplate, adapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            RecyclerViewBindingAdapter.submitList(this.rvTypeTemplate, vmListGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.evbelor.lib_colorprt.ui.puzzle.binding.CommonAdapterKt.addSpaceItemDecoration(this.rvTypeTemplate, vmDecoration);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.list
        flag 1 (0x2L): vm.Decoration
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
