/*
 * Binds the activity_test_image_over layout, whose root is a FrameLayout. inflate inflates the
 * layout, optionally adds it to the parent, then calls bind. bind checks for the button and the
 * image in that order. If either is missing, it throws a NullPointerException with that view's
 * resource name.
 */
package com.evbelor.dophoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prt.colorprt.global.release.R;

/**
 * A view binding is a class that provides direct access to views from your layouts.
 */
public final class ActivityTestImageOverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  public ActivityTestImageOverBinding(@NonNull FrameLayout rootView, @NonNull Button btnMain,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestImageOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestImageOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_image_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestImageOverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names btn_main.
      id = R.id.btn_main;
      Button btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      // This id is taken from the org.litepal.R class rather than the app's own R.
      id = org.litepal.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Only the image is kept as a field; the constructor receives the button as well.
      return new ActivityTestImageOverBinding((FrameLayout) rootView, btnMain, image);
    }
    // id still holds the id from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
