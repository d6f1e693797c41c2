package com.evbelor.dophoto.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding is a class that provides direct access to views from your layouts.
 */
public final class ViewGuideSelectPrinterBinding implements ViewBinding {
  /**
   * Holds only the root; it is not final and nothing shown sets it, so getRoot returns null until
   * it is assigned.
   */
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
