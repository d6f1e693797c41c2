/*
 * Binds the activity_select_printer layout: an add icon, a tab indicator, a top bar and a
 * ViewPager, kept in final fields. inflate inflates detached and optionally adds the view to the
 * parent, then hands it to bind. bind looks up the four views in a fixed order and stops at the
 * first one missing. It then throws a NullPointerException carrying that view's resource name.
 */
package com.evbelor.dophoto.databinding;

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

import com.prt.colorprt.global.release.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding is a class that provides direct access to views from your layouts.
 */
public final class ActivitySelectPrinterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The views are taken as given; bind is the path that ensures none is null.
   */
  public ActivitySelectPrinterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull MagicIndicator magicIndicator, @NonNull QMUITopBar topBar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.magicIndicator = magicIndicator;
    this.topBar = topBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens separately so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_select_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPrinterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The top bar id comes from the com.evbelor.user R class, not this app's R.
      id = com.evbelor.user.R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivitySelectPrinterBinding((RelativeLayout) rootView, ivAdd, magicIndicator,
          topBar, viewpager);
    }
    // Resolves the id from whichever R class it came from into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
