/*
 * Declares the typed binding for the user_activity_modify_head layout. It holds the container, the
 * userOther view and three text views, plus a bindable ModifyHeadViewModel field whose setter a
 * subclass supplies. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.user_activity_modify_head. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.user.R;
import com.evbelor.user.ui.modify.head.ModifyHeadViewModel;

public abstract class UserActivityModifyHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout userLlContainer;

  @NonNull
  public final View userOther;

  @NonNull
  public final TextView userTvCancel;

  @NonNull
  public final TextView userTvPick;

  @NonNull
  public final TextView userTvTake;

  /**
   * The subclass writes this field in setModifyVM; getModifyVM returns it as is and may return
   * null.
   */
  @Bindable
  public ModifyHeadViewModel mModifyVM;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the five views are
   * stored as given.
   */
  public UserActivityModifyHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout userLlContainer, View userOther, TextView userTvCancel, TextView userTvPick,
      TextView userTvTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userLlContainer = userLlContainer;
    this.userOther = userOther;
    this.userTvCancel = userTvCancel;
    this.userTvPick = userTvPick;
    this.userTvTake = userTvTake;
  }

  public abstract void setModifyVM(@Nullable ModifyHeadViewModel modifyVM);

  @Nullable
  public ModifyHeadViewModel getModifyVM() {
    return mModifyVM;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, as in LayoutInflater.
   */
  @NonNull
  public static UserActivityModifyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityModifyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityModifyHeadBinding>inflateInternal(inflater, R.layout.user_activity_modify_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static UserActivityModifyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityModifyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityModifyHeadBinding>inflateInternal(inflater, R.layout.user_activity_modify_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static UserActivityModifyHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityModifyHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityModifyHeadBinding)bind(component, view, R.layout.user_activity_modify_head);
  }
}
