/*
 * Declares the binding type for the feedback-content layout: it holds final references to a
 * RecyclerView, a commit button, two radio buttons and their group, plus two bindable variables, a
 * UserInfo and a FeedbackContentViewModel. Subclasses implement the setters and the getters return
 * the fields those setters fill. The static inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.user_fragment_feedback_content. The bind overloads
 * attach to a view that is already inflated.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.lib_colorprt.data.model.UserInfo;
import com.evbelor.user.R;
import com.evbelor.user.ui.feedback.content.FeedbackContentViewModel;

public abstract class UserFragmentFeedbackContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button userBtnCommit;

  @NonNull
  public final RadioButton userRbAdvice;

  @NonNull
  public final RadioButton userRbError;

  @NonNull
  public final RadioGroup userRgProblem;

  /**
   * Read by getUserInfo. It is written only through the abstract setter in a subclass, so it stays
   * null until one is called.
   */
  @Bindable
  public UserInfo mUserInfo;

  @Bindable
  public FeedbackContentViewModel mFeedbackVM;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size the observed-field
   * slots. The view arguments are stored unchanged as the public fields.
   */
  public UserFragmentFeedbackContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Button userBtnCommit, RadioButton userRbAdvice,
      RadioButton userRbError, RadioGroup userRgProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.userBtnCommit = userBtnCommit;
    this.userRbAdvice = userRbAdvice;
    this.userRbError = userRbError;
    this.userRgProblem = userRgProblem;
  }

  /**
   * The subclass stores the value in mUserInfo and is expected to schedule a rebind.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setFeedbackVM(@Nullable FeedbackContentViewModel feedbackVM);

  @Nullable
  public FeedbackContentViewModel getFeedbackVM() {
    return mFeedbackVM;
  }

  /**
   * Uses the default binding component and passes root and attachToRoot through unchanged.
   */
  @NonNull
  public static UserFragmentFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the layout with no parent, not attached to anything.
   */
  @NonNull
  public static UserFragmentFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_fragment_feedback_content and returns the binding created for it.
    return ViewDataBinding.<UserFragmentFeedbackContentBinding>inflateInternal(inflater, R.layout.user_fragment_feedback_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserFragmentFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<UserFragmentFeedbackContentBinding>inflateInternal(inflater, R.layout.user_fragment_feedback_content, null, false, component);
  }

  /**
   * Binds to a view that already shows this layout, using the default component.
   */
  public static UserFragmentFeedbackContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentFeedbackContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, which is cast to this type here.
    return (UserFragmentFeedbackContentBinding)bind(component, view, R.layout.user_fragment_feedback_content);
  }
}
