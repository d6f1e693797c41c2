/*
 * Connects the print screen layout's views to typed fields. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required
 * child by id in a fixed order and either constructs the binding or throws. After that, topbar,
 * tvPosition and viewpager stay available to the screen holding the binding, and getRoot hands
 * back the LinearLayout at the top of the tree.
 */
package com.evbelor.modulecp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evbelor.modulecp4.R;
import com.evbelor.modulecp4.widget.NoScrollViewPager;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulecp4ActivityPrintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Expects views already found under rootView; bind is the path that checks each argument is
   * present before calling this.
   */
  public Modulecp4ActivityPrintBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout rlContent,
      @NonNull QMUITopBar topbar, @NonNull TextView tvPosition,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.tvPosition = tvPosition;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent, which is what bind needs to cast to LinearLayout; parent is still passed
    // so it can supply layout params.
    View root = inflater.inflate(R.layout.modulecp4_activity_print, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivityPrintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its null check, so after a break id still holds the lookup that
    // failed; reaching the return means all five lookups found a view.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new Modulecp4ActivityPrintBinding((LinearLayout) rootView, animationView, rlContent,
          topbar, tvPosition, viewpager);
    }
    // getResourceName turns the numeric id into a package:type/name string, so a missing
    // tv_position gives a message ending in id/tv_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
