/*
 * Connects the alternate printer search layout to typed fields for a Wi-Fi configuration button, a
 * help button, a scan image button, the printer list and the top bar. inflate builds the tree from
 * the layout resource and hands its root to bind. bind looks up its children by id in a fixed
 * order and constructs the binding only if none is missing. The first null lookup ends the block,
 * and an exception names that id. getRoot exposes the LinearLayout root.
 */
package com.evbelor.modulecp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.modulecp4.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class Modulecp4ActivitySearchPrinterCp4lBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain Button here, while the Wi-Fi mode binding types the same id as QMUIRoundButton; each
   * binding expects the class used in its own layout.
   */
  @NonNull
  public final Button btnConfigWifi;

  @NonNull
  public final QMUIRoundButton btnHelp;

  @NonNull
  public final QMUIAlphaImageButton btnScan;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * bind is the caller that guarantees every argument is non-null before this runs.
   */
  public Modulecp4ActivitySearchPrinterCp4lBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfigWifi, @NonNull QMUIRoundButton btnHelp,
      @NonNull QMUIAlphaImageButton btnScan, @NonNull ImageView ivPrinter,
      @NonNull RecyclerView rvPrinter, @NonNull QMUITopBar topbar, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.btnConfigWifi = btnConfigWifi;
    this.btnHelp = btnHelp;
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
  public static Modulecp4ActivitySearchPrinterCp4lBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivitySearchPrinterCp4lBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts to
    // LinearLayout; attaching happens separately below.
    View root = inflater.inflate(R.layout.modulecp4_activity_search_printer_cp4l, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivitySearchPrinterCp4lBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is btn_config_wifi, btn_help, btn_scan, iv_printer, rv_printer, topbar,
    // tv_model; the earliest missing one in this order is the one reported.
    missingId: {
      id = R.id.btn_config_wifi;
      // The generic result is cast to Button on assignment, so a view of an unrelated class under
      // this id throws ClassCastException rather than reaching the null check.
      Button btnConfigWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigWifi == null) {
        break missingId;
      }

      id = R.id.btn_help;
      QMUIRoundButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      QMUIAlphaImageButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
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

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for the cast.
      return new Modulecp4ActivitySearchPrinterCp4lBinding((LinearLayout) rootView, btnConfigWifi,
          btnHelp, btnScan, ivPrinter, rvPrinter, topbar, tvModel);
    }
    // Turns the id left by the break into a readable name such as one ending in id/btn_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
