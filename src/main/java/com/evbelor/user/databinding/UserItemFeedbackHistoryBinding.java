/*
 * Wraps one feedback-history list item (two dividers, three image views and four text views under
 * a ConstraintLayout root) so callers reach each view through a final field instead of looking it
 * up. Both inflate overloads end in bind, which looks up every required child by ID and builds the
 * binding only when all of them are present; the first absent ID ends the lookup with a
 * NullPointerException naming that resource.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.user.R;

public final class UserItemFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View userDivider;

  @NonNull
  public final View userDivider2;

  @NonNull
  public final ImageView userIvFbImage1;

  @NonNull
  public final ImageView userIvFbImage2;

  @NonNull
  public final ImageView userIvFbImage3;

  @NonNull
  public final TextView userTvFbContent;

  @NonNull
  public final TextView userTvFbTime;

  @NonNull
  public final TextView userTvFbType;

  @NonNull
  public final TextView userTvFbWriteBack;

  private UserItemFeedbackHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View userDivider, @NonNull View userDivider2, @NonNull ImageView userIvFbImage1,
      @NonNull ImageView userIvFbImage2, @NonNull ImageView userIvFbImage3,
      @NonNull TextView userTvFbContent, @NonNull TextView userTvFbTime,
      @NonNull TextView userTvFbType, @NonNull TextView userTvFbWriteBack) {
    this.rootView = rootView;
    this.userDivider = userDivider;
    this.userDivider2 = userDivider2;
    this.userIvFbImage1 = userIvFbImage1;
    this.userIvFbImage2 = userIvFbImage2;
    this.userIvFbImage3 = userIvFbImage3;
    this.userTvFbContent = userTvFbContent;
    this.userTvFbTime = userTvFbTime;
    this.userTvFbType = userTvFbType;
    this.userTvFbWriteBack = userTvFbWriteBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the item's root layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout
    // parameters for the root while leaving attachment to the explicit addView below, so the root
    // returned here is always the item itself.
    View root = inflater.inflate(R.layout.user_item_feedback_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFeedbackHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups run in field order, so that order decides which ID is reported: if both
    // userIvFbImage2 and userTvFbTime are absent, the block exits with id still holding
    // R.id.userIvFbImage2 and the later lookups never run.
    missingId: {
      id = R.id.user_divider;
      View userDivider = ViewBindings.findChildViewById(rootView, id);
      if (userDivider == null) {
        break missingId;
      }

      id = R.id.user_divider2;
      View userDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (userDivider2 == null) {
        break missingId;
      }

      id = R.id.userIvFbImage1;
      ImageView userIvFbImage1 = ViewBindings.findChildViewById(rootView, id);
      if (userIvFbImage1 == null) {
        break missingId;
      }

      id = R.id.userIvFbImage2;
      ImageView userIvFbImage2 = ViewBindings.findChildViewById(rootView, id);
      if (userIvFbImage2 == null) {
        break missingId;
      }

      id = R.id.userIvFbImage3;
      ImageView userIvFbImage3 = ViewBindings.findChildViewById(rootView, id);
      if (userIvFbImage3 == null) {
        break missingId;
      }

      id = R.id.userTvFbContent;
      TextView userTvFbContent = ViewBindings.findChildViewById(rootView, id);
      if (userTvFbContent == null) {
        break missingId;
      }

      id = R.id.userTvFbTime;
      TextView userTvFbTime = ViewBindings.findChildViewById(rootView, id);
      if (userTvFbTime == null) {
        break missingId;
      }

      id = R.id.userTvFbType;
      TextView userTvFbType = ViewBindings.findChildViewById(rootView, id);
      if (userTvFbType == null) {
        break missingId;
      }

      id = R.id.userTvFbWriteBack;
      TextView userTvFbWriteBack = ViewBindings.findChildViewById(rootView, id);
      if (userTvFbWriteBack == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new UserItemFeedbackHistoryBinding((ConstraintLayout) rootView, userDivider,
          userDivider2, userIvFbImage1, userIvFbImage2, userIvFbImage3, userTvFbContent,
          userTvFbTime, userTvFbType, userTvFbWriteBack);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
