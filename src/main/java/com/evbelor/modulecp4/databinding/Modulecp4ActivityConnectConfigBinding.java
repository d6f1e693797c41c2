/*
 * Turns the modulecp4_activity_connect_config layout into one object that holds typed references
 * to its views. inflate builds the view tree and passes it to bind. bind looks up fifteen child
 * views by id in a fixed order. If all are found, it calls the constructor. If any is absent, it
 * throws and names the first one that is missing. The constructor keeps the LinearLayout root and
 * thirteen of the found views in public final fields. arrowRightWifi, rootView2 and
 * layoutHisCp4000 are required but not stored, so they can only be reached through the view tree.
 * getRoot returns the root.
 */
package com.evbelor.modulecp4.databinding;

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

import com.evbelor.modulecp4.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulecp4ActivityConnectConfigBinding implements ViewBinding {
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
  public final RelativeLayout layoutCp4000Connect;

  @NonNull
  public final LinearLayout layoutUpdate;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvCp4000Ip;

  @NonNull
  public final TextView tvCp4000Name;

  @NonNull
  public final TextView tvCp4000Power;

  @NonNull
  public final TextView tvCp4000Version;

  @NonNull
  public final TextView tvStatusCp4000;

  @NonNull
  public final View viewDot;

  /**
   * When called from bind, rootView2 is the same object as rootView, because bind passes its cast
   * root for both parameters.
   */
  public Modulecp4ActivityConnectConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowRightWifi, @NonNull Button btnClear,
      @NonNull Button btnPrintTest, @NonNull Button btnUpdate, @NonNull ImageView ivBattery,
      @NonNull LinearLayout rootView2, @NonNull RelativeLayout layoutCp4000Connect,
      @NonNull LinearLayout layoutHisCp4000, @NonNull LinearLayout layoutUpdate,
      @NonNull QMUITopBar topBar, @NonNull TextView tvCp4000Ip, @NonNull TextView tvCp4000Name,
      @NonNull TextView tvCp4000Power, @NonNull TextView tvCp4000Version,
      @NonNull TextView tvStatusCp4000, @NonNull View viewDot) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnPrintTest = btnPrintTest;
    this.btnUpdate = btnUpdate;
    this.ivBattery = ivBattery;
    this.layoutCp4000Connect = layoutCp4000Connect;
    this.layoutUpdate = layoutUpdate;
    this.topBar = topBar;
    this.tvCp4000Ip = tvCp4000Ip;
    this.tvCp4000Name = tvCp4000Name;
    this.tvCp4000Power = tvCp4000Power;
    this.tvCp4000Version = tvCp4000Version;
    this.tvStatusCp4000 = tvStatusCp4000;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4ActivityConnectConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivityConnectConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The view is added by hand below. A non-null
    // parent still lets the inflater build layout params for the root. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.modulecp4_activity_connect_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. So when a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivityConnectConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup. So after a break, id holds exactly the view that was
    // not found. If several views are missing, only the earliest one in this order is reported.
    missingId: {
      id = R.id.arrow_right_wifi;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. The generic result is cast to the declared type, so a view with this id but a
      // different class fails with a ClassCastException.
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

      // This cast throws a ClassCastException if the inflated root is not a LinearLayout. That
      // error comes in place of a missing-view error for any lookups below this point. The same
      // object is passed later as both rootView and rootView2.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.layout_cp4000_connect;
      RelativeLayout layoutCp4000Connect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCp4000Connect == null) {
        break missingId;
      }

      id = R.id.layout_his_cp4000;
      LinearLayout layoutHisCp4000 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHisCp4000 == null) {
        break missingId;
      }

      id = R.id.layout_update;
      LinearLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      // The field is topBar but the id is topbar. Renaming the id in the layout removes
      // R.id.topbar and stops this line from compiling.
      id = R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_cp4000_ip;
      TextView tvCp4000Ip = ViewBindings.findChildViewById(rootView, id);
      if (tvCp4000Ip == null) {
        break missingId;
      }

      id = R.id.tv_cp4000_name;
      TextView tvCp4000Name = ViewBindings.findChildViewById(rootView, id);
      if (tvCp4000Name == null) {
        break missingId;
      }

      id = R.id.tv_cp4000_power;
      TextView tvCp4000Power = ViewBindings.findChildViewById(rootView, id);
      if (tvCp4000Power == null) {
        break missingId;
      }

      id = R.id.tv_cp4000_version;
      TextView tvCp4000Version = ViewBindings.findChildViewById(rootView, id);
      if (tvCp4000Version == null) {
        break missingId;
      }

      id = R.id.tv_status_cp4000;
      TextView tvStatusCp4000 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCp4000 == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      return new Modulecp4ActivityConnectConfigBinding((LinearLayout) rootView, arrowRightWifi,
          btnClear, btnPrintTest, btnUpdate, ivBattery, root, layoutCp4000Connect, layoutHisCp4000,
          layoutUpdate, topBar, tvCp4000Ip, tvCp4000Name, tvCp4000Power, tvCp4000Version,
          tvStatusCp4000, viewDot);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name. For
    // example, a missing btn_clear is reported with a name ending in id/btn_clear.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate never receive a
    // binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
