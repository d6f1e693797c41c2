/*
 * Declares the binding type for the feedback success layout. Its static inflate and bind helpers
 * create a concrete binding for R.layout.user_fragment_feedback_success or attach one to an
 * existing view. Its one bindable view model field is read through a getter and changed through an
 * abstract setter, which the implementation overrides to schedule a rebind.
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
import com.evbelor.user.ui.feedback.content.FeedbackContentViewModel;

public abstract class UserFragmentFeedbackSuccessBinding extends ViewDataBinding {
  @NonNull
  public static UserFragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so every
    // inflate path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentFeedbackSuccessBinding>inflateInternal(inflater, R.layout.user_fragment_feedback_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserFragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached, with attachToRoot set to false.
    return ViewDataBinding.<UserFragmentFeedbackSuccessBinding>inflateInternal(inflater, R.layout.user_fragment_feedback_success, null, false, component);
  }

  public static UserFragmentFeedbackSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentFeedbackSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserFragmentFeedbackSuccessBinding)bind(component, view, R.layout.user_fragment_feedback_success);
  }

  public UserFragmentFeedbackSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public FeedbackContentViewModel getFeedbackVM() {
    return mFeedbackVM;
  }

  public abstract void setFeedbackVM(@Nullable FeedbackContentViewModel feedbackVM);

  @Bindable
  public FeedbackContentViewModel mFeedbackVM;
}
