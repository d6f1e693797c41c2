/*
 * Binds the auth-check screen's views to an AuthCodeLoginViewModel. Five LiveData properties of
 * the view model drive the prompt text, the resend button's text, enabled state and background,
 * the code input's background, and an error line. Changes come in through onFieldChange or
 * setAuthVM. Each ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads only the properties whose bits are set,
 * re-registers their observers and writes the views. A button click comes back through the
 * generated click callback into _internalCallbackOnClick, which calls the view model.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.user.BR;
import com.evbelor.user.R;

/**
 * Implements the callback listener so the generated OnClickListener built in the constructor can
 * route button clicks back to _internalCallbackOnClick.
 */
public class UserFragmentAuthCheckBindingImpl extends UserFragmentAuthCheckBinding implements com.evbelor.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no views found by id
        // alone, so mapBindings locates every view from its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This prompt TextView sits at bindings[1]. The base class has no public field for it, so it
     * is kept here and filled with the contact text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public UserFragmentAuthCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 5 tagged views and returns them in an array by tag index;
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserFragmentAuthCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 2 become the button, the code input and the error TextView held by the
        // base class. This 5 is the local field count, matching LiveData slots 0–4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (com.evbelor.user.widget.VerCodeInputView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout binding tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.userBtnCode.setTag(null);
        this.userCodeInput.setTag(null);
        this.userTvError.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback14 = new com.evbelor.user.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x40, which is part of every mask in executeBindings, so the first pass
        // reads all properties and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits can be dropped because 0x40 alone
                // already forces every group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including a bit set while executeBindings
            // is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // authVM is the only layout variable; any other id returns false so the caller knows the
        // variable was not applied.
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
            // Bit 0x20 is in every property mask, so swapping the view model re-reads all five
            // properties and moves their observers to the new LiveData objects. The click listener
            // is not re-attached because the callback reads mAuthVM at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.authVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // checkCodeViewBg, 1 timeCount, 2 btnCheckBg, 3 errorMsg, 4 contact. The cast for each
        // case relies on that mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthVMCheckCodeViewBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAuthVMTimeCount((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeAuthVMBtnCheckBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeAuthVMErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAuthVMContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthVMCheckCodeViewBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> AuthVMCheckCodeViewBg, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks bit 0x1. Returning
        // true tells the base class a rebind is needed.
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
                    // Bit 0x2 makes executeBindings recompute the resend button's text and enabled
                    // state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthVMBtnCheckBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> AuthVMBtnCheckBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthVMErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> AuthVMErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 drives both the error text and its visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthVMContact(androidx.lifecycle.MutableLiveData<java.lang.String> AuthVMContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 refreshes the prompt line in mboundView1.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int authVMCheckCodeViewBgGetValueInt = 0;
        java.lang.String authVMContactValue = null;
        // Starts as false, so with no view model the button ends up disabled; safeUnbox also maps
        // a null Boolean to false.
        java.lang.Boolean authVMEnableReGetCodeTimeCountValue = false;
        android.graphics.drawable.Drawable authVMBtnCheckBgGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> authVMBtnCheckBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> authVMCheckCodeViewBg = null;
        int authVMErrorMsgValueViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> authVMErrorMsg = null;
        java.lang.String authVMReGetBtnTextTimeCountValue = null;
        // Read once so every group in this pass uses the same view model, even if setAuthVM runs
        // meanwhile.
        com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel authVM = mAuthVM;
        java.lang.String authVMErrorMsgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> authVMContact = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> authVMTimeCount = null;
        java.lang.Long authVMTimeCountGetValue = null;
        java.lang.Integer authVMCheckCodeViewBgGetValue = null;

        // 0x7f covers bits 0–6. Every view write below uses a mask inside 0x7f, so with none of
        // these bits set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the checkCodeViewBg bit 0x1 plus authVM 0x20 plus invalidate 0x40; each
            // later group pairs its own bit with those two shared bits.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (authVM != null) {
                        // read AuthVM.checkCodeViewBg
                        authVMCheckCodeViewBg = authVM.getCheckCodeViewBg();
                    }
                    // Runs even when the LiveData is null, so slot 0 always tracks whatever object
                    // the current view model returns.
                    updateLiveDataRegistration(0, authVMCheckCodeViewBg);


                    // With no view model or no value set, the Integer stays null and safeUnbox
                    // turns it into 0, so setInputBg receives 0.
                    if (authVMCheckCodeViewBg != null) {
                        // read AuthVM.checkCodeViewBg.getValue()
                        authVMCheckCodeViewBgGetValue = authVMCheckCodeViewBg.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AuthVM.checkCodeViewBg.getValue())
                    authVMCheckCodeViewBgGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(authVMCheckCodeViewBgGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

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
                        // reGetBtnText and enableReGetCode both get the raw Long, which is null
                        // when timeCount has no value yet.
                        authVMReGetBtnTextTimeCountValue = authVM.reGetBtnText(authVMTimeCountGetValue);
                    }
                    // read AuthVM.enableReGetCode(AuthVM.timeCount.getValue())
                    if (authVM != null) {
                        authVMEnableReGetCodeTimeCountValue = authVM.enableReGetCode(authVMTimeCountGetValue);
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (authVM != null) {
                        // read AuthVM.btnCheckBg
                        authVMBtnCheckBg = authVM.getBtnCheckBg();
                    }
                    updateLiveDataRegistration(2, authVMBtnCheckBg);


                    if (authVMBtnCheckBg != null) {
                        // read AuthVM.btnCheckBg.getValue()
                        authVMBtnCheckBgGetValue = authVMBtnCheckBg.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (authVM != null) {
                        // read AuthVM.errorMsg
                        authVMErrorMsg = authVM.getErrorMsg();
                    }
                    updateLiveDataRegistration(3, authVMErrorMsg);


                    if (authVMErrorMsg != null) {
                        // read AuthVM.errorMsg.getValue()
                        authVMErrorMsgGetValue = authVMErrorMsg.getValue();
                    }


                if((dirtyFlags & 0x68L) != 0) {
                    // A null message gives INVISIBLE, which hides the error line but keeps its
                    // space in the layout. Any non-null message, even an empty string, gives
                    // VISIBLE.
                    if(((authVMErrorMsgGetValue)==(null))) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(((AuthVM.errorMsg.getValue())==(null))) ? View.INVISIBLE : View.VISIBLE
                authVMErrorMsgValueViewINVISIBLEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(((authVMErrorMsgGetValue)==(null)))) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Mask 0x70 is the contact bit 0x10 plus the shared authVM and invalidate bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (authVM != null) {
                        // read AuthVM.contact
                        authVMContact = authVM.getContact();
                    }
                    updateLiveDataRegistration(4, authVMContact);


                    if (authVMContact != null) {
                        // read AuthVM.contact.getValue()
                        authVMContactValue = authVMContact.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The prompt is the user_code_has_send_to string, then a single space, then the
            // contact value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.user_code_has_send_to) + " " + authVMContactValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userBtnCode, authVMBtnCheckBgGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Enabled state and text both derive from timeCount, so both are written under mask
            // 0x62.
            this.userBtnCode.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(authVMEnableReGetCodeTimeCountValue));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userBtnCode, authVMReGetBtnTextTimeCountValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full invalidate (0x40) sets the listener; mCallback14 forwards clicks to
            // _internalCallbackOnClick with source id 1.
            this.userBtnCode.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.userCodeInput.setInputBg(authVMCheckCodeViewBgGetValueInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Text and visibility both come from the single errorMsg read under mask 0x68.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTvError, authVMErrorMsgGetValue);
            this.userTvError.setVisibility(authVMErrorMsgValueViewINVISIBLEViewVISIBLE);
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



        // The view model is read at click time, so a click before setAuthVM, or after it is set to
        // null, does nothing. sourceId is not checked because id 1 is the only callback here.
        authVMJavaLangObjectNull = (authVM) != (null);
        if (authVMJavaLangObjectNull) {
            authVM.getCodeSea();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authVM.checkCodeViewBg
        flag 1 (0x2L): authVM.timeCount
        flag 2 (0x4L): authVM.btnCheckBg
        flag 3 (0x8L): authVM.errorMsg
        flag 4 (0x10L): authVM.contact
        flag 5 (0x20L): authVM
        flag 6 (0x40L): null
        flag 7 (0x80L): authVM.errorMsg.getValue() != null, View.VISIBLE
        flag 8 (0x100L): authVM.errorMsg.getValue() == null, View.INVISIBLE
    flag mapping end*/
}
