/*
 * Declares the data-binding class for the third-party login row, exposing its two icon views as
 * final fields. Every inflate overload funnels into ViewDataBinding.inflateInternal for this
 * layout, and both bind overloads funnel into ViewDataBinding.bind, with DataBindingUtil's default
 * component used unless a caller supplies one.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.user.R;

/**
 * Abstract, so instances come from the data-binding infrastructure through inflateInternal or bind
 * rather than through direct construction.
 */
public abstract class UserViewThirdLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userIvQQ;

  @NonNull
  public final ImageView userIvWeChat;

  /**
   * The icon views come from the subclass constructor, which has already located them in the
   * inflated hierarchy.
   */
  public UserViewThirdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userIvQQ, ImageView userIvWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userIvQQ = userIvQQ;
    this.userIvWeChat = userIvWeChat;
  }

  @NonNull
  public static UserViewThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserViewThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The two-argument form always inflates detached, because it passes a null root and false.
    return com.evbelor.user.databinding.UserViewThirdLoginBinding.inflate(inflater, null, false, _bindingComponent);
  }

  @NonNull
  public static UserViewThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserViewThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // This is the only overload that inflates; the other three reach it with either the default
    // component or the caller's component.
    return ViewDataBinding.<UserViewThirdLoginBinding>inflateInternal(inflater, R.layout.user_view_third_login, root, attachToRoot, _bindingComponent);
  }

  public static UserViewThirdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserViewThirdLoginBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Looks up the binding for this layout on an already inflated view; the cast assumes the view
    // came from user_view_third_login.
    return (UserViewThirdLoginBinding)bind(_bindingComponent, view, R.layout.user_view_third_login);
  }
}
