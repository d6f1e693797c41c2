/*
 * Gives typed access to the views of the user_activity_forget layout (two KClearEditText inputs
 * and a QMUITopBar) along with two bindable view models, a VerificationCodeViewModel and a
 * ForgetViewModel. The view fields are final and set once by the constructor. Each view model
 * lives in a public field with a getter and an abstract setter that the concrete subclass
 * provides. The static bind and inflate overloads all target this one layout id, and those without
 * a component argument pass DataBindingUtil.getDefaultComponent() into the deprecated ones.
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
import com.evbelor.user.ui.forget.ForgetViewModel;
import com.evbelor.user.ui.verificationcode.VerificationCodeViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class UserActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final KClearEditText userEtInput;

  @NonNull
  public final KClearEditText userEtInputConfirm;

  @NonNull
  public final QMUITopBar userTb;

  /**
   * The two view models are separate variables; either may be null, and each getter returns null
   * until its setter runs.
   */
  @Bindable
  public VerificationCodeViewModel mCodeVM;

  @Bindable
  public ForgetViewModel mForgetVM;

  /**
   * Both inputs share one type, so a subclass that swapped them in this call would still compile
   * but bind each field to the other view.
   */
  public UserActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KClearEditText userEtInput, KClearEditText userEtInputConfirm, QMUITopBar userTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userEtInput = userEtInput;
    this.userEtInputConfirm = userEtInputConfirm;
    this.userTb = userTb;
  }

  public static UserActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setCodeVM(@Nullable VerificationCodeViewModel CodeVM);

  @Nullable
  public VerificationCodeViewModel getCodeVM() {
    return mCodeVM;
  }

  public abstract void setForgetVM(@Nullable ForgetViewModel ForgetVM);

  @Nullable
  public ForgetViewModel getForgetVM() {
    return mForgetVM;
  }

  @Deprecated
  public static UserActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityForgetBinding)bind(component, view, R.layout.user_activity_forget);
  }

  @Deprecated
  @NonNull
  public static UserActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to the given parent.
    return (UserActivityForgetBinding)ViewDataBinding.<UserActivityForgetBinding>inflateInternal(inflater, R.layout.user_activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserActivityForgetBinding)ViewDataBinding.<UserActivityForgetBinding>inflateInternal(inflater, R.layout.user_activity_forget, null, false, component);
  }
}
