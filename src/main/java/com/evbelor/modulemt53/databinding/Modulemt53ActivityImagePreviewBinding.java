/*
 * Keeps typed references to the views of the image preview layout under a RelativeLayout root.
 * These include the preview image, a copy-count EditText, a floating ConstraintLayout, cut and
 * filter layouts and two text views. inflate builds the tree detached, attaches it only on
 * request, and passes the root to bind. bind looks up thirteen children by ID and throws naming
 * the first that is missing; nine become fields, while ivCut, ivFilter, layout and rlContent are
 * required but only passed to the constructor.
 */
package com.evbelor.modulemt53.databinding;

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

import com.evbelor.modulemt53.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulemt53ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCopyCount;

  @NonNull
  public final ConstraintLayout floatWindow;

  @NonNull
  public final ImageView ivPrv;

  @NonNull
  public final LinearLayout layoutCut;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSize;

  /**
   * ivCut, ivFilter, layout and rlContent are accepted here but not assigned; the other arguments
   * fill the fields of the same name.
   */
  public Modulemt53ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull EditText etCopyCount,
      @NonNull ConstraintLayout floatWindow, @NonNull ImageView ivCut, @NonNull ImageView ivFilter,
      @NonNull ImageView ivPrv, @NonNull LinearLayout layout, @NonNull LinearLayout layoutCut,
      @NonNull LinearLayout layoutFilter, @NonNull RelativeLayout rlContent,
      @NonNull QMUITopBar topbar, @NonNull TextView tvModel, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.divider = divider;
    this.etCopyCount = etCopyCount;
    this.floatWindow = floatWindow;
    this.ivPrv = ivPrv;
    this.layoutCut = layoutCut;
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
  public static Modulemt53ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulemt53ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind needs; attaching through
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.modulemt53_activity_image_preview, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulemt53ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // id is set before each lookup, and the lookups run in alphabetical order of ID name, so a
    // break leaves id on the first missing view. With iv_cut and tv_size both absent, iv_cut is
    // reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      // Required even though no field keeps it, as are layout and rl_content below; removing any
      // of them from the layout makes bind throw.
      id = R.id.iv_cut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_prv;
      ImageView ivPrv = ViewBindings.findChildViewById(rootView, id);
      if (ivPrv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_cut;
      LinearLayout layoutCut = ViewBindings.findChildViewById(rootView, id);
      if (layoutCut == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      // Casts the root to RelativeLayout; a layout with another root type throws a
      // ClassCastException.
      return new Modulemt53ActivityImagePreviewBinding((RelativeLayout) rootView, divider,
          etCopyCount, floatWindow, ivCut, ivFilter, ivPrv, layout, layoutCut, layoutFilter,
          rlContent, topbar, tvModel, tvSize);
    }
    // The message carries the ID's package:id/name form, for example ending in id/etCopyCount when
    // that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
