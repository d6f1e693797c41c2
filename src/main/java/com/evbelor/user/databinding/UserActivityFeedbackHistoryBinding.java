/*
 * Gives typed access to the views of the user_activity_feedback_history layout (a MultiStateView,
 * a RecyclerView and a QMUITopBar) plus one bindable FeedbackHistoryViewModel variable. The view
 * fields are final and filled once by the constructor. The view model sits in a public field that
 * getFbHistoryVM reads and the abstract setter writes. Every bind and inflate overload resolves to
 * this one layout id, and the versions without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.user.R;
import com.evbelor.user.ui.feedback.history.FeedbackHistoryViewModel;
import com.kennyc.view.MultiStateView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class UserActivityFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView userMsv;

  @NonNull
  public final RecyclerView userRv;

  @NonNull
  public final QMUITopBar userTb;

  /**
   * The field is public, so writing it directly bypasses setFbHistoryVM and whatever the subclass
   * does there.
   */
  @Bindable
  public FeedbackHistoryViewModel mFbHistoryVM;

  public UserActivityFeedbackHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiStateView userMsv, RecyclerView userRv, QMUITopBar userTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userMsv = userMsv;
    this.userRv = userRv;
    this.userTb = userTb;
  }

  public static UserActivityFeedbackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass implements this setter, and setVariable lands here when called with
   * BR.fbHistoryVM.
   */
  public abstract void setFbHistoryVM(@Nullable FeedbackHistoryViewModel FbHistoryVM);

  @Nullable
  public FeedbackHistoryViewModel getFbHistoryVM() {
    return mFbHistoryVM;
  }

  @Deprecated
  public static UserActivityFeedbackHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityFeedbackHistoryBinding)bind(component, view, R.layout.user_activity_feedback_history);
  }

  @Deprecated
  @NonNull
  public static UserActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserActivityFeedbackHistoryBinding)ViewDataBinding.<UserActivityFeedbackHistoryBinding>inflateInternal(inflater, R.layout.user_activity_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the layout comes back detached.
    return (UserActivityFeedbackHistoryBinding)ViewDataBinding.<UserActivityFeedbackHistoryBinding>inflateInternal(inflater, R.layout.user_activity_feedback_history, null, false, component);
  }
}
