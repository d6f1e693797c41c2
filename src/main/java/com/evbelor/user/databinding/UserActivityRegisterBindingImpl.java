/*
 * Connects the registration screen's layout to a RegisterViewModel and a
 * VerificationCodeViewModel. It keeps the contact, password and confirm-password fields in two-way
 * sync with the register model's LiveData, and drives the register button's background, enabled
 * state and click. Setting either model, a LiveData change or invalidateAll ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs are dirty. Text typed into the three fields flows
 * back through inverse listeners that call setValue on the matching LiveData, which comes back in
 * through onFieldChange. The included verification-code binding receives the code model, the
 * contact text and an sms type, and is rebound at the end of each pass.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.evbelor.user.BR;

public class UserActivityRegisterBindingImpl extends UserActivityRegisterBinding implements com.evbelor.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One included layout: it sits inside the view at binding slot 1 and its binding is stored
        // in slot 6, while 8 is the total slot count, the same 8 passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"user_view_verification_code"},
            new int[] {6},
            new int[] {com.evbelor.user.R.layout.user_view_verification_code});
        // Views that have an id but no binding expression; the user_tb id is mapped to slot 7,
        // which the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evbelor.user.R.id.user_tb, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.evbelor.user.databinding.UserViewVerificationCodeBinding mboundView01;
    @NonNull
    private final com.evbelor.lib.view.KClearEditText cEdContact;
    @NonNull
    private final android.widget.Button registerButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener cEdContactandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes text typed into cEdContact back into registerVM.contact. If no model is set, or
        // contact is null, the edit is dropped and only the view holds it. setValue fires
        // onFieldChange with local field 4, so the next pass writes the same text back, and the
        // library's setText adapter skips that because the content is unchanged.
        @Override
        public void onChange() {
            // Inverse of registerVM.contact.getValue()
            //         is registerVM.contact.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cEdContact);
            // localize variables for thread safety
            // registerVM
            com.evbelor.user.ui.register.RegisterViewModel registerVM = mRegisterVM;
            // registerVM.contact
            androidx.lifecycle.MutableLiveData<java.lang.String> registerVMContact = null;
            // registerVM != null
            boolean registerVMJavaLangObjectNull = false;
            // registerVM.contact != null
            boolean registerVMContactJavaLangObjectNull = false;



            registerVMJavaLangObjectNull = (registerVM) != (null);
            if (registerVMJavaLangObjectNull) {




                registerVMContact = registerVM.getContact();

                registerVMContactJavaLangObjectNull = (registerVMContact) != (null);
                if (registerVMContactJavaLangObjectNull) {




                    registerVMContact.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the contact listener, from userEtInput into registerVM.password (local
     * field 3, dirty bit 0x8).
     */
    private androidx.databinding.InverseBindingListener userEdPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerVM.password.getValue()
            //         is registerVM.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEtInput);
            // localize variables for thread safety
            // registerVM
            com.evbelor.user.ui.register.RegisterViewModel registerVM = mRegisterVM;
            // registerVM != null
            boolean registerVMJavaLangObjectNull = false;
            // registerVM.password
            androidx.lifecycle.MutableLiveData<java.lang.String> registerVMPassword = null;
            // registerVM.password != null
            boolean registerVMPasswordJavaLangObjectNull = false;



            registerVMJavaLangObjectNull = (registerVM) != (null);
            if (registerVMJavaLangObjectNull) {




                registerVMPassword = registerVM.getPassword();

                registerVMPasswordJavaLangObjectNull = (registerVMPassword) != (null);
                if (registerVMPasswordJavaLangObjectNull) {




                    registerVMPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip again, from userEtInputConfirm into registerVM.confirmPassword (local field
     * 2, dirty bit 0x4).
     */
    private androidx.databinding.InverseBindingListener userEdPwdConfandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerVM.confirmPassword.getValue()
            //         is registerVM.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEtInputConfirm);
            // localize variables for thread safety
            // registerVM != null
            boolean registerVMJavaLangObjectNull = false;
            // registerVM.confirmPassword != null
            boolean registerVMConfirmPasswordJavaLangObjectNull = false;
            // registerVM
            com.evbelor.user.ui.register.RegisterViewModel registerVM = mRegisterVM;
            // registerVM.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> registerVMConfirmPassword = null;



            registerVMJavaLangObjectNull = (registerVM) != (null);
            if (registerVMJavaLangObjectNull) {




                registerVMConfirmPassword = registerVM.getConfirmPassword();

                registerVMConfirmPasswordJavaLangObjectNull = (registerVMConfirmPassword) != (null);
                if (registerVMConfirmPasswordJavaLangObjectNull) {




                    registerVMConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 8 slots from the layout tags,
        // sIncludes and sViewsWithIds; the private constructor then reads them back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching local field ids 0 to 4 in
        // onFieldChange; slots 3 and 4 are the inputs bound to password and confirmPassword, and
        // slot 7 is the top bar.
        super(bindingComponent, root, 5
            , (com.evbelor.lib.view.KClearEditText) bindings[3]
            , (com.evbelor.lib.view.KClearEditText) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[7]
            );
        this.cEdContact = (com.evbelor.lib.view.KClearEditText) bindings[2];
        // Clears the tag of each mapped view once it has been found.
        this.cEdContact.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slot 6 holds the binding of the included verification-code layout rather than a view.
        this.mboundView01 = (com.evbelor.user.databinding.UserViewVerificationCodeBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.registerButton = (android.widget.Button) bindings[5];
        this.registerButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userEtInput.setTag(null);
        this.userEtInputConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evbelor.user.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings installs the text watchers, the
        // click listener and the sms type; it has to come after mCallback1 is built, because that
        // pass hands mCallback1 to the button.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single full-refresh bit 0x80, which every mask in
     * executeBindings includes, so the next pass rereads all models; the included binding is
     * invalidated as well because it tracks its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local dirty bit is set or the included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not declare;
     * the cast throws ClassCastException if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.registerVM == variableId) {
            setRegisterVM((com.evbelor.user.ui.register.RegisterViewModel) variable);
        }
        else if (BR.codeVM == variableId) {
            setCodeVM((com.evbelor.user.ui.verificationcode.VerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every mask that reads register model fields (0xa1, 0xfe, 0xb0, 0xa8, 0xa4),
     * so the next pass rereads them all and moves its LiveData observers onto the new model's
     * objects.
     */
    @Override
    public void setRegisterVM(@Nullable com.evbelor.user.ui.register.RegisterViewModel RegisterVM) {
        this.mRegisterVM = RegisterVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.registerVM);
        super.requestRebind();
    }
    /**
     * Bit 0x40 triggers re-reading codeVM.code and the enable check (mask 0xfe), and hands the
     * model to the included binding (mask 0xc0).
     */
    @Override
    public void setCodeVM(@Nullable com.evbelor.user.ui.verificationcode.VerificationCodeViewModel CodeVM) {
        this.mCodeVM = CodeVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.codeVM);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included binding can observe its LiveData too, which a binding
     * does only once it has a lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id used in updateLiveDataRegistration to that LiveData's dirty bit: 0
     * registerBtn to 0x1, 1 codeVM.code to 0x2, 2 confirmPassword to 0x4, 3 password to 0x8, 4
     * contact to 0x10. Returning true asks for a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterVMRegisterBtn((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeCodeVMCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegisterVMConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegisterVMPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRegisterVMContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterVMRegisterBtn(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> RegisterVMRegisterBtn, int fieldId) {
        // Only a whole-value change (BR._all) counts; any other field id is reported as no change,
        // and the four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeVMCode(androidx.lifecycle.MutableLiveData<java.lang.String> CodeVMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterVMConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMPassword(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterVMPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterVMContact(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterVMContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then works outside it, so changes made during
     * the pass set new bits for a later pass. Bits: 0x1 registerBtn, 0x2 code, 0x4
     * confirmPassword, 0x8 password, 0x10 contact, 0x20 register model, 0x40 code model, 0x80 full
     * refresh. Example: a new code sets 0x2, which hits 0xfe but not 0xa8, so enableRegister is
     * recomputed and the password text is left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelor.user.ui.verificationcode.VerificationCodeViewModel codeVM = mCodeVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerVMPassword = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> registerVMRegisterBtn = null;
        java.lang.String registerVMConfirmPasswordGetValue1 = null;
        com.evbelor.user.ui.register.RegisterViewModel registerVM = mRegisterVM;
        java.lang.String codeVMCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerVMContact = null;
        android.graphics.drawable.Drawable registerVMRegisterBtnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerVMConfirmPassword = null;
        java.lang.String registerVMContactGetValue = null;
        java.lang.String registerVMPasswordGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> codeVMCode = null;
        boolean registerVMEnableRegisterRegisterVMConfirmPasswordGetValueCodeVMCodeGetValueRegisterVMPasswordGetValueRegisterVMContactGetValue = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // The background depends on registerBtn (0x1), the register model (0x20) or a full
            // refresh (0x80).
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (registerVM != null) {
                        // read registerVM.registerBtn
                        registerVMRegisterBtn = registerVM.getRegisterBtn();
                    }
                    // Observes the current registerBtn LiveData in slot 0; when there is no model
                    // this passes null, which drops the previous observer.
                    updateLiveDataRegistration(0, registerVMRegisterBtn);


                    if (registerVMRegisterBtn != null) {
                        // read registerVM.registerBtn.getValue()
                        registerVMRegisterBtnGetValue = registerVMRegisterBtn.getValue();
                    }
            }
            // 0xfe is every bit except registerBtn, because the enable check reads all three
            // register fields plus the code; the field values read here also feed the text setters
            // below.
            if ((dirtyFlags & 0xfeL) != 0) {

                    if (registerVM != null) {
                        // read registerVM.confirmPassword
                        registerVMConfirmPassword = registerVM.getConfirmPassword();
                        // read registerVM.password
                        registerVMPassword = registerVM.getPassword();
                        // read registerVM.contact
                        registerVMContact = registerVM.getContact();
                    }
                    updateLiveDataRegistration(2, registerVMConfirmPassword);
                    updateLiveDataRegistration(3, registerVMPassword);
                    updateLiveDataRegistration(4, registerVMContact);


                    // Each value stays null when the model or its LiveData is missing, and that
                    // null is what the text setters and enableRegister receive.
                    if (registerVMConfirmPassword != null) {
                        // read registerVM.confirmPassword.getValue()
                        registerVMConfirmPasswordGetValue1 = registerVMConfirmPassword.getValue();
                    }
                    if (registerVMPassword != null) {
                        // read registerVM.password.getValue()
                        registerVMPasswordGetValue1 = registerVMPassword.getValue();
                    }
                    if (registerVMContact != null) {
                        // read registerVM.contact.getValue()
                        registerVMContactGetValue = registerVMContact.getValue();
                    }
            }
        }
        // The code comes from the second model, so a change to only the code model (0x40) still
        // recomputes enableRegister.
        if ((dirtyFlags & 0xfeL) != 0) {

                if (codeVM != null) {
                    // read codeVM.code
                    codeVMCode = codeVM.getCode();
                }
                updateLiveDataRegistration(1, codeVMCode);


                if (codeVMCode != null) {
                    // read codeVM.code.getValue()
                    codeVMCodeGetValue = codeVMCode.getValue();
                }


                // With no register model the flag keeps its false default, so the button is
                // disabled.
                if (registerVM != null) {
                    // read registerVM.enableRegister(confirmPassword, password, contact, code)
                    registerVMEnableRegisterRegisterVMConfirmPasswordGetValueCodeVMCodeGetValueRegisterVMPasswordGetValueRegisterVMContactGetValue = registerVM.enableRegister(registerVMConfirmPasswordGetValue1, registerVMPasswordGetValue1, registerVMContactGetValue, codeVMCodeGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

                // Hands the code model to the included binding only when it changed or on a full
                // refresh (mask 0xc0).
                this.mboundView01.setCodeVM(codeVM);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                // The contact text goes to both the included binding and cEdContact when contact
                // (0x10), the register model (0x20) or a full refresh changes.
                this.mboundView01.setContact(registerVMContactGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cEdContact, registerVMContactGetValue);
        }
        // Work done only on a full refresh: the sms type, the three text watchers that run the
        // inverse listeners, and the click listener, none of which depend on model values.
        if ((dirtyFlags & 0x80L) != 0) {

                this.mboundView01.setSmsType(1);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cEdContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cEdContactandroidTextAttrChanged);
                this.registerButton.setOnClickListener(mCallback1);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEtInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userEdPwdandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEtInputConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userEdPwdConfandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.registerButton, (android.graphics.drawable.Drawable) registerVMRegisterBtnGetValue);
        }
        if ((dirtyFlags & 0xfeL) != 0) {

                this.registerButton.setEnabled(registerVMEnableRegisterRegisterVMConfirmPasswordGetValueCodeVMCodeGetValueRegisterVMPasswordGetValueRegisterVMContactGetValue);
        }
        // 0xa8 covers password, the register model and a full refresh; 0xa4 below does the same
        // for confirmPassword.
        if ((dirtyFlags & 0xa8L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEtInput, registerVMPasswordGetValue1);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEtInputConfirm, registerVMConfirmPasswordGetValue1);
        }
        // Runs the included binding's pending work last, after it has received this pass's code
        // model and contact.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // codeVM
        com.evbelor.user.ui.verificationcode.VerificationCodeViewModel codeVM = mCodeVM;
        // registerVM
        com.evbelor.user.ui.register.RegisterViewModel registerVM = mRegisterVM;
        // registerVM != null
        boolean registerVMJavaLangObjectNull = false;
        // codeVM.code != null
        boolean codeVMCodeJavaLangObjectNull = false;
        // codeVM.code
        androidx.lifecycle.MutableLiveData<java.lang.String> codeVMCode = null;
        // codeVM.code.getValue()
        java.lang.String codeVMCodeGetValue = null;
        // codeVM != null
        boolean codeVMJavaLangObjectNull = false;



        registerVMJavaLangObjectNull = (registerVM) != (null);
        codeVMJavaLangObjectNull = (codeVM) != (null);
        // Registration runs only when both models and the code LiveData exist, and otherwise the
        // click does nothing; the code value itself may still be null and is passed to register as
        // is.
        if (registerVMJavaLangObjectNull && codeVMJavaLangObjectNull) {




            codeVMCode = codeVM.getCode();

            codeVMCodeJavaLangObjectNull = (codeVMCode) != (null);
            if (codeVMCodeJavaLangObjectNull) {




                codeVMCodeGetValue = codeVMCode.getValue();
                registerVM.register(((java.lang.String) (codeVMCodeGetValue)));
            }
        }
    }
}
