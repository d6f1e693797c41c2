/*
 * Wraps the colorprt_item_filter layout, which is a SquareRelativeLayout holding a preview image
 * and a name label, behind typed fields. Inflation delegates to bind, which finds both children
 * and refuses to build a binding unless both are found.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ColorprtItemFilterBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView imgFilterPrv;

  @NonNull
  public final TextView tvFilterName;

  private ColorprtItemFilterBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView imgFilterPrv, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.imgFilterPrv = imgFilterPrv;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters. Attaching happens through addView, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.colorprt_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtItemFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: the image first, then the text. The first one that returns null breaks
    // out of the block, and id names that view in the NullPointerException message, for example
    // tv_filter_name when only the label is absent.
    missingId: {
      id = R.id.img_filter_prv;
      ImageView imgFilterPrv = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterPrv == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new ColorprtItemFilterBinding((SquareRelativeLayout) rootView, imgFilterPrv,
          tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
