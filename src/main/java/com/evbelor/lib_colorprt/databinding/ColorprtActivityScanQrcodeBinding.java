/*
 * Inflates the QR scan screen's layout and hands back its root together with the top bar and the
 * ZXing scanner view, each looked up by id. Both inflate overloads end in bind, which checks each
 * required child in turn. It either builds the holder or throws NullPointerException naming the
 * first id it could not find.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.evbelor.lib_colorprt.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binding for colorprt_activity_scan_qrcode.
 */
public final class ColorprtActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final ZXingView zxingview;

  private ColorprtActivityScanQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull QMUITopBar topbar, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.colorprt_activity_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityScanQrcodeBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so the error below names the one that was missing; when both
    // views are absent that is topbar, which is checked first.
    int id;
    missingId: {
      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ColorprtActivityScanQrcodeBinding((RelativeLayout) rootView, topbar, zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
