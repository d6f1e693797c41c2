/*
 * Wraps a SquareRelativeLayout root for the ViewBinding interface. getRoot returns whatever the
 * public rootView field currently holds.
 */
package com.evbelor.modulemt53.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class Modulemt53ItemGridMainBinding implements ViewBinding {
  @NonNull
  public SquareRelativeLayout rootView;

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }
}
