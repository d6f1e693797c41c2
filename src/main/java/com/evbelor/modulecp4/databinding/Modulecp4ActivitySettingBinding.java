/*
 * Minimal binding for the settings screen: getRoot returns whichever RelativeLayout a caller has
 * stored in the public, non-final rootView field.
 */
package com.evbelor.modulecp4.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Modulecp4ActivitySettingBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
