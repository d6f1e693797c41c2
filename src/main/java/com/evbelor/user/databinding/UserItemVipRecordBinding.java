/*
 * Wraps one VIP record item with a serial-number text view and its label text view under a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes it to bind, which
 * requires both text views before building the binding.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.user.R;

public final class UserItemVipRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userTvSN;

  @NonNull
  public final TextView userTvSNLabel;

  private UserItemVipRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userTvSN, @NonNull TextView userTvSNLabel) {
    this.rootView = rootView;
    this.userTvSN = userTvSN;
    this.userTvSNLabel = userTvSNLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, and only when attachToParent is true, so passing a null
    // parent with true fails at addView.
    View root = inflater.inflate(R.layout.user_item_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemVipRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // userTvSN is searched before userTvSNLabel, so when both are absent the error reports
    // userTvSN.
    missingId: {
      id = R.id.userTvSN;
      TextView userTvSN = ViewBindings.findChildViewById(rootView, id);
      if (userTvSN == null) {
        break missingId;
      }

      id = R.id.userTvSNLabel;
      TextView userTvSNLabel = ViewBindings.findChildViewById(rootView, id);
      if (userTvSNLabel == null) {
        break missingId;
      }

      // The cast runs only after both text views are found, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      return new UserItemVipRecordBinding((ConstraintLayout) rootView, userTvSN, userTvSNLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
