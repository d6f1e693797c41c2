/*
 * Keeps one dirty-bit mask, mDirtyFlags, guarded by synchronized(this). setLoginMethodVM,
 * invalidateAll and LiveData changes reported through onFieldChange set bits and request a rebind.
 * executeBindings takes and clears the mask, rereads only the LiveData whose masks match,
 * re-registers them as observed fields 0 to 2, and applies their values to the views. Clicks go
 * through the generated OnClickListener, which hands a source id back to _internalCallbackOnClick,
 * where the current view model is looked up at click time. The constructor ends with
 * invalidateAll, so the first pass sets every view and both click listeners.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.user.BR;
import com.evbelor.user.R;

/**
 * Binds the login-method layout: the logo from logoDrawable, the two login buttons' backgrounds
 * from positiveBtnBg and negativeBtnBg, and their clicks to codeLogin() and pwdLogin().
 */
public class UserActivityLoginMethodBindingImpl extends UserActivityLoginMethodBinding implements com.evbelor.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tv_visit_login has an id but no expression, so it is kept at slot 4 and handed to the
        // superclass constructor rather than bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_visit_login, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 0x10, which every
     * mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public UserActivityLoginMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 to 3 for the tagged views below, and 4 for
        // tv_visit_login.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: the three LiveData registered as ids 0, 1
        // and 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evbelor.user.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evbelor.user.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment because 0x10 alone stands for every binding; no other
                // bit is needed.
                mDirtyFlags = 0x10L;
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
        // Only the loginMethodVM id is accepted; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.loginMethodVM == variableId) {
            setLoginMethodVM((com.evbelor.user.ui.loginmethod.LoginMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginMethodVM(@Nullable com.evbelor.user.ui.loginmethod.LoginMethodViewModel LoginMethodVM) {
        this.mLoginMethodVM = LoginMethodVM;
        synchronized(this) {
            // Each of the three read masks contains 0x8, so a new view model rereads the logo and
            // both backgrounds.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginMethodVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, so ids 0, 1 and 2 map to
        // flags 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(0x1L, fieldId);
            case 1 :
                return onChangeLiveData(0x2L, fieldId);
            case 2 :
                return onChangeLiveData(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(long flag, int fieldId) {
        // A LiveData value change arrives as BR._all. Any other id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the mask inside one lock means a change that lands
            // mid-pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelor.user.ui.loginmethod.LoginMethodViewModel loginMethodVM = mLoginMethodVM;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> loginMethodVMLogoDrawable = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> loginMethodVMPositiveBtnBg = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> loginMethodVMNegativeBtnBg = null;
        android.graphics.drawable.Drawable loginMethodVMLogoDrawableGetValue = null;
        android.graphics.drawable.Drawable loginMethodVMPositiveBtnBgGetValue = null;
        android.graphics.drawable.Drawable loginMethodVMNegativeBtnBgGetValue = null;

        // 0x19 is 0x1, 0x8 and 0x10 combined. A logo change alone (0x1) matches here but not 0x1a
        // or 0x1c, so only the image is redone.
        if ((dirtyFlags & 0x19L) != 0) {
                if (loginMethodVM != null) {
                    // read loginMethodVM.logoDrawable
                    loginMethodVMLogoDrawable = loginMethodVM.getLogoDrawable();
                }
                // This runs even with a null LiveData, which drops the observer of whatever
                // LiveData held id 0 before.
                updateLiveDataRegistration(0, loginMethodVMLogoDrawable);
                if (loginMethodVMLogoDrawable != null) {
                    loginMethodVMLogoDrawableGetValue = loginMethodVMLogoDrawable.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (loginMethodVM != null) {
                    // read loginMethodVM.positiveBtnBg
                    loginMethodVMPositiveBtnBg = loginMethodVM.getPositiveBtnBg();
                }
                updateLiveDataRegistration(1, loginMethodVMPositiveBtnBg);
                if (loginMethodVMPositiveBtnBg != null) {
                    loginMethodVMPositiveBtnBgGetValue = loginMethodVMPositiveBtnBg.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (loginMethodVM != null) {
                    // read loginMethodVM.negativeBtnBg
                    loginMethodVMNegativeBtnBg = loginMethodVM.getNegativeBtnBg();
                }
                updateLiveDataRegistration(2, loginMethodVMNegativeBtnBg);
                if (loginMethodVMNegativeBtnBg != null) {
                    loginMethodVMNegativeBtnBgGetValue = loginMethodVMNegativeBtnBg.getValue();
                }
        }
        // Uses the same mask as the read, so the image is set only in passes that fetched its
        // value. A null view model or null value clears it.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, loginMethodVMLogoDrawableGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, loginMethodVMPositiveBtnBgGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, loginMethodVMNegativeBtnBgGetValue);
        }
        // Only a full invalidation attaches the listeners. They read mLoginMethodVM at click time,
        // so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback 1: loginMethodVM.codeLogin(), callback 2: loginMethodVM.pwdLogin()
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evbelor.user.ui.loginmethod.LoginMethodViewModel loginMethodVM = mLoginMethodVM;
        // A click before any view model is set does nothing.
        if (loginMethodVM == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                loginMethodVM.codeLogin();
                break;
            }
            case 2: {
                loginMethodVM.pwdLogin();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginMethodVM.logoDrawable
        flag 1 (0x2L): loginMethodVM.positiveBtnBg
        flag 2 (0x4L): loginMethodVM.negativeBtnBg
        flag 3 (0x8L): loginMethodVM
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
