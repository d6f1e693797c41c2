/*
 * Wraps a RelativeLayout root only: callers fill the public rootView field, and getRoot returns it
 * without any lookup.
 */
package com.evbelor.modulecp2.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Modulecp2ItemSettingBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
