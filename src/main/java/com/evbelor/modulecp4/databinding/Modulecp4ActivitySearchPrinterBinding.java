/*
 * Connects the printer search layout's seven child views to typed fields: a help button, printer
 * image, Lottie scan animation, printer list, top bar and two text views. Both inflate overloads
 * end in bind. bind finds each child by id in a fixed order and, as soon as one lookup returns
 * null, stops and throws with that id's resource name. A returned binding therefore holds non-null
 * references to all seven views plus the LinearLayout root, all from the same inflated tree.
 */
package com.evbelor.modulecp4.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.evbelor.modulecp4.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class Modulecp4ActivitySearchPrinterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnHelp;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final LottieAnimationView lawScan;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSsid;

  /**
   * Every argument is stored as given; bind checks each one is non-null before calling this.
   */
  public Modulecp4ActivitySearchPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnHelp, @NonNull ImageView ivPrinter,
      @NonNull LottieAnimationView lawScan, @NonNull RecyclerView rvPrinter,
      @NonNull QMUITopBar topbar, @NonNull TextView tvModel, @NonNull TextView tvSsid) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.ivPrinter = ivPrinter;
    this.lawScan = lawScan;
    this.rvPrinter = rvPrinter;
    this.topbar = topbar;
    this.tvModel = tvModel;
    this.tvSsid = tvSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4ActivitySearchPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivitySearchPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the LinearLayout to bind, not parent.
    View root = inflater.inflate(R.layout.modulecp4_activity_search_printer, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivitySearchPrinterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run as btn_help, iv_printer, law_scan, rv_printer, topbar, tv_model, tv_ssid; if
    // tv_model and tv_ssid were both missing, the block stops at tv_model and only that name is
    // reported.
    missingId: {
      id = R.id.btn_help;
      // findChildViewById searches the descendants of rootView, not rootView itself, so each view
      // may sit inside nested layouts.
      QMUIRoundButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.iv_printer;
      ImageView ivPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinter == null) {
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

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new Modulecp4ActivitySearchPrinterBinding((LinearLayout) rootView, btnHelp, ivPrinter,
          lawScan, rvPrinter, topbar, tvModel, tvSsid);
    }
    // Builds the message from the id that failed; for example, if only tv_ssid is absent, the name
    // ends in id/tv_ssid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
