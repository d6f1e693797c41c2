/*
 * Concrete binding for the filter layout: it feeds a RecyclerView from the view model and routes
 * four text-view clicks to the click proxy. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind. Changes to vm.list and vm.decoration arrive through
 * onFieldChange and set bit 0x1 or 0x2. executeBindings snapshots the mask, re-reads only the
 * parts whose bits are set, re-registers the two LiveData observers, and pushes adapter,
 * decoration and list to the RecyclerView. Click listeners are installed once, on the initial
 * pass, and look up mClick when a click happens.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.lib_colorprt.BR;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

/**
 * Implementing the callback Listener lets each shared OnClickListener pass its numeric source id
 * back into _internalCallbackOnClick.
 */
public class ColorprtFragmentTypeFilterBindingImpl extends ColorprtFragmentTypeFilterBinding implements com.evbelor.lib_colorprt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; mapBindings reaches every bound view through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The RecyclerView in bindings slot 5; it receives the adapter, the item decoration and the
     * list.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ColorprtFragmentTypeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: 0 is the root, 1 replace, 2 clockwise, 3 mirror horizontal, 4
        // mirror vertically and 5 the RecyclerView, which is why the super call passes slot 1
        // last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ColorprtFragmentTypeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 tracks vm.list and slot 1 tracks vm.decoration, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.typeFilterClockwise.setTag(null);
        this.typeFilterMirrorHorizontal.setTag(null);
        this.typeFilterMirrorVertically.setTag(null);
        this.typeFilterReplace.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.evbelor.lib_colorprt.generated.callback.OnClickListener(this, 3);
        // Source ids pair each callback with a case in _internalCallbackOnClick: 1 replace, 2
        // clockwise, 3 mirror horizontal, 4 mirror vertically. All four are built before
        // invalidateAll, so the first pass can attach them.
        mCallback11 = new com.evbelor.lib_colorprt.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.evbelor.lib_colorprt.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.evbelor.lib_colorprt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial bit, and every check in executeBindings includes it, so the
                // first pass applies all bindings.
                mDirtyFlags = 0x20L;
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

    /**
     * Returns false for a variable id that matches none of vm, adapter or click.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.evbelor.lib_colorprt.ui.puzzle.state.TypeFilterViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeFilterAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeFilterFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evbelor.lib_colorprt.ui.puzzle.state.TypeFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both vm.list and vm.decoration and move both
            // observers onto the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeFilterAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeFilterFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No check in executeBindings tests bit 0x10; a new proxy still takes effect, because
            // the callbacks read mClick on each click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id tells which LiveData changed and so which bit to set. Returning true asks
        // ViewDataBinding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeFilterItem>>) object, fieldId);
            case 1 :
                return onChangeVmDecoration((androidx.lifecycle.MutableLiveData<com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmList(androidx.lifecycle.MutableLiveData<java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeFilterItem>> VmList, int fieldId) {
        // Only BR._all marks the list dirty. Example: a new list value sets 0x1, the next pass
        // sees 0x1 & 0x25 != 0 and resubmits the list, while the decoration block (0x26) is
        // skipped.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask under the lock lets changes that arrive mid-pass set fresh bits for
            // the following pass.
            mDirtyFlags = 0;
        }
        com.evbelor.lib_colorprt.ui.puzzle.state.TypeFilterViewModel vm = mVm;
        java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeFilterItem> vmListGetValue = null;
        java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeFilterItem> vmListGetValueCastVmListGetValueJavaUtilListComHprtLibColorprtUiPuzzleBeanTypeFilterItemNull = null;
        com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeFilterAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.util.List<com.evbelor.lib_colorprt.ui.puzzle.bean.TypeFilterItem>> vmList = null;
        com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration vmDecorationGetValue = null;
        androidx.lifecycle.MutableLiveData<com.evbelor.lib_colorprt.ui.puzzle.adapter.SpaceItemDecoration> vmDecoration = null;

        // 0x27 combines list, decoration, vm and the initial bit, the only cases that need the
        // view model to be read.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                        // read vm.list
                        vmList = (vm != null) ? vm.getList() : null;
                        // Points slot 0 at whichever list LiveData vm now returns, so its later
                        // values reach onFieldChange case 0; a null vm passes null here.
                        updateLiveDataRegistration(0, vmList);


                // With a null vm, a null list or no value yet, the value stays null and submitList
                // receives null.
                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListGetValue = vmList.getValue();
                }


                        // read vm.list.getValue() ? (vm.list.getValue()) : (null)
                        vmListGetValueCastVmListGetValueJavaUtilListComHprtLibColorprtUiPuzzleBeanTypeFilterItemNull = (((vmListGetValue) != null) ? (vmListGetValue) : (null));
            }
            if ((dirtyFlags & 0x26L) != 0) {


                        // read vm.decoration
                        vmDecoration = (vm != null) ? vm.getDecoration() : null;
                        // Points slot 1 at the current decoration LiveData, so its changes set bit
                        // 0x2 through onFieldChange case 1.
                        updateLiveDataRegistration(1, vmDecoration);


                if (vmDecoration != null) {
                    // read vm.decoration.getValue()
                    vmDecorationGetValue = vmDecoration.getValue();
                }
            }
        }
        // Runs when the adapter changes or on the initial pass. It comes before submitList in the
        // same pass, so on the first pass the adapter is set before the list is sent.
        if ((dirtyFlags & 0x28L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.mboundView5, adapter);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Receives null when vm, its decoration LiveData or that LiveData's current value is
            // null.
            com.evbelor.lib_colorprt.ui.puzzle.binding.CommonAdapterKt.addSpaceItemDecoration(this.mboundView5, vmDecorationGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            RecyclerViewBindingAdapter.submitList(this.mboundView5, vmListGetValueCastVmListGetValueJavaUtilListComHprtLibColorprtUiPuzzleBeanTypeFilterItemNull);
        }
        // Only the initial bit attaches the click listeners; the four callback objects are fixed,
        // and mClick is read per click, so no later pass re-attaches them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.typeFilterClockwise.setOnClickListener(mCallback9);
            this.typeFilterMirrorHorizontal.setOnClickListener(mCallback10);
            this.typeFilterMirrorVertically.setOnClickListener(mCallback11);
            this.typeFilterReplace.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null proxy makes the click do nothing; each source id was fixed when its callback was
        // built in the constructor.
        switch(sourceId) {
            case 1: {
                com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeFilterFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.clickReplace();
                }
                break;
            }
            case 2: {
                com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeFilterFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.clickRotate();
                }
                break;
            }
            case 3: {
                com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeFilterFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.clickFlipHorizontal();
                }
                break;
            }
            case 4: {
                com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeFilterFragment.ClickProxy click = mClick;
                if (click != null) {
                    click.clickFlipVertical();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.list
        flag 1 (0x2L): vm.decoration
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
