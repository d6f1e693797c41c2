/*
 * Declares the typed binding for the user_activity_modify_name layout. It exposes the QMUITopBar
 * userTb and a bindable ModifyNameViewModel field whose setter a subclass supplies. Each static
 * inflate and bind factory passes R.layout.user_activity_modify_name to ViewDataBinding; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.evbelor.user.ui.modify.name.ModifyNameViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class UserActivityModifyNameBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar userTb;

  /**
   * The subclass writes this field in setModifyVM; getModifyVM returns it and may return null.
   */
  @Bindable
  public ModifyNameViewModel mModifyVM;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks.
   */
  public UserActivityModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar userTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userTb = userTb;
  }

  public abstract void setModifyVM(@Nullable ModifyNameViewModel modifyVM);

  @Nullable
  public ModifyNameViewModel getModifyVM() {
    return mModifyVM;
  }

  /**
   * With attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static UserActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityModifyNameBinding>inflateInternal(inflater, R.layout.user_activity_modify_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static UserActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityModifyNameBinding>inflateInternal(inflater, R.layout.user_activity_modify_name, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static UserActivityModifyNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityModifyNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityModifyNameBinding)bind(component, view, R.layout.user_activity_modify_name);
  }
}
