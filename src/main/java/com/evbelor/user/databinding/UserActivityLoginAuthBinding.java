/*
 * Declares the typed binding for the login-auth layout, which exposes its FrameLayout container
 * and QMUITopBar as fields and holds no variables. Every inflate overload ends in inflateInternal
 * with the login-auth layout id. bind casts the binding found for an existing view.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.user.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class UserActivityLoginAuthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout userFlContainer;

  @NonNull
  public final QMUITopBar userTb;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  public UserActivityLoginAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout userFlContainer, QMUITopBar userTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userFlContainer = userFlContainer;
    this.userTb = userTb;
  }

  @NonNull
  public static UserActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<UserActivityLoginAuthBinding>inflateInternal(inflater, R.layout.user_activity_login_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a parent are not applied.
    return ViewDataBinding.<UserActivityLoginAuthBinding>inflateInternal(inflater, R.layout.user_activity_login_auth, null, false, component);
  }

  public static UserActivityLoginAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (UserActivityLoginAuthBinding)bind(component, view, R.layout.user_activity_login_auth);
  }
}
