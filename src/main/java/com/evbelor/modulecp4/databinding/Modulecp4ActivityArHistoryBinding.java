/*
 * Exposes a LinearLayout root through ViewBinding.getRoot; rootView is a public, non-final field
 * that starts null until some caller assigns it.
 */
package com.evbelor.modulecp4.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Modulecp4ActivityArHistoryBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
