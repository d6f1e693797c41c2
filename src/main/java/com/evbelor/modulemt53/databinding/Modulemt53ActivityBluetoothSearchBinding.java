/*
 * Keeps typed references to the views of the bluetooth search layout, so callers look each one up
 * only once. Either inflate overload builds the layout tree and passes its root to bind. bind
 * finds six required children by ID and returns a binding holding them plus the root, or throws
 * naming the first child it could not find. The root must be a LinearLayout, because bind casts
 * it.
 */
package com.evbelor.modulemt53.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.modulemt53.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulemt53ActivityBluetoothSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnScan;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvPrinterType;

  public Modulemt53ActivityBluetoothSearchBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaImageButton btnScan, @NonNull QMUIEmptyView emptyView,
      @NonNull ImageView ivPrinter, @NonNull RecyclerView rvPrinter, @NonNull QMUITopBar topbar,
      @NonNull TextView tvPrinterType) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.emptyView = emptyView;
    this.ivPrinter = ivPrinter;
    this.rvPrinter = rvPrinter;
    this.topbar = topbar;
    this.tvPrinterType = tvPrinterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulemt53ActivityBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulemt53ActivityBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params; attaching here would
    // make inflate return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.modulemt53_activity_bluetooth_search, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulemt53ActivityBluetoothSearchBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // Each step sets id before its lookup, so after a break id holds the ID of the first missing
    // view. The lookups run in alphabetical order of ID name, so with btn_scan and topbar both
    // absent, only btn_scan is reported.
    missingId: {
      id = R.id.btn_scan;
      QMUIAlphaImageButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.emptyView;
      QMUIEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_printer;
      ImageView ivPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinter == null) {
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

      id = R.id.tv_printer_type;
      TextView tvPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterType == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new Modulemt53ActivityBluetoothSearchBinding((LinearLayout) rootView, btnScan,
          emptyView, ivPrinter, rvPrinter, topbar, tvPrinterType);
    }
    // Turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
