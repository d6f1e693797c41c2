/*
 * Gives typed access to the crop screen's views: inflate builds the tree from
 * colorprt_activity_cut_new and hands its root to bind, which finds the crop view, the rotate icon
 * and the top bar and keeps them beside the root. Because bind either fills every field or throws,
 * a binding object never holds a null view.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ColorprtActivityCutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatImageView ivRotate;

  @NonNull
  public final QMUITopBar topbar;

  private ColorprtActivityCutNewBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull AppCompatImageView ivRotate,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.ivRotate = ivRotate;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityCutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtActivityCutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attach is always
    // false here and attaching happens through addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.colorprt_activity_cut_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityCutNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found; for
    // example, if cropImageView is found but iv_rotate is not, id stays R.id.iv_rotate and the
    // lookup of topbar never runs.
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      AppCompatImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ColorprtActivityCutNewBinding((LinearLayout) rootView, cropImageView, ivRotate,
          topbar);
    }
    // getResourceName gives a name of the form package:id/entry, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
