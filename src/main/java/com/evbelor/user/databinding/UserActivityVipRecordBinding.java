/*
 * Declares the binding for the VIP record layout and has no bindable variables. It holds the
 * swipe-refresh container, multi-state view, record list and top bar, and offers static inflate
 * and bind entry points. The non-deprecated overloads supply DataBindingUtil's default component
 * and forward to the deprecated ones. Those do the work through inflateInternal or the base bind,
 * using user_activity_vip_record.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbelor.user.R;
import com.kennyc.view.MultiStateView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class UserActivityVipRecordBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout userFlRecord;

  @NonNull
  public final MultiStateView userMsv;

  @NonNull
  public final RecyclerView userRvRecord;

  @NonNull
  public final QMUITopBar userTb;

  /**
   * Views arrive already resolved by the subclass constructor. _localFieldCount is how many
   * observed fields that subclass uses.
   */
  public UserActivityVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout userFlRecord, MultiStateView userMsv, RecyclerView userRvRecord,
      QMUITopBar userTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userFlRecord = userFlRecord;
    this.userMsv = userMsv;
    this.userRvRecord = userRvRecord;
    this.userTb = userTb;
  }

  @NonNull
  public static UserActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static UserActivityVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityVipRecordBinding>inflateInternal(inflater, R.layout.user_activity_vip_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and no parent layout parameters are applied.
    return ViewDataBinding.<UserActivityVipRecordBinding>inflateInternal(inflater, R.layout.user_activity_vip_record, null, false, component);
  }

  @Deprecated
  public static UserActivityVipRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityVipRecordBinding)bind(component, view, R.layout.user_activity_vip_record);
  }
}
