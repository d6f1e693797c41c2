/*
 * Exposes a SquareRelativeLayout root through ViewBinding; getRoot returns whatever the public,
 * non-final rootView field holds when it is called.
 */
package com.evbelor.modulecp4.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class Modulecp4ItemGridBinding implements ViewBinding {
  @NonNull
  public SquareRelativeLayout rootView;

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }
}
