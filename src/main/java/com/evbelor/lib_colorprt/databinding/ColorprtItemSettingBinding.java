/*
 * Holds typed references to the views of the colorprt_item_setting row, a RelativeLayout with two
 * ImageViews and two TextViews. Callers use either inflate overload or call bind on an existing
 * view. bind resolves all four children before it builds the binding, and it throws a
 * NullPointerException naming the first child id it cannot find.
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

public final class ColorprtItemSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSetingNext;

  @NonNull
  public final ImageView ivSettingImage;

  @NonNull
  public final TextView tvSettingContent;

  @NonNull
  public final TextView tvSettingText;

  private ColorprtItemSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSetingNext, @NonNull ImageView ivSettingImage,
      @NonNull TextView tvSettingContent, @NonNull TextView tvSettingText) {
    this.rootView = rootView;
    this.ivSetingNext = ivSetingNext;
    this.ivSettingImage = ivSettingImage;
    this.tvSettingContent = tvSettingContent;
    this.tvSettingText = tvSettingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the root is attached afterwards
    // by addView when attachToParent is true, so a null parent is then not allowed.
    View root = inflater.inflate(R.layout.colorprt_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_seting_next, iv_setting_image, tv_setting_content, tv_setting_text.
    // If, say, the two TextViews are both missing, the error names tv_setting_content, because id
    // was last set before the first failure.
    missingId: {
      id = R.id.iv_seting_next;
      ImageView ivSetingNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSetingNext == null) {
        break missingId;
      }

      id = R.id.iv_setting_image;
      ImageView ivSettingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingImage == null) {
        break missingId;
      }

      id = R.id.tv_setting_content;
      TextView tvSettingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingContent == null) {
        break missingId;
      }

      id = R.id.tv_setting_text;
      TextView tvSettingText = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingText == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ColorprtItemSettingBinding((RelativeLayout) rootView, ivSetingNext, ivSettingImage,
          tvSettingContent, tvSettingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
