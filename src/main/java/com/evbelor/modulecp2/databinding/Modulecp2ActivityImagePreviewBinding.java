/*
 * Typed view references for the modulecp2_activity_image_preview layout: a divider, a copy-count
 * EditText, a floating ConstraintLayout panel, the preview image, cut and filter rows, a content
 * RelativeLayout, a top bar, and model and size texts, under a RelativeLayout root. inflate builds
 * the tree and calls bind. bind checks eleven child ids in a fixed order and throws a
 * NullPointerException naming the first missing one. When every id resolves, it returns a binding
 * that keeps the found views in public final fields.
 */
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

public final class Modulecp2ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText copyCountEdit;

  @NonNull
  public final ConstraintLayout floatWindow;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final LinearLayout layoutCut;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView sizeText;

  /**
   * The parameter order mirrors the lookup order in bind. Three LinearLayout parameters sit next
   * to each other, so a swap would compile but attach the wrong rows.
   */
  public Modulecp2ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull EditText copyCountEdit, @NonNull ConstraintLayout floatWindow,
      @NonNull ImageView previewImage, @NonNull LinearLayout layout, @NonNull LinearLayout layoutCut,
      @NonNull LinearLayout layoutFilter, @NonNull RelativeLayout contentLayout,
      @NonNull QMUITopBar topBar, @NonNull TextView modelText, @NonNull TextView sizeText) {
    this.rootView = rootView;
    this.divider = divider;
    this.copyCountEdit = copyCountEdit;
    this.floatWindow = floatWindow;
    this.previewImage = previewImage;
    this.layoutCut = layoutCut;
    this.layoutFilter = layoutFilter;
    this.contentLayout = contentLayout;
    this.topBar = topBar;
    this.modelText = modelText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp2ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp2ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does it when asked, and a null parent with
    // attachToParent true would fail there.
    View root = inflater.inflate(R.layout.modulecp2_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp2ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id still set to the id that was not found. Only the
    // error path after the block reads it.
    missingId: {
      id = R.id.divider;
      // The divider is typed as plain View, so any view type carrying this id satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCopyCount;
      EditText copyCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (copyCountEdit == null) {
        break missingId;
      }

      id = R.id.floatWindow;
      ConstraintLayout floatWindow = ViewBindings.findChildViewById(rootView, id);
      if (floatWindow == null) {
        break missingId;
      }

      id = R.id.iv_prv;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The layout id must be present even though the constructor receives it without a field of
      // its own. Removing it from the layout makes bind throw.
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
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element in the layout. Another root type gives a
      // ClassCastException instead of the missing-view error.
      return new Modulecp2ActivityImagePreviewBinding((RelativeLayout) rootView, divider,
          copyCountEdit, floatWindow, previewImage, layout, layoutCut, layoutFilter, contentLayout, topBar,
          modelText, sizeText);
    }
    // For example, if every view up to rl_content is found but topbar is missing, id is
    // R.id.topbar and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
