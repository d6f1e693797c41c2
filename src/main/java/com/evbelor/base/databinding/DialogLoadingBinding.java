/*
 * Wraps a LinearLayout root for the loading dialog; getRoot returns whatever rootView holds, which
 * is null until assigned.
 */
package com.evbelor.base.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
