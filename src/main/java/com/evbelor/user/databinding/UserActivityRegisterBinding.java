/*
 * Binds the registration screen layout. It keeps the two password input fields and the top bar as
 * final view references, and holds a verification-code model and a registration model as bindable
 * variables. Concrete subclasses implement the two setters so that assigning a model marks the
 * views for refresh. The static inflate and bind methods create an instance from the layout
 * resource or attach one to an existing hierarchy, using the default binding component unless a
 * component is given.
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
import com.evbelor.user.ui.register.RegisterViewModel;
import com.evbelor.user.ui.verificationcode.VerificationCodeViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class UserActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final KClearEditText userEtInput;

  @NonNull
  public final KClearEditText userEtInputConfirm;

  @NonNull
  public final QMUITopBar userTb;

  @Bindable
  public VerificationCodeViewModel mCodeVM;

  @Bindable
  public RegisterViewModel mRegisterVM;

  /**
   * The local field count tells the base class how many observable values the subclass will track;
   * the view arguments arrive already resolved from the inflated hierarchy.
   */
  public UserActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KClearEditText userEtInput, KClearEditText userEtInputConfirm, QMUITopBar userTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userEtInput = userEtInput;
    this.userEtInputConfirm = userEtInputConfirm;
    this.userTb = userTb;
  }

  public abstract void setCodeVM(@Nullable VerificationCodeViewModel codeVM);

  @Nullable
  public VerificationCodeViewModel getCodeVM() {
    return mCodeVM;
  }

  /**
   * Abstract so that the implementation can record its own dirty state and schedule a rebind; the
   * getter returns the stored field directly.
   */
  public abstract void setRegisterVM(@Nullable RegisterViewModel registerVM);

  @Nullable
  public RegisterViewModel getRegisterVM() {
    return mRegisterVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new root view is not
   * added to it.
   */
  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static UserActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_register, null, false, component);
  }

  /**
   * The layout id tells the lookup which binding class to build for the given view.
   */
  @Deprecated
  public static UserActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityRegisterBinding)bind(component, view, R.layout.user_activity_register);
  }
}
