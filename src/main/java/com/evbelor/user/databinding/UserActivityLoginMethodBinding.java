/*
 * Declares the typed binding for the login-method layout, which exposes a Button and holds a
 * bindable LoginMethodViewModel. The setter is abstract and left to the implementing subclass. The
 * getter returns the stored field directly. The inflate and bind overloads resolve to
 * inflateInternal or bind with the login-method layout id and the default component when none is
 * given.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.user.R;
import com.evbelor.user.ui.loginmethod.LoginMethodViewModel;

public abstract class UserActivityLoginMethodBinding extends ViewDataBinding {
  @NonNull
  public final Button tvVisitLogin;

  /**
   * The subclass's setter writes this field. It stays null until a model is set.
   */
  @Bindable
  public LoginMethodViewModel mLoginMethodVM;

  public UserActivityLoginMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button tvVisitLogin) {
    // The Button is passed in already located by the subclass's view mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVisitLogin = tvVisitLogin;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind.
   */
  public abstract void setLoginMethodVM(@Nullable LoginMethodViewModel loginMethodVM);

  @Nullable
  public LoginMethodViewModel getLoginMethodVM() {
    // Returns null when no model has been set.
    return mLoginMethodVM;
  }

  @NonNull
  public static UserActivityLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and returns its binding.
    return ViewDataBinding.<UserActivityLoginMethodBinding>inflateInternal(inflater, R.layout.user_activity_login_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<UserActivityLoginMethodBinding>inflateInternal(inflater, R.layout.user_activity_login_method, null, false, component);
  }

  public static UserActivityLoginMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout.
    return (UserActivityLoginMethodBinding)bind(component, view, R.layout.user_activity_login_method);
  }
}
