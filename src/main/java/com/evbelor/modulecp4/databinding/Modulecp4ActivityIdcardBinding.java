/*
 * Binds the modulecp4_activity_idcard layout: a LinearLayout root holding a container, a
 * SlidingTabLayout, a QMUITopBar and a ViewPager. inflate builds the tree without attaching it,
 * adds it to parent when asked, then calls bind. bind looks up four ids in order and throws,
 * naming the first one that is absent. Every view it looks up is kept in a public final field.
 */
package com.evbelor.modulecp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.evbelor.modulecp4.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulecp4ActivityIdcardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPaper;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final ViewPager viewPager;

  public Modulecp4ActivityIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPaper, @NonNull SlidingTabLayout tabLayout,
      @NonNull QMUITopBar topBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutPaper = layoutPaper;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.modulecp4_activity_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivityIdcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it identifies the view that was not found.
    missingId: {
      id = R.id.layout_paper;
      LinearLayout layoutPaper = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaper == null) {
        break missingId;
      }

      // The fields tabLayout and topBar come from the all-lowercase ids tablayout and topbar.
      // Renaming either id in the layout stops this code from compiling.
      id = R.id.tablayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after the four lookups succeed. So with a missing child and a
      // wrong root type, the missing-view error wins.
      return new Modulecp4ActivityIdcardBinding((LinearLayout) rootView, layoutPaper, tabLayout,
          topBar, viewPager);
    }
    // getResourceName gives the id's package:type/entry name, which is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
