/*
 * Connects a password-reset form to two view models: the contact, password and confirm-password
 * text fields are kept two-way in sync with MutableLiveData on the forget model, and the code
 * comes from the verification model. The contact text and the verification model are also passed
 * into an included code-entry binding. The submit button's enabled state comes from
 * forgetVM.enableForget over contact, code, password and confirmation. Its background comes from
 * btnBg. A click calls forgetVM.forget with the current code. Setters and LiveData callbacks only
 * set bits in mDirtyFlags. executeBindings reads and clears those bits, then refreshes only the
 * views whose bits are set.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.user.BR;

public class UserActivityForgetBindingImpl extends UserActivityForgetBinding implements com.evbelor.user.generated.callback.OnClickListener.Listener {

    /**
     * There are 8 binding slots in all. Slot 1's LinearLayout hosts the included code-entry
     * layout, whose binding is stored in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"user_view_verification_code"},
            new int[] {6},
            new int[] { com.evbelor.user.R.layout.user_view_verification_code});
        // The top bar carries no binding expression but is still exposed as a field, so it is
        // found by id and placed in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evbelor.user.R.id.user_tb, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.evbelor.user.databinding.UserViewVerificationCodeBinding mboundView11;
    @NonNull
    private final com.evbelor.lib.view.KClearEditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the contact field's current text into forgetVM.contact. If the view model or its
        // LiveData is null, the edit goes nowhere.
        @Override
        public void onChange() {
            // Inverse of forgetVM.contact.get()
            //         is forgetVM.contact.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // forgetVM.contact
            androidx.lifecycle.MutableLiveData<java.lang.String> forgetVMContact = null;
            // forgetVM
            com.evbelor.user.ui.forget.ForgetViewModel forgetVM = mForgetVM;
            // forgetVM.contact != null
            boolean forgetVMContactJavaLangObjectNull = false;
            // forgetVM != null
            boolean forgetVMJavaLangObjectNull = false;



            forgetVMJavaLangObjectNull = (forgetVM) != (null);
            if (forgetVMJavaLangObjectNull) {


                forgetVMContact = forgetVM.getContact();

                forgetVMContactJavaLangObjectNull = (forgetVMContact) != (null);
                if (forgetVMContactJavaLangObjectNull) {




                    // The new value fires the contact observer, which sets flag 0x1 and schedules
                    // a pass that writes the text back to the field.
                    forgetVMContact.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener userEtInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the contact handler, for the password field and forgetVM.password.
        @Override
        public void onChange() {
            // Inverse of forgetVM.password.get()
            //         is forgetVM.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEtInput);
            // forgetVM.password
            androidx.lifecycle.MutableLiveData<java.lang.String> forgetVMPassword = null;
            // forgetVM
            com.evbelor.user.ui.forget.ForgetViewModel forgetVM = mForgetVM;
            // forgetVM.password != null
            boolean forgetVMPasswordJavaLangObjectNull = false;
            // forgetVM != null
            boolean forgetVMJavaLangObjectNull = false;



            forgetVMJavaLangObjectNull = (forgetVM) != (null);
            if (forgetVMJavaLangObjectNull) {


                forgetVMPassword = forgetVM.getPassword();

                forgetVMPasswordJavaLangObjectNull = (forgetVMPassword) != (null);
                if (forgetVMPasswordJavaLangObjectNull) {




                    forgetVMPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener userEtInputConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern again, for the confirmation field and forgetVM.confirmPassword.
        @Override
        public void onChange() {
            // Inverse of forgetVM.confirmPassword.get()
            //         is forgetVM.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEtInputConfirm);
            // forgetVM.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> forgetVMConfirmPassword = null;
            // forgetVM
            com.evbelor.user.ui.forget.ForgetViewModel forgetVM = mForgetVM;
            // forgetVM.confirmPassword != null
            boolean forgetVMConfirmPasswordJavaLangObjectNull = false;
            // forgetVM != null
            boolean forgetVMJavaLangObjectNull = false;



            forgetVMJavaLangObjectNull = (forgetVM) != (null);
            if (forgetVMJavaLangObjectNull) {


                forgetVMConfirmPassword = forgetVM.getConfirmPassword();

                forgetVMConfirmPasswordJavaLangObjectNull = (forgetVMConfirmPassword) != (null);
                if (forgetVMConfirmPasswordJavaLangObjectNull) {




                    forgetVMConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public UserActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array. It finds tagged views,
        // the included layout described in sIncludes, and the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots (0 to 4) that onFieldChange can receive. Slots 3,
        // 4 and 7 become the parent's public fields.
        super(bindingComponent, root, 5
            , (com.evbelor.lib.view.KClearEditText) bindings[3]
            , (com.evbelor.lib.view.KClearEditText) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.evbelor.user.databinding.UserViewVerificationCodeBinding) bindings[6];
        // Registers the included binding as a child, so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.evbelor.lib.view.KClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.userEtInput.setTag(null);
        this.userEtInputConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.evbelor.user.generated.callback.OnClickListener(this, 1);
        // Sets flag 7 so the first pass attaches the text watchers and the click listener, which
        // no other flag does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 (0x80) is set here, but every mask in executeBindings includes 0x80.
                // For example, 0x80 & 0xc1 = 0x80, so a full invalidation refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // Invalidating the parent alone would leave the included layout's values stale, so the
        // child is invalidated too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Values flow down to the included binding, so its pending work counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the id was ignored.
        if (BR.codeVM == variableId) {
            setCodeVM((com.evbelor.user.ui.verificationcode.VerificationCodeViewModel) variable);
        }
        else if (BR.forgetVM == variableId) {
            setForgetVM((com.evbelor.user.ui.forget.ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeVM(@Nullable com.evbelor.user.ui.verificationcode.VerificationCodeViewModel CodeVM) {
        this.mCodeVM = CodeVM;
        synchronized(this) {
            // Flag 0x20 falls inside masks 0xf7, 0xa0 and 0xff. A new codeVM therefore re-reads
            // the code, recomputes the enabled state and reaches the included binding, but it does
            // not touch the button background (0xc8).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.codeVM);
        super.requestRebind();
    }

    @Override
    public void setForgetVM(@Nullable com.evbelor.user.ui.forget.ForgetViewModel ForgetVM) {
        this.mForgetVM = ForgetVM;
        synchronized(this) {
            // Flag 0x40 falls inside every mask except 0xa0. A new forgetVM therefore refreshes
            // all fields, the background and the enabled state, and leaves only the included
            // binding's codeVM alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.forgetVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the included layout is observed under the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 contact, 1 confirm, 2
        // code, 3 btnBg, 4 password. A true result asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeForgetVMContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeForgetVMConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCodeVMCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeForgetVMBtnBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeForgetVMPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgetVMContact(androidx.lifecycle.MutableLiveData<java.lang.String> ForgetVMContact, int fieldId) {
        // LiveData observers report BR._all, so any other field id is ignored and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetVMConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ForgetVMConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeVMCode(androidx.lifecycle.MutableLiveData<java.lang.String> CodeVMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetVMBtnBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ForgetVMBtnBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetVMPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ForgetVMPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forgetVMContactGet = null;
        com.evbelor.user.ui.verificationcode.VerificationCodeViewModel codeVM = mCodeVM;
        android.graphics.drawable.Drawable forgetVMBtnBgGet = null;
        com.evbelor.user.ui.forget.ForgetViewModel forgetVM = mForgetVM;
        java.lang.String forgetVMConfirmPasswordGet = null;
        java.lang.String codeVMCodeGet = null;
        java.lang.String forgetVMPasswordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> codeVMCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> forgetVMContact = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> forgetVMConfirmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> forgetVMPassword = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> forgetVMBtnBg = null;
        // Stays false when forgetVM is null, so the button is disabled until a view model is set.
        boolean forgetVMEnableForgetForgetVMContactGetCodeVMCodeGetForgetVMPasswordGetForgetVMConfirmPasswordGetT = false;

        // 0xf7 is every flag except btnBg (0x8). The code value is needed whenever the enabled
        // state must be recomputed.
        if ((dirtyFlags & 0xf7L) != 0) {

                if (codeVM != null) {
                    // read codeVM.code
                    codeVMCode = codeVM.getCode();
                }
                // Points slot 2 at whichever code LiveData is current, so its changes arrive as
                // onFieldChange(2, …).
                updateLiveDataRegistration(2, codeVMCode);

                if (codeVMCode != null) {
                    // read codeVM.code.getValue()
                    codeVMCodeGet = codeVMCode.getValue();
                }
        }
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xf7L) != 0) {

                    if (forgetVM != null) {
                        // read forgetVM.contact
                        forgetVMContact = forgetVM.getContact();
                        // read forgetVM.confirmPassword
                        forgetVMConfirmPassword = forgetVM.getConfirmPassword();
                        // read forgetVM.password
                        forgetVMPassword = forgetVM.getPassword();
                    }
                    updateLiveDataRegistration(0, forgetVMContact);
                    updateLiveDataRegistration(1, forgetVMConfirmPassword);
                    updateLiveDataRegistration(4, forgetVMPassword);

                    if (forgetVMContact != null) {
                        forgetVMContactGet = forgetVMContact.getValue();
                    }
                    if (forgetVMConfirmPassword != null) {
                        forgetVMConfirmPasswordGet = forgetVMConfirmPassword.getValue();
                    }
                    if (forgetVMPassword != null) {
                        forgetVMPasswordGet = forgetVMPassword.getValue();
                    }

                    // read forgetVM.enableForget(forgetVMContactGet, codeVMCodeGet, forgetVMPasswordGet, forgetVMConfirmPasswordGet)
                    if (forgetVM != null) {
                        // Any of the four values can be null, for example before the LiveData
                        // holds data or when codeVM is unset.
                        forgetVMEnableForgetForgetVMContactGetCodeVMCodeGetForgetVMPasswordGetForgetVMConfirmPasswordGetT = forgetVM.enableForget(forgetVMContactGet, codeVMCodeGet, forgetVMPasswordGet, forgetVMConfirmPasswordGet);
                    }
            }
            // 0xc8 combines btnBg (0x8), forgetVM (0x40) and the initial flag (0x80).
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (forgetVM != null) {
                        // read forgetVM.btnBg
                        forgetVMBtnBg = forgetVM.getBtnBg();
                    }
                    updateLiveDataRegistration(3, forgetVMBtnBg);

                    if (forgetVMBtnBg != null) {
                        forgetVMBtnBgGet = forgetVMBtnBg.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // 0xa0 is codeVM (0x20) plus the initial flag, so the child only gets a new model when
            // codeVM itself changes.
            this.mboundView11.setCodeVM(codeVM);
        }
        // 0xc1 is contact (0x1), forgetVM and the initial flag. The same string feeds both the
        // child and the contact field.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView11.setContact(forgetVMContactGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, forgetVMContactGet);
        }
        // Runs only on a full invalidation. Watchers and the click listener are attached once,
        // rather than on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            // The included layout always receives the fixed value 2.
            this.mboundView11.setSmsType(2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEtInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userEtInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEtInputConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userEtInputConfirmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, forgetVMBtnBgGet);
        }
        // Same mask as the computation above, so the result is only applied when it was actually
        // recomputed.
        if ((dirtyFlags & 0xf7L) != 0) {

            this.mboundView5.setEnabled(forgetVMEnableForgetForgetVMContactGetCodeVMCodeGetForgetVMPasswordGetForgetVMConfirmPasswordGetT);
        }
        // 0xd0 is password (0x10), forgetVM and the initial flag.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEtInput, forgetVMPasswordGet);
        }
        // 0xc2 is confirmPassword (0x2), forgetVM and the initial flag.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEtInputConfirm, forgetVMConfirmPasswordGet);
        }
        // Runs the child's pass after its inputs were set above, so it shows them in this same
        // frame.
        executeBindingsOn(mboundView11);
    }
    /**
     * sourceId is not checked because only one click callback exists (id 1). forget is called only
     * when forgetVM, codeVM and the code LiveData are all non-null. The code value itself may
     * still be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // codeVM.code
        androidx.lifecycle.MutableLiveData<java.lang.String> codeVMCode = null;
        // codeVM
        com.evbelor.user.ui.verificationcode.VerificationCodeViewModel codeVM = mCodeVM;
        // codeVM.code != null
        boolean codeVMCodeJavaLangObjectNull = false;
        // forgetVM
        com.evbelor.user.ui.forget.ForgetViewModel forgetVM = mForgetVM;
        // codeVM.code.getValue()
        java.lang.String codeVMCodeGetValue = null;
        // codeVM != null
        boolean codeVMJavaLangObjectNull = false;
        // forgetVM != null
        boolean forgetVMJavaLangObjectNull = false;


        // forgetVM != null
        forgetVMJavaLangObjectNull = (forgetVM) != (null);

        if (forgetVMJavaLangObjectNull) {


            // codeVM != null
            codeVMJavaLangObjectNull = (codeVM) != (null);
            if (codeVMJavaLangObjectNull) {


                codeVMCode = codeVM.getCode();

                codeVMCodeJavaLangObjectNull = (codeVMCode) != (null);
                if (codeVMCodeJavaLangObjectNull) {





                    codeVMCodeGetValue = codeVMCode.getValue();

                    forgetVM.forget(codeVMCodeGetValue);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgetVM.contact
        flag 1 (0x2L): forgetVM.confirmPassword
        flag 2 (0x4L): codeVM.code
        flag 3 (0x8L): forgetVM.btnBg
        flag 4 (0x10L): forgetVM.password
        flag 5 (0x20L): codeVM
        flag 6 (0x40L): forgetVM
        flag 7 (0x80L): null
    flag mapping end*/
}
