/*
 * Wraps one feedback image item, an image plus a second image view for deleting it, under a
 * ConstraintLayout root. The inflate overloads feed bind, which requires both children and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.user.R;

public final class UserItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userIvImage;

  @NonNull
  public final ImageView userIvImageDelete;

  private UserItemFeedbackImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userIvImage, @NonNull ImageView userIvImageDelete) {
    this.rootView = rootView;
    this.userIvImage = userIvImage;
    this.userIvImageDelete = userIvImageDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, so the caller
    // controls when the item joins the parent.
    View root = inflater.inflate(R.layout.user_item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFeedbackImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The image is looked up before its delete button, so if both are absent the error names
    // userIvImage.
    missingId: {
      id = R.id.userIvImage;
      ImageView userIvImage = ViewBindings.findChildViewById(rootView, id);
      if (userIvImage == null) {
        break missingId;
      }

      id = R.id.userIvImageDelete;
      ImageView userIvImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (userIvImageDelete == null) {
        break missingId;
      }

      return new UserItemFeedbackImageBinding((ConstraintLayout) rootView, userIvImage,
          userIvImageDelete);
    }
    // This line is reached only through a break, and id then holds the ID of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
