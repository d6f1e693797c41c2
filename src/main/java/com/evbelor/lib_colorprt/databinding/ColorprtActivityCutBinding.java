/*
 * Binds the crop screen layout to typed fields: a LinearLayout root with a rotate image, a content
 * RelativeLayout, a QMUITopBar and a UCropView. inflate creates the hierarchy and delegates to
 * bind, which requires all four children to exist.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.yalantis.ucrop.view.UCropView;

public final class ColorprtActivityCutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRotate;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final UCropView ucropview;

  private ColorprtActivityCutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRotate, @NonNull RelativeLayout rlContent,
      @NonNull QMUITopBar topbar, @NonNull UCropView ucropview) {
    this.rootView = rootView;
    this.ivRotate = ivRotate;
    this.rlContent = rlContent;
    this.topbar = topbar;
    this.ucropview = ucropview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the parent's layout params but defers adding; addView
   * then runs only when requested and requires a non-null parent.
   */
  @NonNull
  public static ColorprtActivityCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.colorprt_activity_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityCutBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order iv_rotate, rl_content, topbar, ucropview within the
    // root's children. The first miss breaks out with id still holding that view's id.
    missingId: {
      id = R.id.iv_rotate;
      AppCompatImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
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

      id = R.id.ucropview;
      UCropView ucropview = ViewBindings.findChildViewById(rootView, id);
      if (ucropview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which must match the layout's top element.
      return new ColorprtActivityCutBinding((LinearLayout) rootView, ivRotate, rlContent, topbar,
          ucropview);
    }
    // The message is built from the resource name, e.g. a missing ucropview produces "Missing
    // required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
