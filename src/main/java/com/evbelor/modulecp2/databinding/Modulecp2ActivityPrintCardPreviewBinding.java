/*
 * Has no inflate or bind, so getRoot just returns whatever LinearLayout the caller has stored in
 * the public rootView field.
 */
package com.evbelor.modulecp2.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Modulecp2ActivityPrintCardPreviewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
