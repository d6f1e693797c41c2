/*
 * Binds the contact-entry layout to an AuthCodeLoginViewModel: a text field, a button and the
 * button's background all follow LiveData on the view model. Setting the view model or a LiveData
 * change sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes the bits and
 * refreshes only the views whose inputs changed. Typing in the field goes back into the view
 * model's contact LiveData through an inverse listener. A click on the button calls getCodeSea on
 * the view model, if one is set.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.user.BR;

public class UserFragmentAuthContactBindingImpl extends UserFragmentAuthContactBinding implements com.evbelor.user.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views that are found only
     * by id, so mapBindings collects the three views from their binding tags alone.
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

    public UserFragmentAuthContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array filled here has three slots, read by the next constructor as the root
        // LinearLayout (0), the edit field (1) and the button (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserFragmentAuthContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed field slots, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange; bindings[2] becomes userBtnCode in the
        // parent.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are found, their lookup tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evbelor.lib.view.KClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.userBtnCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.evbelor.user.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which is the only one that attaches the text watcher and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so earlier bits are dropped. Flag 3
                // (0x8) passes both 0x8 & 0xd and 0x8 & 0xe, so every property is re-read and the
                // one-time listener setup runs.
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
     * Any id other than BR.authVM returns false and changes nothing.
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
        // The old view model's LiveData stays observed until the next executeBindings swaps the
        // registrations.
        this.mAuthVM = AuthVM;
        synchronized(this) {
            // Flag 2 (0x4) matches both masks 0xd and 0xe, so the next pass re-reads the
            // background, the contact text and the button's enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.authVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the background
        // LiveData and 1 is the contact LiveData. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthVMBtnContactBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeAuthVMContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthVMBtnContactBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> AuthVMBtnContactBg, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true tells the base class to schedule a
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
            // The flags are copied and cleared under the lock, so a bit set while this pass runs
            // (for example by the inverse listener) queues another pass and is not lost.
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


            // 0xd is flags 0, 2 and 3, so the background is reread only when btnContactBg, the
            // view model or everything changed. A contact-only change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (authVM != null) {
                        // read AuthVM.btnContactBg
                        AuthVMBtnContactBg = authVM.getBtnContactBg();
                    }
                    // Points slot 0 at the current LiveData. When the view model is null, null is
                    // passed, which drops the old observation.
                    updateLiveDataRegistration(0, AuthVMBtnContactBg);


                    if (AuthVMBtnContactBg != null) {
                        // read AuthVM.btnContactBg.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxAuthVMBtnContactBgGetValue = AuthVMBtnContactBg.getValue();
                    }
            }
            // 0xe is flags 1, 2 and 3: a change to the contact text, a new view model or a full
            // invalidation.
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


                    // The enabled state is computed from the text just read. With no view model it
                    // stays false, so the button is disabled.
                    if (authVM != null) {
                        // read AuthVM.enableGetCode(AuthVM.contact.getValue())
                        comHprtUserUiAuthloginAuthCodeLoginViewModelEnableGetCodeContactGetValue = authVM.enableGetCode(authVMContactGetValue);
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText returns early when the field already shows this text,
            // so echoing the user's own typing back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, authVMContactGetValue);
            this.userBtnCode.setEnabled(comHprtUserUiAuthloginAuthCodeLoginViewModelEnableGetCodeContactGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only under flag 3, which only invalidateAll sets, so the watcher and
            // listener are attached once and not again on each data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            this.userBtnCode.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The background is set to null when the view model or its LiveData is missing or
            // holds no value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userBtnCode, androidxDatabindingViewDataBindingSafeUnboxAuthVMBtnContactBgGetValue);
        }
    }
    /**
     * sourceId is ignored because only one click callback exists. mAuthVM is copied to a local so
     * the null check and the call use the same object.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // AuthVM
        com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel authVM = mAuthVM;
        // AuthVM != null
        boolean authVMJavaLangObjectNull = false;



        authVMJavaLangObjectNull = (authVM) != (null);
        if (authVMJavaLangObjectNull) {



            // While no view model is set, clicks do nothing.
            authVM.getCodeSea();
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // writes the edited text back to AuthVM.contact
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            androidx.lifecycle.MutableLiveData<java.lang.String> AuthVMContact = null;
            // The text is read before the view model check, but it is used only when a view model
            // and its contact LiveData exist.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // AuthVM
            com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel authVM = mAuthVM;
            // AuthVM != null
            boolean authVMJavaLangObjectNull = false;



            authVMJavaLangObjectNull = (authVM) != (null);
            if (authVMJavaLangObjectNull) {

                AuthVMContact = authVM.getContact();
                if (AuthVMContact != null) {

                    // This fires onChangeAuthVMContact (flag 0x2), so a rebind follows. For
                    // example, typing a character re-runs enableGetCode and updates the button's
                    // enabled state, while the background is left alone.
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
