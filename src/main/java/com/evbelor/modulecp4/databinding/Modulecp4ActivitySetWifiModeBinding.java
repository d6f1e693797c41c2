/*
 * Connects the Wi-Fi mode layout's configuration button, scan button, printer list and top bar to
 * typed fields. inflate produces the view tree and bind checks the four children in order. bind
 * builds the binding only when all four are present and otherwise throws with the first absent
 * id's resource name. The ids btn_config_wifi, btn_scan and rv_printer also appear in the other
 * printer bindings, but each binding resolves them only within its own inflated tree.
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

import com.evbelor.modulecp4.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class Modulecp4ActivitySetWifiModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as QMUIRoundButton, so the view under btn_config_wifi in this layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton btnConfigWifi;

  @NonNull
  public final QMUIAlphaImageButton btnScan;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Stores the references unchanged; bind has already ensured each one is non-null.
   */
  public Modulecp4ActivitySetWifiModeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnConfigWifi, @NonNull QMUIAlphaImageButton btnScan,
      @NonNull RecyclerView rvPrinter, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.btnConfigWifi = btnConfigWifi;
    this.btnScan = btnScan;
    this.rvPrinter = rvPrinter;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4ActivitySetWifiModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivitySetWifiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false, letting bind cast it; the addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.modulecp4_activity_set_wifi_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivitySetWifiModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks is btn_config_wifi, btn_scan, rv_printer, topbar; e.g. with btn_scan and
    // topbar both missing, btn_scan is the one named.
    missingId: {
      id = R.id.btn_config_wifi;
      QMUIRoundButton btnConfigWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigWifi == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      QMUIAlphaImageButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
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

      // Reached only after all four lookups return views; the root must be a LinearLayout or the
      // cast throws.
      return new Modulecp4ActivitySetWifiModeBinding((LinearLayout) rootView, btnConfigWifi,
          btnScan, rvPrinter, topbar);
    }
    // Looks up the resource name of the id that failed to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
