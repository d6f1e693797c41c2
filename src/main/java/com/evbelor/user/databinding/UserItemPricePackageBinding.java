/*
 * Wraps one price-package item whose ConstraintLayout root also serves as userClArea, together
 * with text views for the price, the text shown by userTvRemake and the service name. bind casts
 * the root first and then requires the three text views in order, failing with a
 * NullPointerException that names the first one missing.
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

public final class UserItemPricePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout userClArea;

  @NonNull
  public final TextView userTvPrice;

  @NonNull
  public final TextView userTvRemake;

  @NonNull
  public final TextView userTvServiceName;

  private UserItemPricePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout userClArea, @NonNull TextView userTvPrice,
      @NonNull TextView userTvRemake, @NonNull TextView userTvServiceName) {
    this.rootView = rootView;
    this.userClArea = userClArea;
    this.userTvPrice = userTvPrice;
    this.userTvRemake = userTvRemake;
    this.userTvServiceName = userTvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemPricePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps default layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemPricePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_price_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemPricePackageBinding bind(@NonNull View rootView) {
    // The root layout doubles as the clickable area.
    ConstraintLayout userClArea = (ConstraintLayout) rootView;

    int id;
    // Because the cast above runs before this block, a root that is not a ConstraintLayout fails
    // with ClassCastException before any child is searched. After that, the lookups stop at the
    // first null; for example, if only userTvRemake is absent, userTvPrice is found and id ends as
    // R.id.userTvRemake.
    missingId: {
      id = R.id.userTvPrice;
      TextView userTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (userTvPrice == null) {
        break missingId;
      }

      id = R.id.userTvRemake;
      TextView userTvRemake = ViewBindings.findChildViewById(rootView, id);
      if (userTvRemake == null) {
        break missingId;
      }

      id = R.id.userTvServiceName;
      TextView userTvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (userTvServiceName == null) {
        break missingId;
      }

      // rootView and userClArea are passed as the same object, so getRoot() and userClArea return
      // one view, and a click listener set on either applies to the whole item.
      return new UserItemPricePackageBinding((ConstraintLayout) rootView, userClArea, userTvPrice,
          userTvRemake, userTvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
