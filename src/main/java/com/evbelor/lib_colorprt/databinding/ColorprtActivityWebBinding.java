/*
 * Inflates the web screen's layout and hands back its root, the top bar and the LinearLayout that
 * holds the web content, all found by id. The inflate overloads funnel into bind. bind looks up
 * topbar and then web_container, and it returns the holder only if both exist. Otherwise it throws
 * NullPointerException with the missing id's resource name.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evbelor.lib_colorprt.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binding for colorprt_activity_web.
 */
public final class ColorprtActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final LinearLayout webContainer;

  private ColorprtActivityWebBinding(@NonNull LinearLayout rootView, @NonNull QMUITopBar topbar, @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so a null parent works unless attachToParent is true,
    // when addView would throw.
    View root = inflater.inflate(R.layout.colorprt_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityWebBinding bind(@NonNull View rootView) {
    // Remembers the id under test; a break from the labelled block jumps to the error with that id
    // still set.
    int id;
    missingId: {
      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Both the root and webContainer are cast as LinearLayout, so the layout must use that type
      // for them.
      return new ColorprtActivityWebBinding((LinearLayout) rootView, topbar, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
