/*
 * Binds the lomo preview layout, colorprt_activity_lomo_preview, whose root is a RelativeLayout,
 * to eleven typed fields: a copy-count input, a floating ConstraintLayout, a preview image, three
 * LinearLayouts, two nested RelativeLayouts, a top bar and two text views. inflate builds the tree
 * and passes its root to bind. bind finds each child by id in declaration order, and the first
 * null result ends the search with a NullPointerException naming that id. When every lookup
 * succeeds, the private constructor stores the views, and getRoot returns the root, which is what
 * a screen shows.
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

public final class ColorprtActivityLomoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCopyCount;

  @NonNull
  public final ConstraintLayout floatWindow;

  @NonNull
  public final ImageView ivPrv;

  /**
   * This field holds the view whose id is R.id.layout; bind finds it under that id and passes it
   * to the constructor as layout2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutCut;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCut;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSize;

  /**
   * The arguments must arrive in the same order bind looks them up; since several share a type,
   * three LinearLayouts and two RelativeLayouts, swapping two of them would still compile but fill
   * the wrong fields.
   */
  private ColorprtActivityLomoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCopyCount, @NonNull ConstraintLayout floatWindow,
      @NonNull ImageView ivPrv, @NonNull LinearLayout layout2, @NonNull LinearLayout layoutCut,
      @NonNull LinearLayout layoutFilter, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlCut, @NonNull QMUITopBar topbar, @NonNull TextView tvModel,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.etCopyCount = etCopyCount;
    this.floatWindow = floatWindow;
    this.ivPrv = ivPrv;
    this.layout_2 = layout2;
    this.layoutCut = layoutCut;
    this.layoutFilter = layoutFilter;
    this.rlContent = rlContent;
    this.rlCut = rlCut;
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
  public static ColorprtActivityLomoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtActivityLomoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since the root is attached by addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.colorprt_activity_lomo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityLomoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single throw below with id already
    // set; for example, if etCopyCount and floatWindow are found but iv_prv is not, id is
    // R.id.iv_prv and the eight lookups after it never run.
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

      // The id here is R.id.layout, while the local and the field carry the name layout2 and
      // layout_2.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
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

      id = R.id.rl_cut;
      RelativeLayout rlCut = ViewBindings.findChildViewById(rootView, id);
      if (rlCut == null) {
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

      // Here the root must be a RelativeLayout, unlike the other screens, which use LinearLayout
      // roots; any other root type throws ClassCastException.
      return new ColorprtActivityLomoPreviewBinding((RelativeLayout) rootView, etCopyCount,
          floatWindow, ivPrv, layout2, layoutCut, layoutFilter, rlContent, rlCut, topbar, tvModel,
          tvSize);
    }
    // Only the first missing view is reported, so a layout lacking several of them needs one run
    // per fix to list them all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
