/*
 * Wraps a LinearLayout root for ViewBinding; getRoot returns whatever the public, reassignable
 * rootView field holds at call time.
 */
package com.evbelor.modulecp4.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Modulecp4DialogPrintErrorBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
