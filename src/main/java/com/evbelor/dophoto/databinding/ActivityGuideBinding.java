/*
 * Gives typed access to the activity_guide layout. inflate inflates the layout without attaching
 * it, attaches it by hand if asked, then calls bind. bind looks up the banner and the enter button
 * by id, and if either is absent it throws a NullPointerException naming the first missing id.
 */
package com.evbelor.dophoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prt.colorprt.global.release.R;

/**
 * A view binding is a class that provides direct access to views from your layouts.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BGABanner bannerGuide;

  public ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner bannerGuide,
      @NonNull Button btnGuideEnter) {
    this.rootView = rootView;
    this.bannerGuide = bannerGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labelled block with id still holding the id it was looking
    // for.
    missingId: {
      id = R.id.banner_guide;
      BGABanner bannerGuide = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuide == null) {
        break missingId;
      }

      id = R.id.btn_guide_enter;
      Button btnGuideEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideEnter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityGuideBinding((RelativeLayout) rootView, bannerGuide, btnGuideEnter);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
