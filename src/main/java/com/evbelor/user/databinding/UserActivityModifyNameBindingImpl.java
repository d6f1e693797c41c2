/*
 * Binds the name-modify screen to a ModifyNameViewModel in both directions. The name LiveData
 * fills the name field, typed text is written back through nameTextAttrChanged, enableModify
 * drives the button's enabled state, and a tap calls modify. Setters and the LiveData callback
 * only set bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits
 * under the lock and refreshes the views, attaching the watcher and click listener only on the
 * all-bindings bit.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.user.BR;
import com.evbelor.user.R;

/**
 * Implementing the click Listener routes taps from the OnClickListener with id 1 into
 * _internalCallbackOnClick.
 */
public class UserActivityModifyNameBindingImpl extends UserActivityModifyNameBinding implements com.evbelor.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the top bar is found by id, at slot 3; slots 0 to 2 hold the container, the name field
     * and the button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_tb, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout nameContainer;
    @NonNull
    private final com.evbelor.lib.view.KClearEditText nameInput;
    @NonNull
    private final android.widget.Button modifyButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener modifyClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name field's text changes and copies it into modifyVM.name; with a null
        // view model or a null LiveData the text is dropped. Through the registration made in
        // executeBindings, that setValue can lead back to onChangeModifyVMName and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of modifyVM.name.getValue()
            String nameInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // modifyVM.name.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> modifyVMName = null;
            // modifyVM
            com.evbelor.user.ui.modify.name.ModifyNameViewModel modifyVM = mModifyVM;
            // modifyVM.name != null
            boolean modifyVMNameJavaLangObjectNull = false;
            // modifyVM != null
            boolean modifyVMJavaLangObjectNull = false;



            modifyVMJavaLangObjectNull = (modifyVM) != (null);
            if (modifyVMJavaLangObjectNull) {


                modifyVMName = modifyVM.getName();

                modifyVMNameJavaLangObjectNull = (modifyVMName) != (null);
                if (modifyVMNameJavaLangObjectNull) {




                    modifyVMName.setValue(((java.lang.String) (nameInputandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public UserActivityModifyNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: container, name field, button and top bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserActivityModifyNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, modifyVM.name, under local id 0.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[3]
            );
        this.nameContainer = (android.widget.LinearLayout) bindings[0];
        this.nameContainer.setTag(null);
        this.nameInput = (com.evbelor.lib.view.KClearEditText) bindings[1];
        this.nameInput.setTag(null);
        this.modifyButton = (android.widget.Button) bindings[2];
        this.modifyButton.setTag(null);
        setRootTag(root);
        // listeners
        modifyClickListener = new com.evbelor.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is in every mask that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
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
        // Only BR.modifyVM is accepted; other ids return false, and a value of another type for
        // this id throws ClassCastException.
        if (BR.modifyVM == variableId) {
            setModifyVM((com.evbelor.user.ui.modify.name.ModifyNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModifyVM(@Nullable com.evbelor.user.ui.modify.name.ModifyNameViewModel ModifyVM) {
        this.mModifyVM = ModifyVM;
        synchronized(this) {
            // Bit 0x2 re-reads the name LiveData, re-registers it and refreshes the text and
            // enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.modifyVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 (the name LiveData) is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModifyVMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModifyVMName(androidx.lifecycle.MutableLiveData<java.lang.String> ModifyVMName, int fieldId) {
        // Only BR._all counts; returning true lets the base class request a rebind with bit 0x1
        // set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modifyVMNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modifyVMName = null;
        com.evbelor.user.ui.modify.name.ModifyNameViewModel modifyVM = mModifyVM;
        boolean modifyVMEnableModifyModifyVMNameGetValue = false;

        // 0x7 covers all three bits. Example: typing sets modifyVM.name, which sets bit 0x1, and
        // 0x1 & 0x7 is nonzero, so the name is re-read, enableModify is recomputed and the
        // button's enabled state is updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x7L) != 0) {
                        if (modifyVM != null) {
                            // read modifyVM.name
                            modifyVMName = modifyVM.getName();
                        }
                        // Registers the name LiveData under id 0 so its changes reach
                        // onFieldChange; when modifyVM is null, null is passed.
                        updateLiveDataRegistration(0, modifyVMName);


                        if (modifyVMName != null) {
                            // read modifyVM.name.getValue()
                            modifyVMNameGetValue = modifyVMName.getValue();
                        }


                        // With no view model the flag stays false and the button is disabled.
                        if (modifyVM != null) {
                            // read modifyVM.enableModify(modifyVMNameGetValue)
                            modifyVMEnableModifyModifyVMNameGetValue = modifyVM.enableModify(modifyVMNameGetValue);
                        }
                }

            if ((dirtyFlags & 0x7L) != 0) {
                // The text and the enabled state are written together, so the button always
                // reflects the value just shown.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, modifyVMNameGetValue);
                this.modifyButton.setEnabled(modifyVMEnableModifyModifyVMNameGetValue);
            }
        }
        // Bit 0x4 alone attaches the watcher and the click listener, so this happens on the first
        // pass and after invalidateAll only.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
            this.modifyButton.setOnClickListener(modifyClickListener);
        }
    }
    // com.evbelor.user.ui.modify.name.ModifyNameViewModel.modify() is called
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // modifyVM
        com.evbelor.user.ui.modify.name.ModifyNameViewModel modifyVM = mModifyVM;
        // modifyVM != null
        boolean modifyVMJavaLangObjectNull = false;



        // sourceId is not checked because id 1 is the only click source.
        modifyVMJavaLangObjectNull = (modifyVM) != (null);
        // A tap with no view model does nothing.
        if (modifyVMJavaLangObjectNull) {


            modifyVM.modify();
        }
    }
    /* flag mapping
        flag 0 (0x1L): modifyVM.name
        flag 1 (0x2L): modifyVM
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
