package com.evbelor.dophoto.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding is a class that provides direct access to views from your layouts.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Holds only the root; it is not final and nothing shown sets it, so getRoot returns null until
   * it is assigned.
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
