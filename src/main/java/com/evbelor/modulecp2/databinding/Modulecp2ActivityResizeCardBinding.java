/*
 * Holds typed references to the views of the modulecp2_activity_resize_card layout: a confirm
 * Button, a UCropView, a mask ImageView and a QMUITopBar under a LinearLayout root. Both inflate
 * overloads funnel into bind, which resolves each child by id and builds the binding only when all
 * four exist, otherwise throwing with the resource name of the first missing id.
 */
package com.evbelor.modulecp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.modulecp2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.yalantis.ucrop.view.UCropView;

public final class Modulecp2ActivityResizeCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final UCropView ivCard;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final QMUITopBar topBar;

  public Modulecp2ActivityResizeCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull UCropView ivCard, @NonNull ImageView maskView,
      @NonNull QMUITopBar topBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.ivCard = ivCard;
    this.maskView = maskView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp2ActivityResizeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp2ActivityResizeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root instead of
    // the parent; parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.modulecp2_activity_resize_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp2ActivityResizeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order is btn_ok, iv_card, iv_mask, topbar, and only the first absent id is named; field
    // names differ from some ids, as btn_ok becomes confirmButton and iv_mask becomes maskView.
    missingId: {
      id = R.id.btn_ok;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_card;
      UCropView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of another type ends in a ClassCastException rather
      // than the NullPointerException below.
      return new Modulecp2ActivityResizeCardBinding((LinearLayout) rootView, confirmButton, ivCard,
          maskView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
