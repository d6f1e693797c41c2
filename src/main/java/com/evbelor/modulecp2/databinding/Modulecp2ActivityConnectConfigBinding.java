package com.evbelor.modulecp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.modulecp2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Holds the views of modulecp2_activity_connect_config. bind only returns an instance after every
 * listed id has been found, so no field is ever null.
 */
public final class Modulecp2ActivityConnectConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnPrintTest;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final RelativeLayout layoutCp2000Connect;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvCp2000Ip;

  @NonNull
  public final TextView tvCp2000Name;

  @NonNull
  public final TextView tvCp2000Power;

  @NonNull
  public final TextView tvCp2000Update;

  @NonNull
  public final TextView tvCp2000Version;

  @NonNull
  public final TextView tvStatusCp2000;

  /**
   * Parameter order must match the call in bind. Reordering two parameters of the same type, such
   * as the TextViews, compiles fine but binds views to the wrong fields.
   */
  public Modulecp2ActivityConnectConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowRightWifi,
      @NonNull Button btnClear, @NonNull Button btnPrintTest, @NonNull Button btnUpdate,
      @NonNull ImageView ivBattery, @NonNull RelativeLayout layoutCp2000Connect,
      @NonNull QMUITopBar topbar, @NonNull TextView tvCp2000Ip, @NonNull TextView tvCp2000Name,
      @NonNull TextView tvCp2000Power, @NonNull TextView tvCp2000Update,
      @NonNull TextView tvCp2000Version, @NonNull TextView tvStatusCp2000) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnPrintTest = btnPrintTest;
    this.btnUpdate = btnUpdate;
    this.ivBattery = ivBattery;
    this.layoutCp2000Connect = layoutCp2000Connect;
    this.topbar = topbar;
    this.tvCp2000Ip = tvCp2000Ip;
    this.tvCp2000Name = tvCp2000Name;
    this.tvCp2000Power = tvCp2000Power;
    this.tvCp2000Update = tvCp2000Update;
    this.tvCp2000Version = tvCp2000Version;
    this.tvStatusCp2000 = tvStatusCp2000;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes from XML are not applied.
   */
  @NonNull
  public static Modulecp2ActivityConnectConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp2ActivityConnectConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A requested attach is done by addView below, so the root passed
    // to bind is the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.modulecp2_activity_connect_config, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in turn. The first view not found ends the search, and id keeps that view's id
   * for the error message. The order of these checks decides which missing view gets reported.
   */
  @NonNull
  public static Modulecp2ActivityConnectConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arrow_right_wifi is required, so a layout without it fails here even though it has no
      // field.
      id = R.id.arrow_right_wifi;
      AppCompatImageView arrowRightWifi = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightWifi == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_print_test;
      Button btnPrintTest = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintTest == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.layout_cp2000_connect;
      RelativeLayout layoutCp2000Connect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCp2000Connect == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_cp2000_ip;
      TextView tvCp2000Ip = ViewBindings.findChildViewById(rootView, id);
      if (tvCp2000Ip == null) {
        break missingId;
      }

      id = R.id.tv_cp2000_name;
      TextView tvCp2000Name = ViewBindings.findChildViewById(rootView, id);
      if (tvCp2000Name == null) {
        break missingId;
      }

      id = R.id.tv_cp2000_power;
      TextView tvCp2000Power = ViewBindings.findChildViewById(rootView, id);
      if (tvCp2000Power == null) {
        break missingId;
      }

      id = R.id.tv_cp2000_update;
      TextView tvCp2000Update = ViewBindings.findChildViewById(rootView, id);
      if (tvCp2000Update == null) {
        break missingId;
      }

      id = R.id.tv_cp2000_version;
      TextView tvCp2000Version = ViewBindings.findChildViewById(rootView, id);
      if (tvCp2000Version == null) {
        break missingId;
      }

      id = R.id.tv_status_cp2000;
      TextView tvStatusCp2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCp2000 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new Modulecp2ActivityConnectConfigBinding((LinearLayout) rootView, arrowRightWifi,
          btnClear, btnPrintTest, btnUpdate, ivBattery, layoutCp2000Connect, topbar, tvCp2000Ip,
          tvCp2000Name, tvCp2000Power, tvCp2000Update, tvCp2000Version, tvStatusCp2000);
    }
    // The resource name, rather than the raw int, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
