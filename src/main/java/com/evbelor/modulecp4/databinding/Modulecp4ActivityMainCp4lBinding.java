/*
 * Holds only a mutable RelativeLayout root, which getRoot returns. There is no inflate or bind, so
 * rootView stays null until something assigns it.
 */
package com.evbelor.modulecp4.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Modulecp4ActivityMainCp4lBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
