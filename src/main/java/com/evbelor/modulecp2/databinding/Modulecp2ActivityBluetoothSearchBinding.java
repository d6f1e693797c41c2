/*
 * Typed view references for the modulecp2_activity_bluetooth_search layout: a scan button, an
 * empty-state view, the printer RecyclerView and a top bar, all under a LinearLayout root. Either
 * inflate overload creates the view tree and hands it to bind. bind looks up each required child
 * by id and returns a binding only when all of them exist. Otherwise it throws a
 * NullPointerException that names the first missing resource.
 */
package com.evbelor.modulecp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.modulecp2.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulecp2ActivityBluetoothSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnScan;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView printerList;

  @NonNull
  public final QMUITopBar topBar;

  public Modulecp2ActivityBluetoothSearchBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaImageButton btnScan, @NonNull QMUIEmptyView emptyView,
      @NonNull RecyclerView printerList, @NonNull QMUITopBar topBar) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.emptyView = emptyView;
    this.printerList = printerList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp2ActivityBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container. It is left to
    // the caller to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp2ActivityBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. Attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.modulecp2_activity_bluetooth_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp2ActivityBluetoothSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it was looking for.
    // For example, if btn_scan is found but emptyView is not, id is R.id.emptyView when the
    // exception is built.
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

      id = R.id.rv_printer;
      RecyclerView printerList = ViewBindings.findChildViewById(rootView, id);
      if (printerList == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type ends in
      // a ClassCastException rather than the missing-view error.
      return new Modulecp2ActivityBluetoothSearchBinding((LinearLayout) rootView, btnScan,
          emptyView, printerList, topBar);
    }
    // Turns the numeric id into its resource name so the message identifies which view is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
