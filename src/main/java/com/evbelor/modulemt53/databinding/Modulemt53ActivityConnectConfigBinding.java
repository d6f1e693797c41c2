/*
 * Keeps typed references to the views of the connect config layout, whose LinearLayout root holds
 * buttons, battery and status views and a top bar. inflate builds the tree detached, attaches it
 * only when asked, and hands the root to bind. bind looks up seventeen children by ID and throws
 * naming the first missing one. Fifteen of them become fields; arrowRightWifi and layoutHisMt53
 * are looked up and passed to the constructor but kept nowhere, so they must still exist in the
 * layout for bind to succeed.
 */
package com.evbelor.modulemt53.databinding;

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

import com.evbelor.modulemt53.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulemt53ActivityConnectConfigBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the same LinearLayout that bind
   * received.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnPrintTest;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final RelativeLayout layoutMt53Connect;

  @NonNull
  public final LinearLayout layoutUpdate;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvMt53Ip;

  @NonNull
  public final TextView tvMt53Name;

  @NonNull
  public final TextView tvMt53Power;

  @NonNull
  public final TextView tvMt53Version;

  @NonNull
  public final TextView tvPrintNum;

  @NonNull
  public final TextView tvStatusMt53;

  @NonNull
  public final View viewDot;

  /**
   * arrowRightWifi and layoutHisMt53 are accepted here without being stored; every other argument
   * is assigned to the field of the same name.
   */
  public Modulemt53ActivityConnectConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowRightWifi, @NonNull Button btnClear,
      @NonNull Button btnPrintTest, @NonNull Button btnReset, @NonNull Button btnUpdate,
      @NonNull ImageView ivBattery, @NonNull LinearLayout layoutHisMt53,
      @NonNull RelativeLayout layoutMt53Connect, @NonNull LinearLayout layoutUpdate,
      @NonNull QMUITopBar topbar, @NonNull TextView tvMt53Ip, @NonNull TextView tvMt53Name,
      @NonNull TextView tvMt53Power, @NonNull TextView tvMt53Version, @NonNull TextView tvPrintNum,
      @NonNull TextView tvStatusMt53, @NonNull View viewDot) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnPrintTest = btnPrintTest;
    this.btnReset = btnReset;
    this.btnUpdate = btnUpdate;
    this.ivBattery = ivBattery;
    this.layoutMt53Connect = layoutMt53Connect;
    this.layoutUpdate = layoutUpdate;
    this.topbar = topbar;
    this.tvMt53Ip = tvMt53Ip;
    this.tvMt53Name = tvMt53Name;
    this.tvMt53Power = tvMt53Power;
    this.tvMt53Version = tvMt53Version;
    this.tvPrintNum = tvPrintNum;
    this.tvStatusMt53 = tvStatusMt53;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulemt53ActivityConnectConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulemt53ActivityConnectConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, because attaching through inflate would return
    // the parent, while bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.modulemt53_activity_connect_config, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulemt53ActivityConnectConfigBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID that failed. The
    // lookups follow alphabetical order of ID name, so if btn_reset and view_dot are both missing,
    // only btn_reset is reported.
    missingId: {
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

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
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

      // Checked like every other view even though no field keeps it, so deleting it from the
      // layout makes bind throw.
      id = R.id.layout_his_mt53;
      LinearLayout layoutHisMt53 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHisMt53 == null) {
        break missingId;
      }

      id = R.id.layout_mt53_connect;
      RelativeLayout layoutMt53Connect = ViewBindings.findChildViewById(rootView, id);
      if (layoutMt53Connect == null) {
        break missingId;
      }

      id = R.id.layout_update;
      LinearLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_mt53_ip;
      TextView tvMt53Ip = ViewBindings.findChildViewById(rootView, id);
      if (tvMt53Ip == null) {
        break missingId;
      }

      id = R.id.tv_mt53_name;
      TextView tvMt53Name = ViewBindings.findChildViewById(rootView, id);
      if (tvMt53Name == null) {
        break missingId;
      }

      id = R.id.tv_mt53_power;
      TextView tvMt53Power = ViewBindings.findChildViewById(rootView, id);
      if (tvMt53Power == null) {
        break missingId;
      }

      id = R.id.tv_mt53_version;
      TextView tvMt53Version = ViewBindings.findChildViewById(rootView, id);
      if (tvMt53Version == null) {
        break missingId;
      }

      id = R.id.tv_print_num;
      TextView tvPrintNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintNum == null) {
        break missingId;
      }

      id = R.id.tv_status_mt53;
      TextView tvStatusMt53 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMt53 == null) {
        break missingId;
      }

      // Typed as a plain View, so a view of any class with this ID satisfies the check.
      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws a ClassCastException
      // here.
      return new Modulemt53ActivityConnectConfigBinding((LinearLayout) rootView, arrowRightWifi,
          btnClear, btnPrintTest, btnReset, btnUpdate, ivBattery, layoutHisMt53, layoutMt53Connect,
          layoutUpdate, topbar, tvMt53Ip, tvMt53Name, tvMt53Power, tvMt53Version, tvPrintNum,
          tvStatusMt53, viewDot);
    }
    // getResourceName gives the ID in package:id/name form, so a missing btn_clear yields a
    // message ending in id/btn_clear. An ID the resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
