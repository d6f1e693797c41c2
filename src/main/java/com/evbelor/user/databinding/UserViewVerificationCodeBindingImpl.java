/*
 * Binds a verification-code view: an EditText two-way bound to codeVM.code, and a TextView acting
 * as a get-code button whose text and enabled state come from codeVM.timeCount and contact.
 * Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates only the views whose masks they hit. Edits in
 * the EditText flow back through the inverse listener into codeVM.code, and a tap on the button
 * calls codeVM.getSeaCode with contact and smsType.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evbelor.user.BR;

public class UserViewVerificationCodeBindingImpl extends UserViewVerificationCodeBinding implements com.evbelor.user.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views; only the
     * three tagged views fill the bindings array.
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
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits mboundView1 and pushes the text into codeVM.code. The edit is
        // dropped silently if codeVM or its code LiveData is null. Setting the value fires
        // observer slot 0, which marks flag 0x1 and rebinds the same text back.
        @Override
        public void onChange() {
            // Inverse of codeVM.code.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // codeVM
            com.evbelor.user.ui.verificationcode.VerificationCodeViewModel codeVM = mCodeVM;
            // codeVM.getCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> codeVMCode = null;
            // codeVM != null
            boolean codeVMJavaLangObjectNull = false;
            // codeVM.code != null
            boolean codeVMCodeJavaLangObjectNull = false;



            codeVMJavaLangObjectNull = (codeVM) != (null);
            if (codeVMJavaLangObjectNull) {


                codeVMCode = codeVM.getCode();

                codeVMCodeJavaLangObjectNull = (codeVMCode) != (null);
                if (codeVMCodeJavaLangObjectNull) {




                    codeVMCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserViewVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: index 0 is the root LinearLayout, 1 the
        // EditText, 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserViewVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observer slots for the two LiveData fields, registered below as id 0
        // (code) and id 1 (timeCount).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so it no longer marks the view as
        // bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.evbelor.user.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, but it is in every mask that executeBindings tests. One pass
                // therefore recomputes every view and also attaches the text watcher and click
                // listener, which happen on this flag alone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including a lone smsType bit (0x8) that
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than contact, smsType or codeVM, so the caller knows the
     * variable is not in this layout. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contact == variableId) {
            setContact((java.lang.String) variable);
        }
        else if (BR.smsType == variableId) {
            setSmsType((java.lang.Integer) variable);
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
     * Flag 0x4 is in 0x36 but not in 0x32. For example, a new contact recomputes the button's
     * enabled state, but the button text is left as it was.
     */
    public void setContact(@Nullable java.lang.String Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }
    /**
     * Flag 0x8 is in none of the masks in executeBindings, so a new smsType changes no view; it is
     * read only when the button is clicked.
     */
    public void setSmsType(@Nullable java.lang.Integer SmsType) {
        this.mSmsType = SmsType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.smsType);
        super.requestRebind();
    }
    /**
     * Flag 0x10 is in every data mask, so a new view model re-reads both LiveData fields and moves
     * both observer slots to them.
     */
    public void setCodeVM(@Nullable com.evbelor.user.ui.verificationcode.VerificationCodeViewModel CodeVM) {
        this.mCodeVM = CodeVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.codeVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateLiveDataRegistration. Returning true tells
        // the caller a flag was set and a rebind is due; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCodeVMCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCodeVMTimeCount((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCodeVMCode(androidx.lifecycle.MutableLiveData<java.lang.String> CodeVMCode, int fieldId) {
        // Only BR._all marks the field dirty, which is the id a LiveData change is reported with.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeVMTimeCount(androidx.lifecycle.MutableLiveData<java.lang.Long> CodeVMTimeCount, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contact = mContact;
        java.lang.Long timeCountCodeVMTimeCount = null;
        long safeUnboxCodeVMTimeCount = 0;
        java.lang.String codeVMCodeGetValue = null;
        com.evbelor.user.ui.verificationcode.VerificationCodeViewModel codeVM = mCodeVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> codeVMCode = null;
        java.lang.String codeBtnTextCodeVMTimeCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> codeVMTimeCount = null;
        boolean enableGetCodeCodeVMTimeCount = false;

        // 0x37 covers every flag except smsType (0x8), so a pass caused only by smsType skips all
        // reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is code, codeVM or full invalidation, the cases where the EditText text may
            // have changed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (codeVM != null) {
                        // read codeVM.getCode()
                        codeVMCode = codeVM.getCode();
                    }
                    // Moves observer slot 0 to the current code LiveData; passing null when codeVM
                    // is null detaches the old one, so it no longer triggers rebinds.
                    updateLiveDataRegistration(0, codeVMCode);


                if (codeVMCode != null) {
                    // read codeVM.code.getValue()
                    codeVMCodeGetValue = codeVMCode.getValue();
                }
            }
            // 0x36 is timeCount, contact, codeVM or full invalidation, the inputs of the button's
            // text and enabled state.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (codeVM != null) {
                        // read codeVM.getTimeCount()
                        codeVMTimeCount = codeVM.getTimeCount();
                    }
                    updateLiveDataRegistration(1, codeVMTimeCount);


                if (codeVMTimeCount != null) {
                    // read codeVM.timeCount.getValue()
                    timeCountCodeVMTimeCount = codeVMTimeCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(codeVM.timeCount.getValue())
                safeUnboxCodeVMTimeCount = androidx.databinding.ViewDataBinding.safeUnbox(timeCountCodeVMTimeCount);
                // safeUnbox turns a null count into 0, so a missing timeCount reaches codeBtnText
                // and enableGetCode as 0. The 0x32 mask leaves out contact, because the button
                // text does not depend on it.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (codeVM != null) {
                            // read codeVM.codeBtnText(codeVM.timeCount.getValue())
                            codeBtnTextCodeVMTimeCount = codeVM.codeBtnText(safeUnboxCodeVMTimeCount);
                        }
                }

                // The enabled state combines contact with the count; with no codeVM it stays false
                // and the button is disabled.
                if (codeVM != null) {
                    // read codeVM.enableGetCode(contact, codeVM.timeCount.getValue())
                    enableGetCodeCodeVMTimeCount = codeVM.enableGetCode(contact, safeUnboxCodeVMTimeCount);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs under the same mask as the read, so a null value is written when codeVM or code
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, codeVMCodeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher and click listener depend on no variable, so they are attached only
            // under flag 0x20, that is, after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.mboundView2.setEnabled(enableGetCodeCodeVMTimeCount);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, codeBtnTextCodeVMTimeCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // smsType
        java.lang.Integer smsType = mSmsType;
        // codeVMCode
        com.evbelor.user.ui.verificationcode.VerificationCodeViewModel codeVMCode = mCodeVM;
        // contact
        java.lang.String contact = mContact;
        // codeVM != null
        boolean codeVMJavaLangObjectNull = false;



        // sourceId is ignored because 1 is the only callback id created. The three fields are read
        // once into locals, and the click does nothing when codeVM is null. smsType is passed as
        // an Integer, so it may be null here.
        codeVMJavaLangObjectNull = (codeVMCode) != (null);
        if (codeVMJavaLangObjectNull) {




            codeVMCode.getSeaCode(contact, smsType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): codeVM.code
        flag 1 (0x2L): codeVM.timeCount
        flag 2 (0x4L): contact
        flag 3 (0x8L): smsType
        flag 4 (0x10L): codeVM
        flag 5 (0x20L): null
    flag mapping end*/
}
