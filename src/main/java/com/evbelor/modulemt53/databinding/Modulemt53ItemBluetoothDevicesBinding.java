/*
 * Wraps a LinearLayout root for the ViewBinding interface. getRoot returns whatever the public
 * rootView field currently holds.
 */
package com.evbelor.modulemt53.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Modulemt53ItemBluetoothDevicesBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
