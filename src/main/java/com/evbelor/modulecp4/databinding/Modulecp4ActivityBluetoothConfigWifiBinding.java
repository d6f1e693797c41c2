/*
 * Turns the Bluetooth Wi-Fi configuration layout into typed view fields. Both inflate methods
 * build the view tree from the layout resource and hand it to bind, which looks up the button,
 * animation view, list and top bar by id in a fixed order inside a labelled block. The first
 * lookup that returns null breaks out of the block, and the id reached at that point is turned
 * into a resource name for a NullPointerException.
 */
package com.evbelor.modulecp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evbelor.modulecp4.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class Modulecp4ActivityBluetoothConfigWifiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnConfigWifi;

  @NonNull
  public final LottieAnimationView lawScan;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final QMUITopBar topbar;

  public Modulecp4ActivityBluetoothConfigWifiBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnConfigWifi, @NonNull LottieAnimationView lawScan,
      @NonNull RecyclerView rvPrinter, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.btnConfigWifi = btnConfigWifi;
    this.lawScan = lawScan;
    this.rvPrinter = rvPrinter;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4ActivityBluetoothConfigWifiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root to a window or view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivityBluetoothConfigWifiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added here, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.modulecp4_activity_bluetooth_config_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivityBluetoothConfigWifiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it still names the view that was
    // missing.
    missingId: {
      id = R.id.btn_config_wifi;
      QMUIRoundButton btnConfigWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigWifi == null) {
        break missingId;
      }

      id = R.id.law_scan;
      LottieAnimationView lawScan = ViewBindings.findChildViewById(rootView, id);
      if (lawScan == null) {
        break missingId;
      }

      id = R.id.rv_printer;
      RecyclerView rvPrinter = ViewBindings.findChildViewById(rootView, id);
      if (rvPrinter == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new Modulecp4ActivityBluetoothConfigWifiBinding((LinearLayout) rootView,
          btnConfigWifi, lawScan, rvPrinter, topbar);
    }
    // If law_scan is absent, id still holds R.id.law_scan and the message ends with its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
