/*
 * Typed view references for the modulecp2_activity_main layout: a home icon, a RecyclerView and a
 * top bar, under a RelativeLayout root. inflate creates the view tree and passes it to bind, which
 * returns a binding only when all three children are found. Otherwise bind throws a
 * NullPointerException naming the missing resource.
 */
package com.evbelor.modulecp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.modulecp2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulecp2ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * The parameter order matches bind's constructor call. Each view has a distinct type, so a
   * swapped argument would not compile.
   */
  public Modulecp2ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeIcon,
      @NonNull RecyclerView recyclerView, @NonNull QMUITopBar topBar) {
    this.rootView = rootView;
    this.homeIcon = homeIcon;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp2ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp2ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached, with parent used only for layout params. The optional attach
    // below calls addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.modulecp2_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_home, recyclerView and topBar in that order. The first one missing ends the search,
   * and id then names it for the error.
   */
  @NonNull
  public static Modulecp2ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root element of the layout must be a RelativeLayout for this cast to succeed.
      return new Modulecp2ActivityMainBinding((RelativeLayout) rootView, homeIcon, recyclerView,
          topBar);
    }
    // For example, a layout without recyclerview stops at the second check, and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
