/*
 * Wraps the feedback layout, colorprt_activity_feedback, whose root is a LinearLayout holding a
 * top bar and a frame container, in an object with one final field per view. Both inflate
 * overloads end in bind, which resolves the two ids in turn and either returns a complete binding
 * or throws naming the missing view.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class ColorprtActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final FrameLayout userFlContainer;

  private ColorprtActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITopBar topbar, @NonNull FrameLayout userFlContainer) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.userFlContainer = userFlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to size the root for, so the root's own width
    // and height attributes give it no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.colorprt_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order topbar, then user_fl_container; only the first missing one is
    // reported, since the break skips the rest.
    missingId: {
      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.user_fl_container;
      FrameLayout userFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (userFlContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ColorprtActivityFeedbackBinding((LinearLayout) rootView, topbar, userFlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
