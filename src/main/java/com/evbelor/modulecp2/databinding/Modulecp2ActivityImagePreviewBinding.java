package com.evbelor.modulecp2.databinding;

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

import com.evbelor.modulecp2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Holds the views of modulecp2_activity_image_preview. bind returns only when every listed id
 * resolves, so all fields are non-null.
 */
public final class Modulecp2ActivityImagePreviewBinding implements ViewBinding {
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
  public final RelativeLayout rlContent;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSize;

  /**
   * Several parameters share a type: three LinearLayouts and two TextViews. Their order must match
   * the call in bind, since swapping them still compiles.
   */
  public Modulecp2ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull EditText etCopyCount, @NonNull ConstraintLayout floatWindow,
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
    this.rlContent = rlContent;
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
  public static Modulecp2ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added to the parent afterwards only when
   * attachToParent is true, so bind always receives the layout's root.
   */
  @NonNull
  public static Modulecp2ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modulecp2_activity_image_preview, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in the listed order. The first miss breaks out, and id identifies
   * that view in the thrown message.
   */
  @NonNull
  public static Modulecp2ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.iv_prv;
      ImageView ivPrv = ViewBindings.findChildViewById(rootView, id);
      if (ivPrv == null) {
        break missingId;
      }

      // The view with id layout must exist for bind to succeed, although no field holds it.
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

      // The cast needs the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new Modulecp2ActivityImagePreviewBinding((RelativeLayout) rootView, divider,
          etCopyCount, floatWindow, ivPrv, layout, layoutCut, layoutFilter, rlContent, topbar,
          tvModel, tvSize);
    }
    // The message uses the resource name so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
