/*
 * Declares the data-binding class for the verification-code view, holding three bindable
 * variables: a VerificationCodeViewModel, a contact string and an SMS type. The getters read the
 * fields directly, while the setters are abstract, so a concrete subclass decides how a new value
 * is stored and triggers rebinding. The inflate and bind overloads all end in ViewDataBinding's
 * layout-based helpers for user_view_verification_code, using DataBindingUtil's default component
 * unless a caller passes one.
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

import com.evbelor.user.R;
import com.evbelor.user.ui.verificationcode.VerificationCodeViewModel;

public abstract class UserViewVerificationCodeBinding extends ViewDataBinding {
  /**
   * The three variables start as null, and the getters return them unchanged, so a caller reading
   * them before any setter runs gets null.
   */
  @Bindable
  public VerificationCodeViewModel mCodeVM;

  @Bindable
  public String mContact;

  @Bindable
  public Integer mSmsType;

  public UserViewVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public VerificationCodeViewModel getCodeVM() {
    return mCodeVM;
  }

  /**
   * Abstract, so assigning mCodeVM directly skips whatever rebinding the implementing subclass
   * performs; callers should go through the setter.
   */
  public abstract void setCodeVM(@Nullable VerificationCodeViewModel codeVM);

  @Nullable
  public String getContact() {
    return mContact;
  }

  public abstract void setContact(@Nullable String contact);

  @Nullable
  public Integer getSmsType() {
    return mSmsType;
  }

  public abstract void setSmsType(@Nullable Integer smsType);

  @NonNull
  public static UserViewVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserViewVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The two-argument form passes a null root and false, so the view is always returned detached.
    return com.evbelor.user.databinding.UserViewVerificationCodeBinding.inflate(inflater, null, false, _bindingComponent);
  }

  @NonNull
  public static UserViewVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserViewVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // This is the single point where inflation happens; the other inflate overloads reach it with
    // either the default or the supplied component.
    return ViewDataBinding.<UserViewVerificationCodeBinding>inflateInternal(inflater, R.layout.user_view_verification_code, root, attachToRoot, _bindingComponent);
  }

  public static UserViewVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserViewVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Looks up the binding for an existing view by this layout ID, and the cast assumes the view
    // was inflated from user_view_verification_code.
    return (UserViewVerificationCodeBinding)bind(_bindingComponent, view, R.layout.user_view_verification_code);
  }
}
