/*
 * Binds the password-login screen's views to a PwdLoginViewModel in both directions. Account and
 * password text flow from the view model's MutableLiveData into the two edit fields, and typed
 * text flows back through the two InverseBindingListener fields. The button's background comes
 * from the btnBg LiveData, its enabled state from enableLogin, and a tap calls login. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the lock, then refreshes only the views whose bits are set,
 * using the flag-mapping block at the end of the class.
 */
package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.user.BR;
import com.evbelor.user.R;

/**
 * Implementing the click Listener lets the OnClickListener built with id 1 in the constructor
 * route button taps into _internalCallbackOnClick.
 */
public class UserActivityLoginPwdBindingZhRCNImpl extends UserActivityLoginPwdBinding implements com.evbelor.user.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 4 to 8 of the bindings array for views the binding exposes
     * but drives with no expression. Slots 0 to 3 hold the four views the constructor casts and
     * untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_tb, 4);
        sViewsWithIds.put(R.id.userIvShow, 5);
        sViewsWithIds.put(R.id.user_tv_forget, 6);
        sViewsWithIds.put(R.id.user_divider, 7);
        sViewsWithIds.put(R.id.user_tv_register, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout loginContainer;
    @NonNull
    private final com.evbelor.lib.view.KClearEditText accountInput;
    @NonNull
    private final android.widget.Button loginButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the account field's text changes and copies the text into loginVM.account.
        // Through the registration made in executeBindings, that setValue can lead back to
        // onChangeLoginVMAccount, which sets bit 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of loginVM.account.getValue()
            String accountInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
            // loginVM.account.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> loginVMAccount = null;
            // loginVM
            com.evbelor.user.ui.pwdlogin.PwdLoginViewModel loginVM = mLoginVM;
            // loginVM.account != null
            boolean loginVMAccountJavaLangObjectNull = false;
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;



            loginVMJavaLangObjectNull = (loginVM) != (null);
            if (loginVMJavaLangObjectNull) {


                loginVMAccount = loginVM.getAccount();

                loginVMAccountJavaLangObjectNull = (loginVMAccount) != (null);
                // With a null view model or a null account LiveData, the typed text is dropped
                // rather than stored.
                if (loginVMAccountJavaLangObjectNull) {




                    loginVMAccount.setValue(((java.lang.String) (accountInputandroidTextAttrChanged)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the account listener, but it reads userEtInput (slot 2, held by the base
        // binding) and writes loginVM.password, which comes back as bit 0x4.
        @Override
        public void onChange() {
            // Inverse of loginVM.password.getValue()
            String userEtInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEtInput);
            // loginVM.password.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> loginVMPassword = null;
            // loginVM
            com.evbelor.user.ui.pwdlogin.PwdLoginViewModel loginVM = mLoginVM;
            // loginVM.password != null
            boolean loginVMPasswordJavaLangObjectNull = false;
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;



            loginVMJavaLangObjectNull = (loginVM) != (null);
            if (loginVMJavaLangObjectNull) {


                loginVMPassword = loginVM.getPassword();

                loginVMPasswordJavaLangObjectNull = (loginVMPassword) != (null);
                if (loginVMPasswordJavaLangObjectNull) {




                    loginVMPassword.setValue(((java.lang.String) (userEtInputandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public UserActivityLoginPwdBindingZhRCNImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 3 for expression-bound views and 4 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginPwdBindingZhRCNImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched by local id: account (0), btnBg (1) and
        // password (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.loginContainer = (android.widget.LinearLayout) bindings[0];
        // Tags on bound views are cleared once they have been found, and the root then gets the
        // binding's own tag through setRootTag.
        this.loginContainer.setTag(null);
        this.accountInput = (com.evbelor.lib.view.KClearEditText) bindings[1];
        this.accountInput.setTag(null);
        this.loginButton = (android.widget.Button) bindings[3];
        this.loginButton.setTag(null);
        this.userEtInput.setTag(null);
        setRootTag(root);
        // listeners
        loginClickListener = new com.evbelor.user.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass with the 0x10 bit, which is the only pass that attaches
        // the text watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x10, so
                // any other bit would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.loginVM is accepted; other ids return false and store nothing, and a value of
        // another type for this id throws ClassCastException.
        if (BR.loginVM == variableId) {
            setLoginVM((com.evbelor.user.ui.pwdlogin.PwdLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVM(@Nullable com.evbelor.user.ui.pwdlogin.PwdLoginViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1d and 0x1a, so a new view model makes all three LiveData be
            // re-read and re-registered and refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that loginVM changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.loginVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVMAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginVMBtnBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeLoginVMPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVMAccount(androidx.lifecycle.MutableLiveData<java.lang.String> LoginVMAccount, int fieldId) {
        // Only BR._all counts as a change; returning true lets the base class request a rebind
        // with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMBtnBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> LoginVMBtnBg, int fieldId) {
        // Bit 0x2 only matches mask 0x1a, so only the button background is refreshed; the text and
        // enabled state are left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginVMPassword, int fieldId) {
        // Bit 0x4 is in masks 0x1d and 0x1c, so a password change recomputes enableLogin and
        // rewrites the password field, but not the account field (mask 0x19).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginVMAccountGetValue = null;
        java.lang.String loginVMPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginVMAccount = null;
        com.evbelor.user.ui.pwdlogin.PwdLoginViewModel loginVM = mLoginVM;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> loginVMBtnBg = null;
        boolean loginVMEnableLoginLoginVMAccountGetValueLoginVMPasswordGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginVMPassword = null;

        // 0x1f covers all five bits, so this block runs on any change, and the inner masks choose
        // what to re-read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x1d covers all bindings, loginVM, password and account. Both values are read
                // together because enableLogin needs the pair; with dirtyFlags 0x4 (password only)
                // the account is re-read too.
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (loginVM != null) {
                            // read loginVM.account
                            loginVMAccount = loginVM.getAccount();
                            // read loginVM.password
                            loginVMPassword = loginVM.getPassword();
                        }
                        // Registers the LiveData under ids 0 and 2 so their changes come back
                        // through onFieldChange; when loginVM is null, null is passed.
                        updateLiveDataRegistration(0, loginVMAccount);
                        updateLiveDataRegistration(2, loginVMPassword);


                        if (loginVMAccount != null) {
                            // read loginVM.account.getValue()
                            loginVMAccountGetValue = loginVMAccount.getValue();
                        }
                        if (loginVMPassword != null) {
                            // read loginVM.password.getValue()
                            loginVMPasswordGetValue = loginVMPassword.getValue();
                        }


                        // With no view model the flag stays false and the button ends up disabled.
                        if (loginVM != null) {
                            // read loginVM.enableLogin(loginVMAccountGetValue, loginVMPasswordGetValue)
                            loginVMEnableLoginLoginVMAccountGetValueLoginVMPasswordGetValue = loginVM.enableLogin(loginVMAccountGetValue, loginVMPasswordGetValue);
                        }
                }
                // 0x1a covers all bindings, loginVM and btnBg.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (loginVM != null) {
                            // read loginVM.btnBg
                            loginVMBtnBg = loginVM.getBtnBg();
                        }
                        // Registers btnBg under id 1, so its changes come back as bit 0x2.
                        updateLiveDataRegistration(1, loginVMBtnBg);
                }
        }
        // 0x19 covers all bindings, loginVM and account, so a password-only change does not
        // rewrite the account field.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, loginVMAccountGetValue);
        }
        // The watchers and the click listener are attached only on the 0x10 bit, which is set on
        // the first pass and after invalidateAll, not on ordinary value changes.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextAttrChanged);
            this.loginButton.setOnClickListener(loginClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEtInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null LiveData or a null value sets a null background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loginButton, loginVMBtnBg != null ? loginVMBtnBg.getValue() : null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Follows enableLogin, which is false when loginVM is null.
            this.loginButton.setEnabled(loginVMEnableLoginLoginVMAccountGetValueLoginVMPasswordGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x1c covers all bindings, loginVM and password.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEtInput, loginVMPasswordGetValue);
        }
    }
    // com.evbelor.user.ui.pwdlogin.PwdLoginViewModel.login() is called
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loginVM
        com.evbelor.user.ui.pwdlogin.PwdLoginViewModel loginVM = mLoginVM;
        // loginVM != null
        boolean loginVMJavaLangObjectNull = false;



        // sourceId is not checked because id 1 is the only click source.
        loginVMJavaLangObjectNull = (loginVM) != (null);
        // A tap with no view model does nothing.
        if (loginVMJavaLangObjectNull) {


            loginVM.login();
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginVM.account
        flag 1 (0x2L): loginVM.btnBg
        flag 2 (0x4L): loginVM.password
        flag 3 (0x8L): loginVM
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
