/*
 * Maps the configure-and-connect layout onto typed fields for its direct and route cards with
 * their icons and content areas, the scan animation, the printer list, the top bar and three text
 * views. inflate builds the tree from the layout resource and passes it to bind, which looks up
 * thirteen children by id in a fixed order and stops at the first one missing, reporting its
 * resource name in a NullPointerException. Only when all thirteen are found is the constructor
 * called, so every field of a binding returned by bind is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evbelor.modulecp4.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulecp4ActivityConfigAndConnectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgDirect;

  @NonNull
  public final ImageView ivImgRoute;

  @NonNull
  public final LottieAnimationView lawScan;

  @NonNull
  public final LinearLayout layoutContentDirect;

  @NonNull
  public final LinearLayout layoutContentRoute;

  @NonNull
  public final CardView layoutDirect;

  @NonNull
  public final CardView layoutRoute;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvBtConfig;

  @NonNull
  public final TextView tvFindPrinter;

  @NonNull
  public final TextView tvSelectMode;

  // The connect type layout is required by bind but not stored.
  public Modulecp4ActivityConfigAndConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImgDirect, @NonNull ImageView ivImgRoute,
      @NonNull LottieAnimationView lawScan, @NonNull LinearLayout layoutConnectType,
      @NonNull LinearLayout layoutContentDirect, @NonNull LinearLayout layoutContentRoute,
      @NonNull CardView layoutDirect, @NonNull CardView layoutRoute,
      @NonNull RecyclerView rvPrinter, @NonNull QMUITopBar topbar, @NonNull TextView tvBtConfig,
      @NonNull TextView tvFindPrinter, @NonNull TextView tvSelectMode) {
    // bind calls this only after every argument passed its null check; the fields are final, so
    // the views held by a binding never change.
    this.rootView = rootView;
    this.ivImgDirect = ivImgDirect;
    this.ivImgRoute = ivImgRoute;
    this.lawScan = lawScan;
    this.layoutContentDirect = layoutContentDirect;
    this.layoutContentRoute = layoutContentRoute;
    this.layoutDirect = layoutDirect;
    this.layoutRoute = layoutRoute;
    this.rvPrinter = rvPrinter;
    this.topbar = topbar;
    this.tvBtConfig = tvBtConfig;
    this.tvFindPrinter = tvFindPrinter;
    this.tvSelectMode = tvSelectMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4ActivityConfigAndConnectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller is responsible for adding it to a window or parent
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivityConfigAndConnectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modulecp4_activity_config_and_connect, parent, false);
    // parent is only touched here, so it may be null when attachToParent is false but not when it
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivityConfigAndConnectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the missing view's id in place for the
    // message below.
    missingId: {
      id = R.id.iv_img_direct;
      ImageView ivImgDirect = ViewBindings.findChildViewById(rootView, id);
      if (ivImgDirect == null) {
        break missingId;
      }

      id = R.id.iv_img_route;
      ImageView ivImgRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRoute == null) {
        break missingId;
      }

      id = R.id.law_scan;
      LottieAnimationView lawScan = ViewBindings.findChildViewById(rootView, id);
      if (lawScan == null) {
        break missingId;
      }

      id = R.id.layout_connect_type;
      LinearLayout layoutConnectType = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectType == null) {
        break missingId;
      }

      id = R.id.layout_content_direct;
      LinearLayout layoutContentDirect = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDirect == null) {
        break missingId;
      }

      id = R.id.layout_content_route;
      LinearLayout layoutContentRoute = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentRoute == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a CardView fails with
      // ClassCastException here rather than returning null.
      id = R.id.layout_direct;
      CardView layoutDirect = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirect == null) {
        break missingId;
      }

      id = R.id.layout_route;
      CardView layoutRoute = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoute == null) {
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

      id = R.id.tv_bt_config;
      TextView tvBtConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvBtConfig == null) {
        break missingId;
      }

      id = R.id.tv_find_printer;
      TextView tvFindPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPrinter == null) {
        break missingId;
      }

      id = R.id.tv_select_mode;
      TextView tvSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMode == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the two ImageViews, the three
      // LinearLayouts, the two CardViews and the three TextViews can be swapped without a compile
      // error, binding the wrong views.
      return new Modulecp4ActivityConfigAndConnectBinding((LinearLayout) rootView, ivImgDirect,
          ivImgRoute, lawScan, layoutConnectType, layoutContentDirect, layoutContentRoute,
          layoutDirect, layoutRoute, rvPrinter, topbar, tvBtConfig, tvFindPrinter, tvSelectMode);
    }
    // For example, if tv_find_printer is absent every earlier lookup succeeded, id holds
    // R.id.tv_find_printer, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
