/*
 * Binds the modulecp4_activity_image_preview layout to typed view references. inflate produces a
 * detached root, optionally adds it to parent, and hands it to bind. bind looks up twenty-one
 * child ids in a fixed order and throws on the first one that is absent. Otherwise it passes the
 * root and all twenty-one views to the constructor. Sixteen of those views and the root end up in
 * public final fields. The layout's ids mix snake_case and camelCase, so the id names cannot be
 * derived reliably from the field names.
 */
package com.evbelor.modulecp4.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.modulecp4.R;

public final class Modulecp4ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCopyCount;

  @NonNull
  public final ConstraintLayout floatWindow;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivPrv;

  @NonNull
  public final LinearLayout layoutCut;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * bottomArea, previewArea, secArea, toolbar and tvSize must be passed but are
   * not stored, so they are reachable only through the view tree.
   */
  public Modulecp4ActivityImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomArea, @NonNull View divider, @NonNull EditText etCopyCount,
      @NonNull ConstraintLayout floatWindow, @NonNull ImageView ivAttention,
      @NonNull ImageView ivBack, @NonNull ImageView ivCut, @NonNull ImageView ivFilter,
      @NonNull ImageView ivPrint, @NonNull ImageView ivPrv, @NonNull LinearLayout layoutCut,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout llAttention,
      @NonNull RelativeLayout previewArea, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout secArea, @NonNull ConstraintLayout toolbar, @NonNull TextView tvCurrent,
      @NonNull TextView tvModel, @NonNull TextView tvSize, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.etCopyCount = etCopyCount;
    this.floatWindow = floatWindow;
    this.ivAttention = ivAttention;
    this.ivBack = ivBack;
    this.ivCut = ivCut;
    this.ivFilter = ivFilter;
    this.ivPrint = ivPrint;
    this.ivPrv = ivPrv;
    this.layoutCut = layoutCut;
    this.layoutFilter = layoutFilter;
    this.llAttention = llAttention;
    this.recyclerView = recyclerView;
    this.tvCurrent = tvCurrent;
    this.tvModel = tvModel;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params, and the
    // attach happens below.
    View root = inflater.inflate(R.layout.modulecp4_activity_image_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach. So when a view is missing, the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each of the twenty-one lookups. After a break it holds the id of the lookup
    // that failed, and only the earliest missing view in this order is reported.
    missingId: {
      id = R.id.bottom_area;
      LinearLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This id is camelCase while the next lookups such as iv_cut are snake_case. When renaming
      // layout ids, check each R.id name here individually.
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

      id = R.id.ivAttention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The field ivCut maps to the snake_case id iv_cut, unlike ivBack and ivPrint just around
      // it, which keep camelCase ids.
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

      id = R.id.ivPrint;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.iv_prv;
      ImageView ivPrv = ViewBindings.findChildViewById(rootView, id);
      if (ivPrv == null) {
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

      id = R.id.llAttention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      // previewArea, secArea, toolbar, bottomArea and tvSize must all be found or bind throws,
      // even though no field keeps them.
      id = R.id.preview_area;
      RelativeLayout previewArea = ViewBindings.findChildViewById(rootView, id);
      if (previewArea == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sec_area;
      ConstraintLayout secArea = ViewBindings.findChildViewById(rootView, id);
      if (secArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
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

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which interleaves stored and
      // unstored views. Swapping two arguments of the same type, such as two ImageViews or two
      // TextViews, would still compile but bind the wrong views. The root is cast only here, after
      // all lookups succeed.
      return new Modulecp4ActivityImagePreviewBinding((LinearLayout) rootView, bottomArea, divider,
          etCopyCount, floatWindow, ivAttention, ivBack, ivCut, ivFilter, ivPrint, ivPrv, layoutCut,
          layoutFilter, llAttention, previewArea, recyclerView, secArea, toolbar, tvCurrent,
          tvModel, tvSize, tvTotalCount);
    }
    // Maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a partly filled binding, so every non-null field is
    // set whenever bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
