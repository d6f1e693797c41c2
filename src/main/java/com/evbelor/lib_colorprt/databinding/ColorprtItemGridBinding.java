/*
 * Exposes the views of the colorprt_item_grid layout, which is a square relative-layout cell
 * holding a CheckBox and a preview ImageView. Every construction path goes through bind, which
 * resolves both children by id before building the immutable binding.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ColorprtItemGridBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivPrv;

  private ColorprtItemGridBinding(@NonNull SquareRelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView ivPrv) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivPrv = ivPrv;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the root is added with addView, so parent
    // must be non-null.
    View root = inflater.inflate(R.layout.colorprt_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtItemGridBinding bind(@NonNull View rootView) {
    int id;
    // The CheckBox is checked first, so if both views are missing the error names cb. The root
    // cast requires a SquareRelativeLayout, or it throws ClassCastException.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_prv;
      ImageView ivPrv = ViewBindings.findChildViewById(rootView, id);
      if (ivPrv == null) {
        break missingId;
      }

      return new ColorprtItemGridBinding((SquareRelativeLayout) rootView, cb, ivPrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
