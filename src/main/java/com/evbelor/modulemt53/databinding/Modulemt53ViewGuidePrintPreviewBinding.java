/*
 * Wraps a FrameLayout root for the ViewBinding interface. getRoot returns whatever the public
 * rootView field currently holds.
 */
package com.evbelor.modulemt53.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Modulemt53ViewGuidePrintPreviewBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
