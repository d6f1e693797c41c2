/*
 * Wraps one VIP service item, an icon with a title and subtitle, under a ConstraintLayout root.
 * The inflate overloads end in bind, which looks up the icon, then the subtitle, then the title,
 * and throws a NullPointerException naming the first one it cannot find, so a binding always holds
 * all three views.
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

public final class UserItemVipServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userIvService;

  @NonNull
  public final TextView userTvSubTitle;

  @NonNull
  public final TextView userTvTitle;

  private UserItemVipServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userIvService, @NonNull TextView userTvSubTitle,
      @NonNull TextView userTvTitle) {
    this.rootView = rootView;
    this.userIvService = userIvService;
    this.userTvSubTitle = userTvSubTitle;
    this.userTvTitle = userTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemVipServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the item comes back detached and sized only by
    // its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemVipServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_vip_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemVipServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order of lookups is icon, subtitle, title; for example, with only the title absent, both
    // earlier lookups succeed and id ends as R.id.userTvTitle.
    missingId: {
      id = R.id.userIvService;
      ImageView userIvService = ViewBindings.findChildViewById(rootView, id);
      if (userIvService == null) {
        break missingId;
      }

      id = R.id.userTvSubTitle;
      TextView userTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTvSubTitle == null) {
        break missingId;
      }

      id = R.id.userTvTitle;
      TextView userTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type fails
      // with ClassCastException rather than with the missing-view message.
      return new UserItemVipServiceBinding((ConstraintLayout) rootView, userIvService,
          userTvSubTitle, userTvTitle);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
