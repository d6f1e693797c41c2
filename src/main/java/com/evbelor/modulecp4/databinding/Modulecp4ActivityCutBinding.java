/*
 * Holds only a mutable LinearLayout root, which getRoot returns. There is no inflate or bind, so
 * rootView stays null until something assigns it.
 */
package com.evbelor.modulecp4.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Modulecp4ActivityCutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
