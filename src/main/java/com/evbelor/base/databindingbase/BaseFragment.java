package com.evbelor.base.databindingbase;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kunminx.architecture.ui.page.DataBindingFragment;

/**
 * Fragment counterpart of {@link BaseActivity}: view models scoped to the fragment or to its
 * activity, and initView once the bound view exists.
 */
public abstract class BaseFragment extends DataBindingFragment {

  private ViewModelProvider mFragmentProvider;
  private ViewModelProvider mActivityProvider;

  public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
    if (null == mFragmentProvider) {
      // Created on first use and then reused, so repeated calls return the same instance for a
      // class.
      mFragmentProvider = new ViewModelProvider(this);
    }
    return mFragmentProvider.get(modelClass);
  }

  /** The same instance the activity gets from its getActivityScopeViewModel. */
  public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
    if (null == mActivityProvider) {
      mActivityProvider = new ViewModelProvider(mActivity);
    }
    return mActivityProvider.get(modelClass);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super, so subclasses find the bound view already in place.
    initView();
  }

  /**
   * Empty by default; subclasses override it to set up their views.
   */
  public void initView() {
  }
}
