/*
 * Gives typed access to the views of the user_activity_feedback layout: a FrameLayout container
 * and a QMUITopBar, both held in final fields that the constructor sets once. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with that one layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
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

public abstract class UserActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout userFlContainer;

  @NonNull
  public final QMUITopBar userTb;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 because this
   * layout observes no fields.
   */
  public UserActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout userFlContainer, QMUITopBar userTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userFlContainer = userFlContainer;
    this.userTb = userTb;
  }

  public static UserActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityFeedbackBinding)bind(component, view, R.layout.user_activity_feedback);
  }

  @Deprecated
  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null, as the
    // annotation allows.
    return (UserActivityFeedbackBinding)ViewDataBinding.<UserActivityFeedbackBinding>inflateInternal(inflater, R.layout.user_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout comes back unattached and gets no layout
    // params from a parent.
    return (UserActivityFeedbackBinding)ViewDataBinding.<UserActivityFeedbackBinding>inflateInternal(inflater, R.layout.user_activity_feedback, null, false, component);
  }
}
