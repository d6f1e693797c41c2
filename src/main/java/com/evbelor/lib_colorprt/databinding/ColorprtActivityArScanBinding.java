/*
 * Binds the AR scan layout, a LinearLayout root holding a FrameLayout named preview and a
 * QMUITopBar, to typed fields; inflate builds the views and bind checks that both children exist.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class ColorprtActivityArScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final QMUITopBar topbar;

  private ColorprtActivityArScanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout preview, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.preview = preview;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityArScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; the explicit addView runs when
   * attachToParent is true and needs parent non-null.
   */
  @NonNull
  public static ColorprtActivityArScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.colorprt_activity_ar_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityArScanBinding bind(@NonNull View rootView) {
    int id;
    // preview is checked before topbar; whichever is first found null leaves id set to its value,
    // so the thrown message names that view.
    missingId: {
      id = R.id.preview;
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout file's top element must be one.
      return new ColorprtActivityArScanBinding((LinearLayout) rootView, preview, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
