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
import com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel;

/**
 * Base type shared by every configuration of user_fragment_auth_contact. It exposes only the code
 * button and the authVM variable.
 */
@SuppressWarnings("unchecked")
public abstract class UserFragmentAuthContactBinding extends ViewDataBinding {


    // variables
  @Bindable
  public AuthCodeLoginViewModel mAuthVM;
    // views
    @NonNull
    public final Button userBtnCode;

    public UserFragmentAuthContactBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button userBtnCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userBtnCode = userBtnCode;
    }

  /** Inflates and binds the user_fragment_auth_contact layout.
  * This variant optionally allows a different parent to be supplied.
  * @param inflater The LayoutInflater used to inflate the hierarchy
  * @param root The root to inflate into.
  * @param attachToRoot true to attach to root; false to not attach
  * @return The instance of UserFragmentAuthContactBinding for the inflated View hierarchy
  */
    @NonNull
  public static UserFragmentAuthContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent, so any custom binding adapters must be set there
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /** Inflates and binds the user_fragment_auth_contact layout.
  * @param inflater The LayoutInflater used to inflate the hierarchy
  * @param root The root to inflate into.
  * @param attachToRoot true to attach to root; false to not attach
  * @param component The DataBindingComponent to use with the View
  * @return The instance of UserFragmentAuthContactBinding for the inflated View hierarchy
  */
    @NonNull
  @Deprecated
  public static UserFragmentAuthContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes the layout resolves to a subclass of this type. A layout that is not a
    // data-binding layout would make the cast fail.
    return (UserFragmentAuthContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_auth_contact, root, attachToRoot, component);
  }
  /** Inflates and binds the user_fragment_auth_contact layout without a parent.
  * @param inflater The LayoutInflater used to inflate the hierarchy
  * @return The instance of UserFragmentAuthContactBinding for the inflated View hierarchy
  */
    @NonNull
  public static UserFragmentAuthContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /** Inflates and binds the user_fragment_auth_contact layout without a parent.
  * @param inflater The LayoutInflater used to inflate the hierarchy
  * @param component The DataBindingComponent to use with the View
  * @return The instance of UserFragmentAuthContactBinding for the inflated View hierarchy
  */
    @NonNull
  @Deprecated
  public static UserFragmentAuthContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches it, so layout params from a container are not
    // applied.
    return (UserFragmentAuthContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_auth_contact, null, false, component);
  }

  @Deprecated
  public static UserFragmentAuthContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated user_fragment_auth_contact, because the binding is
    // looked up by that layout id.
    return (UserFragmentAuthContactBinding) ViewDataBinding.bind(component, view, R.layout.user_fragment_auth_contact);
  }

  public static UserFragmentAuthContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public abstract void setAuthVM(@Nullable AuthCodeLoginViewModel AuthVM);
    @Nullable
  public AuthCodeLoginViewModel getAuthVM() {
    return mAuthVM;
  }
}
