/*
 * Gives typed access to the colorprt_item_online layout, a RelativeLayout root containing an
 * image, a nested RelativeLayout and a TextView. The inflate overloads inflate the layout and hand
 * the root to bind, which resolves the three children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;

public final class ColorprtItemOnlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutToGuide;

  @NonNull
  public final TextView tvGo;

  private ColorprtItemOnlineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout layoutToGuide, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.image = image;
    this.layoutToGuide = layoutToGuide;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtItemOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the caller decides; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.colorprt_item_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtItemOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break it identifies the failing view:
    // image, layout_to_guide or tv_go, in that order. findChildViewById searches below rootView,
    // so the nested layout_to_guide is a separate view from the root.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_to_guide;
      RelativeLayout layoutToGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutToGuide == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new ColorprtItemOnlineBinding((RelativeLayout) rootView, image, layoutToGuide, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
