/*
 * Keeps typed references to the views of the ID card layout: an image, a tab strip, a top bar and
 * a ViewPager under a RelativeLayout root. inflate builds the layout detached, attaches it only on
 * request, and passes the root to bind. bind looks up all four children by ID and stores every
 * one, or throws naming the first that is missing.
 */
package com.evbelor.modulemt53.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evbelor.modulemt53.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulemt53ActivityIdcardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIamge;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final ViewPager vpContent;

  public Modulemt53ActivityIdcardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIamge, @NonNull TabLayout tlTab, @NonNull QMUITopBar topbar,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivIamge = ivIamge;
    this.tlTab = tlTab;
    this.topbar = topbar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulemt53ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulemt53ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the inflated root. Attaching
    // is done separately below, and a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.modulemt53_activity_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulemt53ActivityIdcardBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // Lookups go in alphabetical order of ID name and set id first, so a break reports the
    // earliest missing view; with tl_tab and vp_content both gone, the message names tl_tab.
    missingId: {
      id = R.id.iv_iamge;
      ImageView ivIamge = ViewBindings.findChildViewById(rootView, id);
      if (ivIamge == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new Modulemt53ActivityIdcardBinding((RelativeLayout) rootView, ivIamge, tlTab,
          topbar, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
