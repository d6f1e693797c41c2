/*
 * Typed view references for the modulecp2_activity_idcard layout: an image view, a TabLayout, a
 * top bar and a ViewPager, under a RelativeLayout root. inflate creates the tree and hands it to
 * bind. bind checks each required child by id and returns a binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.evbelor.modulecp2.databinding;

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
import com.evbelor.modulecp2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulecp2ActivityIdcardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * The parameters come in the order bind checks the ids (image, tabs, top bar, pager), not in
   * field declaration order. Keep both call sites aligned when adding a view.
   */
  public Modulecp2ActivityIdcardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull TabLayout tabLayout, @NonNull QMUITopBar topBar,
      @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.iconImage = iconImage;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp2ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp2ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. parent only lends layout params, and the optional
    // attach is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.modulecp2_activity_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp2ActivityIdcardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves the block with id pointing at the missing view. For example, a
    // layout lacking vp_content ends here with id equal to R.id.vp_content.
    missingId: {
      id = R.id.iv_iamge;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new Modulecp2ActivityIdcardBinding((RelativeLayout) rootView, iconImage, tabLayout,
          topBar, contentPager);
    }
    // Converts the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
