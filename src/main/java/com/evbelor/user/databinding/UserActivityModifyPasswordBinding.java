/*
 * Binds the password-change screen layout. It keeps the two password input fields and the top bar
 * as final view references, and holds a verification-code model and a password-change model as
 * bindable variables. Concrete subclasses implement the two setters so that assigning a model
 * marks the views for refresh. The static inflate and bind methods create an instance from the
 * layout resource or attach one to a hierarchy that already exists, using the default binding
 * component unless a component is given.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.view.KClearEditText;
import com.evbelor.user.R;
import com.evbelor.user.ui.modify.password.ModifyPasswordViewModel;
import com.evbelor.user.ui.verificationcode.VerificationCodeViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class UserActivityModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final KClearEditText userEtInput;

  @NonNull
  public final KClearEditText userEtInputConfirm;

  @NonNull
  public final QMUITopBar userTb;

  @Bindable
  public VerificationCodeViewModel mCodeVM;

  @Bindable
  public ModifyPasswordViewModel mModifyVM;

  /**
   * The local field count tells the base class how many observable values the subclass will track.
   * The view arguments arrive already resolved from the inflated hierarchy.
   */
  public UserActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KClearEditText userEtInput, KClearEditText userEtInputConfirm, QMUITopBar userTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userEtInput = userEtInput;
    this.userEtInputConfirm = userEtInputConfirm;
    this.userTb = userTb;
  }

  /**
   * Abstract so that the implementation can record its own dirty state and schedule a rebind; the
   * matching getter only returns the stored field.
   */
  public abstract void setCodeVM(@Nullable VerificationCodeViewModel codeVM);

  @Nullable
  public VerificationCodeViewModel getCodeVM() {
    return mCodeVM;
  }

  public abstract void setModifyVM(@Nullable ModifyPasswordViewModel modifyVM);

  @Nullable
  public ModifyPasswordViewModel getModifyVM() {
    return mModifyVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the new root view is not
   * added to it.
   */
  @NonNull
  public static UserActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static UserActivityModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserActivityModifyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_modify_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserActivityModifyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_modify_password, null, false, component);
  }

  /**
   * The layout id tells the lookup which binding class to build for the given view.
   */
  @Deprecated
  public static UserActivityModifyPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityModifyPasswordBinding)bind(component, view, R.layout.user_activity_modify_password);
  }
}
