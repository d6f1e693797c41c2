/*
 * Binds the AR image preview layout, rooted at a RelativeLayout, to seven typed child views: a
 * copy count field, a floating window, a preview image, a filter panel, a top bar and two text
 * views. inflate builds the view hierarchy and hands it to bind. bind finds each child by id in a
 * fixed order and throws on the first one absent, so a constructed binding never has a null field.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class ColorprtActivityArImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCopyCount;

  @NonNull
  public final ConstraintLayout floatWindow;

  @NonNull
  public final ImageView ivPrv;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSize;

  private ColorprtActivityArImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCopyCount, @NonNull ConstraintLayout floatWindow,
      @NonNull ImageView ivPrv, @NonNull LinearLayout layoutFilter,
      @NonNull QMUITopBar topbar, @NonNull TextView tvModel, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.etCopyCount = etCopyCount;
    this.floatWindow = floatWindow;
    this.ivPrv = ivPrv;
    this.layoutFilter = layoutFilter;
    this.topbar = topbar;
    this.tvModel = tvModel;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityArImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so inflation still uses parent for layout params; the view is
   * then added explicitly, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ColorprtActivityArImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.colorprt_activity_ar_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityArImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves the labeled block with id still set to
    // that view's id; e.g. a missing iv_prv stops the search before layout_filter is looked up.
    missingId: {
      id = R.id.etCopyCount;
      EditText etCopyCount = ViewBindings.findChildViewById(rootView, id);
      if (etCopyCount == null) {
        break missingId;
      }

      id = R.id.floatWindow;
      ConstraintLayout floatWindow = ViewBindings.findChildViewById(rootView, id);
      if (floatWindow == null) {
        break missingId;
      }

      id = R.id.iv_prv;
      ImageView ivPrv = ViewBindings.findChildViewById(rootView, id);
      if (ivPrv == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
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

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which the layout's top-level element must be.
      return new ColorprtActivityArImagePreviewBinding((RelativeLayout) rootView, etCopyCount,
          floatWindow, ivPrv, layoutFilter, topbar, tvModel, tvSize);
    }
    // Converts the numeric id to its resource name so the exception message shows a readable id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
