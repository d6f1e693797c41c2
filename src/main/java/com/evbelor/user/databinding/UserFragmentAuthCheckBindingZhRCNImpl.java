/*
 * Binds a four-view layout of the auth-check screen to an AuthCodeLoginViewModel. Four LiveData
 * properties drive the prompt text, the resend button's text, enabled state and background, and
 * the code input's background. This layout has no error TextView, so userTvError is null and
 * errorMsg is never observed. Change notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the flagged properties
 * and writes the views. Button clicks come back through _internalCallbackOnClick, which calls
 * getCode on the view model.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.user.BR;
import com.evbelor.user.R;

/**
 * Implements the callback listener so mCallback4 can route button clicks to
 * _internalCallbackOnClick.
 */
public class UserFragmentAuthCheckBindingZhRCNImpl extends UserFragmentAuthCheckBinding implements com.evbelor.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because this layout has no included layouts and no views found by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This prompt TextView sits at bindings[1]; the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public UserFragmentAuthCheckBindingZhRCNImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views, slots 0–3, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserFragmentAuthCheckBindingZhRCNImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are the button and the code input. userTvError gets null for this layout,
        // and nothing in this class touches it. This 4 is the local field count for LiveData slots
        // 0–3.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (com.evbelor.user.widget.VerCodeInputView) bindings[2]
            , (android.widget.TextView) null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.userBtnCode.setTag(null);
        this.userCodeInput.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.evbelor.user.generated.callback.OnClickListener(this, 1);
        // Here 0x20 is the invalidate bit. Every mask in executeBindings includes it, so the first
        // pass reads everything and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x20 alone covers every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including one set while executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // authVM is the only variable; any other id returns false.
        if (BR.authVM == variableId) {
            setAuthVM((com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthVM(@Nullable com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel AuthVM) {
        this.mAuthVM = AuthVM;
        synchronized(this) {
            // In this class the authVM bit is 0x10. It is in every property mask, so a new view
            // model re-reads all four properties and moves their observers to the new LiveData
            // objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.authVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings: 0 checkCodeViewBg,
        // 1 timeCount, 2 contact, 3 btnCheckBg. The casts depend on that order.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthVMCheckCodeViewBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAuthVMTimeCount((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeAuthVMContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAuthVMBtnCheckBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthVMCheckCodeViewBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> AuthVMCheckCodeViewBg, int fieldId) {
        // Only BR._all, used for LiveData changes, marks bit 0x1 and returns true to request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthVMTimeCount(androidx.lifecycle.MutableLiveData<java.lang.Long> AuthVMTimeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 recomputes the resend button's text and enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthVMContact(androidx.lifecycle.MutableLiveData<java.lang.String> AuthVMContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 refreshes the prompt line in mboundView1.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthVMBtnCheckBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> AuthVMBtnCheckBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 refreshes the button background.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass sets fresh bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int authVMCheckCodeViewBgGetValueInt = 0;
        java.lang.String authVMContactValue = null;
        // Starts as false, so with no view model the button is disabled.
        java.lang.Boolean authVMEnableReGetCodeTimeCountValue = false;
        android.graphics.drawable.Drawable authVMBtnCheckBgGetValue = null;
        java.lang.String authVMReGetBtnTextTimeCountValue = null;
        // Read once so every group in this pass sees the same view model.
        com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel authVM = mAuthVM;
        androidx.lifecycle.MutableLiveData<java.lang.Long> authVMTimeCount = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> authVMBtnCheckBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> authVMCheckCodeViewBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> authVMContact = null;
        java.lang.Long authVMTimeCountGetValue = null;
        java.lang.Integer authVMCheckCodeViewBgGetValue = null;

        // 0x3f covers bits 0–5. Every view write below uses a mask inside it, so with no bits set
        // nothing happens.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is checkCodeViewBg 0x1 plus authVM 0x10 plus invalidate 0x20; each group
            // pairs its own bit with those two.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (authVM != null) {
                        // read AuthVM.checkCodeViewBg
                        authVMCheckCodeViewBg = authVM.getCheckCodeViewBg();
                    }
                    // Runs even for a null LiveData, so slot 0 tracks whatever object the current
                    // view model returns.
                    updateLiveDataRegistration(0, authVMCheckCodeViewBg);


                    // With no view model or no value set, safeUnbox turns the null Integer into 0
                    // for setInputBg.
                    if (authVMCheckCodeViewBg != null) {
                        // read AuthVM.checkCodeViewBg.getValue()
                        authVMCheckCodeViewBgGetValue = authVMCheckCodeViewBg.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AuthVM.checkCodeViewBg.getValue())
                    authVMCheckCodeViewBgGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(authVMCheckCodeViewBgGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (authVM != null) {
                        // read AuthVM.timeCount
                        authVMTimeCount = authVM.getTimeCount();
                    }
                    updateLiveDataRegistration(1, authVMTimeCount);


                    if (authVMTimeCount != null) {
                        // read AuthVM.timeCount.getValue()
                        authVMTimeCountGetValue = authVMTimeCount.getValue();
                    }



                    // read AuthVM.reGetBtnText(AuthVM.timeCount.getValue())
                    if (authVM != null) {
                        // reGetBtnText and enableReGetCode get the raw Long, which is null when
                        // timeCount has no value yet.
                        authVMReGetBtnTextTimeCountValue = authVM.reGetBtnText(authVMTimeCountGetValue);
                    }
                    // read AuthVM.enableReGetCode(AuthVM.timeCount.getValue())
                    if (authVM != null) {
                        authVMEnableReGetCodeTimeCountValue = authVM.enableReGetCode(authVMTimeCountGetValue);
                    }
            }
            // Mask 0x34 is the contact bit 0x4 plus the shared authVM and invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (authVM != null) {
                        // read AuthVM.contact
                        authVMContact = authVM.getContact();
                    }
                    updateLiveDataRegistration(2, authVMContact);


                    if (authVMContact != null) {
                        // read AuthVM.contact.getValue()
                        authVMContactValue = authVMContact.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (authVM != null) {
                        // read AuthVM.btnCheckBg
                        authVMBtnCheckBg = authVM.getBtnCheckBg();
                    }
                    updateLiveDataRegistration(3, authVMBtnCheckBg);


                    if (authVMBtnCheckBg != null) {
                        // read AuthVM.btnCheckBg.getValue()
                        authVMBtnCheckBgGetValue = authVMBtnCheckBg.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The string resource is followed directly by the contact value, with no separator
            // between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.user_code_has_send_to) + authVMContactValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userBtnCode, authVMBtnCheckBgGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Enabled state and text both derive from timeCount, so both are written under mask
            // 0x32.
            this.userBtnCode.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(authVMEnableReGetCodeTimeCountValue));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userBtnCode, authVMReGetBtnTextTimeCountValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidate (0x20) attaches mCallback4, which forwards clicks to
            // _internalCallbackOnClick with source id 1.
            this.userBtnCode.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.userCodeInput.setInputBg(authVMCheckCodeViewBgGetValueInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // authVM
        com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel authVM = mAuthVM;
        // authVM != null
        boolean authVMJavaLangObjectNull = false;



        // The view model is read at click time, so a click with no view model set does nothing.
        // sourceId is not checked because id 1 is the only callback.
        authVMJavaLangObjectNull = (authVM) != (null);
        if (authVMJavaLangObjectNull) {
            authVM.getCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authVM.checkCodeViewBg
        flag 1 (0x2L): authVM.timeCount
        flag 2 (0x4L): authVM.contact
        flag 3 (0x8L): authVM.btnCheckBg
        flag 4 (0x10L): authVM
        flag 5 (0x20L): null
    flag mapping end*/
}
