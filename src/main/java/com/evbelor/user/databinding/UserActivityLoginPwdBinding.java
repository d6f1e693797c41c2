/*
 * Abstract binding for user_activity_login_pwd. It holds the layout's id'd views and the bound
 * PwdLoginViewModel, and leaves setLoginVM to a subclass. Its static inflate and bind factories
 * all go through ViewDataBinding for this layout. The non-deprecated overloads simply forward
 * DataBindingUtil's default component to the deprecated ones that take a component.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.user.R;
import com.evbelor.user.ui.pwdlogin.PwdLoginViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binding for the password-login layout: the password field, show-password icon, top bar, forget and
 * register links, and the PwdLoginViewModel variable.
 */
public abstract class UserActivityLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final View userDivider;

  @NonNull
  public final EditText userEtInput;

  @NonNull
  public final ImageView userIvShow;

  @NonNull
  public final QMUITopBar userTb;

  @NonNull
  public final TextView userTvForget;

  @NonNull
  public final TextView userTvRegister;

  @Bindable
  public PwdLoginViewModel mLoginVM;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The views are stored as
   * given and never replaced afterwards.
   */
  public UserActivityLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View userDivider, EditText userEtInput, ImageView userIvShow, QMUITopBar userTb,
      TextView userTvForget, TextView userTvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userDivider = userDivider;
    this.userEtInput = userEtInput;
    this.userIvShow = userIvShow;
    this.userTb = userTb;
    this.userTvForget = userTvForget;
    this.userTvRegister = userTvRegister;
  }

  public abstract void setLoginVM(@Nullable PwdLoginViewModel loginVM);

  @Nullable
  public PwdLoginViewModel getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static UserActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<UserActivityLoginPwdBinding>inflateInternal(inflater, R.layout.user_activity_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout parameters and
    // is not attached anywhere.
    return ViewDataBinding.<UserActivityLoginPwdBinding>inflateInternal(inflater, R.layout.user_activity_login_pwd, null, false, component);
  }

  public static UserActivityLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated user_activity_login_pwd layout for this binding to
    // match it.
    return (UserActivityLoginPwdBinding)bind(component, view, R.layout.user_activity_login_pwd);
  }
}
