package com.evbelor.dophoto.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

/**
 * A view binding is a class that provides direct access to views from your layouts.
 */
public final class AppItemGridMainBinding implements ViewBinding {
  /**
   * The root is a SquareRelativeLayout, from the picture library; the field is not final and
   * nothing shown sets it.
   */
  @NonNull
  public SquareRelativeLayout rootView;

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

}
