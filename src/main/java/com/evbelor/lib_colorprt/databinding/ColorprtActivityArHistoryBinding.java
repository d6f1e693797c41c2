/*
 * Binds the AR history layout, whose root is a LinearLayout holding a RecyclerView and a
 * QMUITopBar, to typed fields. Both inflate overloads end in bind, which looks up each child by id
 * and builds the binding only when every child is present.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class ColorprtActivityArHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final QMUITopBar topbar;

  private ColorprtActivityArHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityArHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent's layout params are still applied, then adds
   * the view to parent itself when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ColorprtActivityArHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.colorprt_activity_ar_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityArHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // naming that view. The exception below then reports it, e.g. a layout without topbar yields a
    // message ending in topbar's resource name.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's top element must be a LinearLayout.
      return new ColorprtActivityArHistoryBinding((LinearLayout) rootView, recyclerview, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
