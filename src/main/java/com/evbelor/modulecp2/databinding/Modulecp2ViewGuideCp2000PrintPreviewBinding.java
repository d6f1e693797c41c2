/*
 * Holds just a FrameLayout root, and with no inflate or bind methods, rootView has to be set
 * directly before getRoot is called.
 */
package com.evbelor.modulecp2.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Modulecp2ViewGuideCp2000PrintPreviewBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
