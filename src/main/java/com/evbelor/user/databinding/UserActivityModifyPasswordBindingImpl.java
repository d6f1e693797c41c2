/*
 * Connects the password-change screen to its two view models. Changes in the models flow to the
 * views, and edits in the views flow back to the models. Each watched LiveData, and each model
 * setter, sets one bit in a dirty mask. executeBindings takes a snapshot of that mask and
 * refreshes only the views whose inputs changed. Three inverse listeners copy typed text back into
 * the model's LiveData. A click on the button goes through one callback to modify on the
 * password-change model. An included verification-code binding receives the code model, the
 * contact text and a fixed SMS type, and is invalidated, rebound and given a lifecycle owner
 * together with this binding.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.evbelor.user.BR;
import com.evbelor.user.R;

/**
 * Implements the click Listener so that the shared callback object can route button clicks back
 * into _internalCallbackOnClick.
 */
public class UserActivityModifyPasswordBindingImpl extends UserActivityModifyPasswordBinding implements com.evbelor.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 are LinearLayouts, 2 is the contact TextView, 3 and 4 are the
        // password fields, 5 is the button, 6 is the included binding and 7 is the top bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The layout in slot 1 hosts the verification-code include, and that include's binding is
        // stored in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"user_view_verification_code"},
            new int[] {6},
            new int[] {com.evbelor.user.R.layout.user_view_verification_code});
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar has an id but no expressions, so it is mapped only to give the base class a
        // reference to it.
        sViewsWithIds.put(R.id.user_tb, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Included verification-code binding; executeBindings feeds it the code model, the contact
     * value and the SMS type.
     */
    @Nullable
    private final com.evbelor.user.databinding.UserViewVerificationCodeBinding mboundView11;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Created once in the constructor and attached to the button only on a full rebind (flag
     * 0x80).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of modifyVM.getContact()
            //         is modifyVM.getContact().setValue((java.lang.String) callbackArg_0)
            // modifyVM
            com.evbelor.user.ui.modify.password.ModifyPasswordViewModel modifyVM = null;
            // modifyVM != null
            boolean modifyVMJavaLangObjectNull = false;
            // modifyVM.getContact() != null
            boolean modifyVMContactJavaLangObjectNull = false;
            // modifyVM.getContact().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = null;
            // modifyVM.getContact()
            androidx.lifecycle.MutableLiveData<java.lang.String> modifyVMContact1 = null;

            callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // modifyVM
            modifyVM = mModifyVM;

            modifyVMJavaLangObjectNull = (modifyVM) != (null);
            if (modifyVMJavaLangObjectNull) {

                modifyVMContact1 = modifyVM.getContact();

                modifyVMContactJavaLangObjectNull = (modifyVMContact1) != (null);
                if (modifyVMContactJavaLangObjectNull) {

                    modifyVMContact1.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the first password field, writing into modifyVM.password.
     */
    private InverseBindingListener userEtInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of modifyVM.getPassword()
            //         is modifyVM.getPassword().setValue((java.lang.String) callbackArg_0)
            // modifyVM
            com.evbelor.user.ui.modify.password.ModifyPasswordViewModel modifyVM = null;
            // modifyVM != null
            boolean modifyVMJavaLangObjectNull = false;
            // modifyVM.getPassword() != null
            boolean modifyVMPasswordJavaLangObjectNull = false;
            // modifyVM.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = null;
            // modifyVM.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> modifyVMPassword1 = null;

            callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEtInput);
            // modifyVM
            modifyVM = mModifyVM;

            modifyVMJavaLangObjectNull = (modifyVM) != (null);
            if (modifyVMJavaLangObjectNull) {

                modifyVMPassword1 = modifyVM.getPassword();

                modifyVMPasswordJavaLangObjectNull = (modifyVMPassword1) != (null);
                if (modifyVMPasswordJavaLangObjectNull) {

                    modifyVMPassword1.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the confirmation field, writing into modifyVM.confirmPassword.
     */
    private InverseBindingListener userEtInputConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of modifyVM.getConfirmPassword()
            //         is modifyVM.getConfirmPassword().setValue((java.lang.String) callbackArg_0)
            // modifyVM
            com.evbelor.user.ui.modify.password.ModifyPasswordViewModel modifyVM = null;
            // modifyVM != null
            boolean modifyVMJavaLangObjectNull = false;
            // modifyVM.getConfirmPassword() != null
            boolean modifyVMConfirmPasswordJavaLangObjectNull = false;
            // modifyVM.getConfirmPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = null;
            // modifyVM.getConfirmPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> modifyVMConfirmPassword1 = null;

            callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEtInputConfirm);
            // modifyVM
            modifyVM = mModifyVM;

            modifyVMJavaLangObjectNull = (modifyVM) != (null);
            if (modifyVMJavaLangObjectNull) {

                modifyVMConfirmPassword1 = modifyVM.getConfirmPassword();

                modifyVMConfirmPasswordJavaLangObjectNull = (modifyVMConfirmPassword1) != (null);
                if (modifyVMConfirmPasswordJavaLangObjectNull) {

                    modifyVMConfirmPassword1.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public UserActivityModifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an array of 8 slots, using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserActivityModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, local ids 0 to 4, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.evbelor.lib.view.KClearEditText) bindings[3]
            , (com.evbelor.lib.view.KClearEditText) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag leaves the view untagged after mapping; the same is done for every view
        // that was mapped by tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.evbelor.user.databinding.UserViewVerificationCodeBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.userEtInput.setTag(null);
        this.userEtInputConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.evbelor.user.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no view shows model data and no listener
        // is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x80 alone already covers everything. Every mask
                // tested in executeBindings (0xa1, 0xa2, 0xfc, 0xc0, 0x80, 0xa4, 0xa8) contains
                // 0x80, so the next pass reads every value and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        // The included binding takes its inputs from here, so it is fully invalidated as well.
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
        // Pending work in the included binding counts as pending for this binding too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for an id this layout does not declare, so a caller can tell that the
            // variable was not applied.
            if (BR.modifyVM == variableId) {
                setModifyVM((com.evbelor.user.ui.modify.password.ModifyPasswordViewModel) variable);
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
     * Sets flag 0x40 and requests a rebind instead of running one, so several setter calls in a
     * row fold into a single executeBindings pass.
     */
    public void setCodeVM(@Nullable com.evbelor.user.ui.verificationcode.VerificationCodeViewModel CodeVM) {
        this.mCodeVM = CodeVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.codeVM);
        super.requestRebind();
    }
    /**
     * Sets flag 0x20. Because every model-driven mask includes 0x20, a new model refreshes all of
     * its values and re-registers all four of its LiveData.
     */
    public void setModifyVM(@Nullable com.evbelor.user.ui.modify.password.ModifyPasswordViewModel ModifyVM) {
        this.mModifyVM = ModifyVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.modifyVM);
        super.requestRebind();
    }

    /**
     * Passes the owner on so that the included binding's LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks a
        // change and causes a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModifyVMBtnBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeModifyVMContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModifyVMPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModifyVMConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCodeVMCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModifyVMBtnBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModifyVMBtnBg, int fieldId) {
        // A LiveData change is reported as BR._all, so only that id marks the button-background
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyVMContact(androidx.lifecycle.MutableLiveData<java.lang.String> ModifyVMContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyVMPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModifyVMPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyVMConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModifyVMConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeVMCode(androidx.lifecycle.MutableLiveData<java.lang.String> CodeVMCode, int fieldId) {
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
        // Takes a snapshot and clears the mask under the lock. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeVMCodeGetValue = null;
        com.evbelor.user.ui.modify.password.ModifyPasswordViewModel modifyVM = mModifyVM;
        java.lang.String modifyVMContactGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modifyVMBtnBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modifyVMContact = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modifyVMPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modifyVMConfirmPassword = null;
        com.evbelor.user.ui.verificationcode.VerificationCodeViewModel codeVM = mCodeVM;
        java.lang.String modifyVMPasswordGetValue = null;
        android.graphics.drawable.Drawable modifyVMBtnBgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> codeVMCode = null;
        java.lang.String modifyVMConfirmPasswordGetValue = null;
        boolean modifyVMEnableModify = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 means btnBg, modifyVM or full. Example: typing in the contact field sets only
            // 0x2, and 0x2 & 0xa1 is 0, so the background is not re-read.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (modifyVM != null) {
                        // read modifyVM.getBtnBg()
                        modifyVMBtnBg = modifyVM.getBtnBg();
                    }
                    // Moves slot 0's observer to the current LiveData. When the model is null,
                    // this passes null and the slot is left without a LiveData to observe.
                    updateLiveDataRegistration(0, modifyVMBtnBg);


                    if (modifyVMBtnBg != null) {
                        // read modifyVM.getBtnBg().getValue()
                        modifyVMBtnBgGetValue = modifyVMBtnBg.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (modifyVM != null) {
                        // read modifyVM.getContact()
                        modifyVMContact = modifyVM.getContact();
                    }
                    updateLiveDataRegistration(1, modifyVMContact);


                    if (modifyVMContact != null) {
                        // read modifyVM.getContact().getValue()
                        modifyVMContactGetValue = modifyVMContact.getValue();
                    }
            }
            // 0xfc covers password, confirmation, code, both models and full. Password and
            // confirmation are read together because enableModify needs both.
            if ((dirtyFlags & 0xfcL) != 0) {

                    if (modifyVM != null) {
                        // read modifyVM.getPassword()
                        modifyVMPassword = modifyVM.getPassword();
                        // read modifyVM.getConfirmPassword()
                        modifyVMConfirmPassword = modifyVM.getConfirmPassword();
                    }
                    updateLiveDataRegistration(2, modifyVMPassword);
                    updateLiveDataRegistration(3, modifyVMConfirmPassword);


                    if (modifyVMPassword != null) {
                        // read modifyVM.getPassword().getValue()
                        modifyVMPasswordGetValue = modifyVMPassword.getValue();
                    }
                    if (modifyVMConfirmPassword != null) {
                        // read modifyVM.getConfirmPassword().getValue()
                        modifyVMConfirmPasswordGetValue = modifyVMConfirmPassword.getValue();
                    }
            }
        }
        // The code is read under the same 0xfc mask because enableModify depends on it. Missing
        // LiveData leaves the values null, and a null modifyVM leaves the button disabled (false).
        if ((dirtyFlags & 0xfcL) != 0) {

                if (codeVM != null) {
                    // read codeVM.getCode()
                    codeVMCode = codeVM.getCode();
                }
                updateLiveDataRegistration(4, codeVMCode);


                if (codeVMCode != null) {
                    // read codeVM.getCode().getValue()
                    codeVMCodeGetValue = codeVMCode.getValue();
                }


                if (modifyVM != null) {
                    // read modifyVM.enableModify(codeVM.getCode().getValue(), modifyVM.getPassword().getValue(), modifyVM.getConfirmPassword().getValue())
                    modifyVMEnableModify = modifyVM.enableModify(codeVMCodeGetValue, modifyVMPasswordGetValue, modifyVMConfirmPasswordGetValue);
                }
        }
        // The code model is passed to the include only when it was replaced (0x40) or on a full
        // bind.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.mboundView11.setCodeVM(codeVM);
        }
        // The contact value goes both to the include and to the contact TextView.
        if ((dirtyFlags & 0xa2L) != 0) {

                this.mboundView11.setContact(modifyVMContactGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modifyVMContactGetValue);
        }
        // One-time setup that runs only on a full bind: the SMS type for the include, the click
        // listener, and text watchers that fire the three inverse listeners.
        if ((dirtyFlags & 0x80L) != 0) {

                this.mboundView11.setSmsType(2);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
                this.mboundView5.setOnClickListener(mCallback7);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEtInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userEtInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEtInputConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userEtInputConfirmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, modifyVMBtnBgGetValue);
        }
        if ((dirtyFlags & 0xfcL) != 0) {

                // Example: typing one character in the confirmation field sets 0x8. Since 0x8 &
                // 0xfc is not 0, the enabled state is recomputed after every edit of the password,
                // the confirmation or the code.
                this.mboundView5.setEnabled(modifyVMEnableModify);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                // Typing into this field writes the password LiveData, which sets 0x4 and leads
                // back here. TextViewBindingAdapter.setText leaves the view alone when the text
                // already matches, so the echo does not loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEtInput, modifyVMPasswordGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEtInputConfirm, modifyVMConfirmPasswordGetValue);
        }
        // Flushes the included binding's pending updates in the same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modifyVM != null
        boolean modifyVMJavaLangObjectNull = false;
        // Reads both models into locals so that a setter running at the same time cannot swap them
        // between the null checks and the call. The sourceId is not consulted.
        com.evbelor.user.ui.verificationcode.VerificationCodeViewModel codeVM = mCodeVM;
        // codeVM != null
        boolean codeVMJavaLangObjectNull = false;
        // modifyVM
        com.evbelor.user.ui.modify.password.ModifyPasswordViewModel modifyVM = mModifyVM;
        // codeVM.getCode() != null
        boolean codeVMCodeJavaLangObjectNull = false;
        // codeVM.getCode()
        androidx.lifecycle.MutableLiveData<java.lang.String> codeVMCode1 = null;



        // modifyVM.modify(codeVM.getCode().getValue())
        modifyVMJavaLangObjectNull = (modifyVM) != (null);
        codeVMJavaLangObjectNull = (codeVM) != (null);
        // modify runs only when both models and the code LiveData exist. The code value itself may
        // still be null and is passed through unchanged.
        if (modifyVMJavaLangObjectNull && codeVMJavaLangObjectNull) {


            codeVMCode1 = codeVM.getCode();

            codeVMCodeJavaLangObjectNull = (codeVMCode1) != (null);
            if (codeVMCodeJavaLangObjectNull) {


                modifyVM.modify(codeVMCode1.getValue());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modifyVM.btnBg
        flag 1 (0x2L): modifyVM.contact
        flag 2 (0x4L): modifyVM.password
        flag 3 (0x8L): modifyVM.confirmPassword
        flag 4 (0x10L): codeVM.code
        flag 5 (0x20L): modifyVM
        flag 6 (0x40L): codeVM
        flag 7 (0x80L): null
    flag mapping end*/
}
