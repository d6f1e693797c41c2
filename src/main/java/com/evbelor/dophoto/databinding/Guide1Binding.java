package com.evbelor.dophoto.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding is a class that provides direct access to views from your layouts.
 */
public final class Guide1Binding implements ViewBinding {
  /**
   * Holds only the root; it is not final and nothing shown assigns it.
   */
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
