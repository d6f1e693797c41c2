/*
 * The root here is a SquareRelativeLayout from the picture library, and getRoot returns the
 * rootView field exactly as the caller set it.
 */
package com.evbelor.modulecp2.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class Modulecp2ItemGridMainBinding implements ViewBinding {
  @NonNull
  public SquareRelativeLayout rootView;

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }
}
