/*
 * Wraps a layout whose root is itself the single ImageView used to pick an image, so no child
 * lookup is needed and the same view serves as both the root and userIvSelectImage.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evbelor.user.R;

public final class UserItemFeedbackImageSelectBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView userIvSelectImage;

  private UserItemFeedbackImageSelectBinding(@NonNull ImageView rootView,
      @NonNull ImageView userIvSelectImage) {
    this.rootView = rootView;
    this.userIvSelectImage = userIvSelectImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFeedbackImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFeedbackImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_feedback_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFeedbackImageSelectBinding bind(@NonNull View rootView) {
    // This explicit null check is the only failure path besides the cast below, since there are no
    // children that could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not an ImageView; otherwise
    // rootView and userIvSelectImage refer to the same object.
    ImageView userIvSelectImage = (ImageView) rootView;

    return new UserItemFeedbackImageSelectBinding((ImageView) rootView, userIvSelectImage);
  }
}
