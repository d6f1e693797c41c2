/*
 * Implements ViewBinding over a RelativeLayout root; getRoot returns whatever the public, mutable
 * rootView field holds at call time.
 */
package com.evbelor.modulecp4.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Modulecp4ItemImgPrintBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
