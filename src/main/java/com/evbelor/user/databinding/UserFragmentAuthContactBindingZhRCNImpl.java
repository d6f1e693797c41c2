/*
 * Binds the contact-entry layout to an AuthCodeLoginViewModel: the text field shows and edits the
 * contact LiveData, and the button's background comes from btnContactBg. The button's enabled
 * state comes from enableGetCode applied to the current text. Data changes set bits in
 * mDirtyFlags, and executeBindings refreshes only the views those bits select. Edits flow back
 * into the view model through an inverse listener. A button click calls getCode when a view model
 * is set.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.user.BR;

public class UserFragmentAuthContactBindingZhRCNImpl extends UserFragmentAuthContactBinding implements com.evbelor.user.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views exist here, so the views are collected purely from
     * their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evbelor.lib.view.KClearEditText mboundView1;

    public UserFragmentAuthContactBindingZhRCNImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped, used below as the root LinearLayout (0), the edit field (1) and
        // the button (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserFragmentAuthContactBindingZhRCNImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed field slots are reserved: 0 for the background LiveData and 1 for the
        // contact LiveData. bindings[2] is handed to the parent as userBtnCode.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evbelor.lib.view.KClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.userBtnCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.evbelor.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with flag 3 alone. 0x8 passes every mask in
                // executeBindings, so a full refresh and the one-time listener setup follow.
                mDirtyFlags = 0x8L;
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
     * Only BR.authVM is accepted. Other ids return false without side effects.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.authVM == variableId) {
            setAuthVM((com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthVM(@Nullable com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel AuthVM) {
        // The previous view model's LiveData remain observed until the next executeBindings
        // re-registers slots 0 and 1.
        this.mAuthVM = AuthVM;
        synchronized(this) {
            // 0x4 matches both 0xd and 0xe, so replacing the view model refreshes every bound
            // value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.authVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthVMBtnContactBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeAuthVMContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthVMBtnContactBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> AuthVMBtnContactBg, int fieldId) {
        // Only BR._all, which LiveData changes report, marks the field dirty and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthVMContact(androidx.lifecycle.MutableLiveData<java.lang.String> AuthVMContact, int fieldId) {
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
            // Clearing inside the same lock as the read means bits set during this pass start a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxAuthVMBtnContactBgGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> AuthVMBtnContactBg = null;
        com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel authVM = mAuthVM;
        androidx.lifecycle.LiveData<java.lang.String> AuthVMContact = null;
        java.lang.String authVMContactGetValue = null;
        boolean comHprtUserUiAuthloginAuthCodeLoginViewModelEnableGetCodeContactGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The background branch runs for flags 0, 2 and 3. For example, flags 0x2 alone give
            // 0x2 & 0xd = 0, so the background is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (authVM != null) {
                        // read AuthVM.btnContactBg
                        AuthVMBtnContactBg = authVM.getBtnContactBg();
                    }
                    // Re-observes the current background LiveData. Null, when no view model is
                    // set, stops observing the old one.
                    updateLiveDataRegistration(0, AuthVMBtnContactBg);


                    if (AuthVMBtnContactBg != null) {
                        // read AuthVM.btnContactBg.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxAuthVMBtnContactBgGetValue = AuthVMBtnContactBg.getValue();
                    }
            }
            // The contact branch runs for flags 1, 2 and 3. For example, 0x2 & 0xe = 0x2.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (authVM != null) {
                        // read AuthVM.contact
                        AuthVMContact = authVM.getContact();
                    }
                    updateLiveDataRegistration(1, AuthVMContact);


                    if (AuthVMContact != null) {
                        // read AuthVM.contact.getValue()
                        authVMContactGetValue = AuthVMContact.getValue();
                    }


                    // Without a view model the enabled value stays false, disabling the button.
                    if (authVM != null) {
                        // read AuthVM.enableGetCode(AuthVM.contact.getValue())
                        comHprtUserUiAuthloginAuthCodeLoginViewModelEnableGetCodeContactGetValue = authVM.enableGetCode(authVMContactGetValue);
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter skips setting text identical to what the field shows, which stops the
            // two-way loop from resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, authVMContactGetValue);
            this.userBtnCode.setEnabled(comHprtUserUiAuthloginAuthCodeLoginViewModelEnableGetCodeContactGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These are set only on flag 3, so they are attached on the first pass and after each
            // invalidateAll, not on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            this.userBtnCode.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null drawable is applied when nothing is available to read.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userBtnCode, androidxDatabindingViewDataBindingSafeUnboxAuthVMBtnContactBgGetValue);
        }
    }
    /**
     * sourceId is unused because this binding has a single click callback. The local copy keeps
     * the null check and the call on one view model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // AuthVM
        com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel authVM = mAuthVM;
        // AuthVM != null
        boolean authVMJavaLangObjectNull = false;



        authVMJavaLangObjectNull = (authVM) != (null);
        if (authVMJavaLangObjectNull) {



            // Without a view model the click is ignored.
            authVM.getCode();
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // writes the edited text back to AuthVM.contact
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            androidx.lifecycle.MutableLiveData<java.lang.String> AuthVMContact = null;
            // The field's current text is read first and written only if a view model and its
            // contact LiveData exist.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // AuthVM
            com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel authVM = mAuthVM;
            // AuthVM != null
            boolean authVMJavaLangObjectNull = false;



            authVMJavaLangObjectNull = (authVM) != (null);
            if (authVMJavaLangObjectNull) {

                AuthVMContact = authVM.getContact();
                if (AuthVMContact != null) {

                    // Setting the contact LiveData triggers flag 0x2, so the next pass re-runs
                    // enableGetCode with the new text and updates the button's enabled state.
                    AuthVMContact.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AuthVM.btnContactBg
        flag 1 (0x2L): AuthVM.contact
        flag 2 (0x4L): AuthVM
        flag 3 (0x8L): null
    flag mapping end*/
}
