/*
 * Inflates the settings screen's layout and hands back its root with the RecyclerView list and the
 * top bar, found by id. The one-argument inflate passes no parent. Every path ends in bind, which
 * finds each required child and builds the holder. If a child is absent, it throws
 * NullPointerException carrying that child's resource name.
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

/**
 * Binding for colorprt_activity_setting.
 */
public final class ColorprtActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final QMUITopBar topbar;

  private ColorprtActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview, @NonNull QMUITopBar topbar) {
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
  public static ColorprtActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only then added when asked, so attachToParent true needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.colorprt_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivitySettingBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked; recyclerview is looked up first, so it is the one
    // reported when both children are missing.
    int id;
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

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ColorprtActivitySettingBinding((LinearLayout) rootView, recyclerview, topbar);
    }
    // getResourceName gives the full "package:type/entry" name, which is clearer in the message
    // than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
