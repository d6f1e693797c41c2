/*
 * Connects the QR scanning layout's top bar and ZXingView scanner to typed fields. inflate creates
 * the view tree and passes its root to bind. bind requires both children and, if either is absent,
 * throws with that id's resource name. getRoot returns the LinearLayout root for the caller to
 * display.
 */
package com.evbelor.modulecp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evbelor.modulecp4.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulecp4ActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final ZXingView zxingView;

  public Modulecp4ActivityScanQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITopBar topbar, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; the manual attach below keeps
    // that return value intact.
    View root = inflater.inflate(R.layout.modulecp4_activity_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivityScanQrcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // topbar is checked before zxingview, so when both are missing the message names topbar.
    missingId: {
      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.zxingview;
      // findChildViewById is generic, so the found view is cast to ZXingView on assignment; a
      // different class under this id throws ClassCastException instead of taking the null branch.
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      return new Modulecp4ActivityScanQrcodeBinding((LinearLayout) rootView, topbar, zxingView);
    }
    // id still holds the value set just before the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
