/*
 * Declares the binding for the auth-code check fragment layout. It exposes the code button, the
 * code input view and an error text, plus a bindable AuthCodeLoginViewModel kept in mAuthVM.
 * setAuthVM is left abstract for the concrete subclass, while getAuthVM only returns the field.
 * The static inflate and bind methods resolve user_fragment_auth_check, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.user.R;
import com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel;
import com.evbelor.user.widget.VerCodeInputView;

public abstract class UserFragmentAuthCheckBinding extends ViewDataBinding {
  @Bindable
  public AuthCodeLoginViewModel mAuthVM;

  @NonNull
  public final Button userBtnCode;

  @NonNull
  public final VerCodeInputView userCodeInput;

  /**
   * Unlike the other two views, this one is marked nullable, so callers must check it before use.
   */
  @Nullable
  public final TextView userTvError;

  /**
   * Views are resolved by the subclass and only stored here; _localFieldCount is passed straight
   * to the base class.
   */
  public UserFragmentAuthCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button userBtnCode, VerCodeInputView userCodeInput, TextView userTvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userBtnCode = userBtnCode;
    this.userCodeInput = userCodeInput;
    this.userTvError = userTvError;
  }

  public abstract void setAuthVM(@Nullable AuthCodeLoginViewModel authVM);

  @Nullable
  public AuthCodeLoginViewModel getAuthVM() {
    return mAuthVM;
  }

  @NonNull
  public static UserFragmentAuthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentAuthCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentAuthCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentAuthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with this layout id. attachToRoot true adds the new
    // view to root.
    return ViewDataBinding.<UserFragmentAuthCheckBinding>inflateInternal(inflater, R.layout.user_fragment_auth_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserFragmentAuthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentAuthCheckBinding>inflateInternal(inflater, R.layout.user_fragment_auth_check, null, false, component);
  }

  @Deprecated
  public static UserFragmentAuthCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (UserFragmentAuthCheckBinding)bind(component, view, R.layout.user_fragment_auth_check);
  }
}
