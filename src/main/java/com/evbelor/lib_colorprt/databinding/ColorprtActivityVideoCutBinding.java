/*
 * Inflates the video cut screen's layout and hands back its root, the top bar and the
 * VideoTrimmerView, found by id. Both inflate overloads inflate the layout and then call bind.
 * bind checks the two required children in order, topbar before trimmer_view. It builds the holder
 * only when both exist and otherwise throws NullPointerException naming the first id that is
 * missing.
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
import com.evbelor.lib_colorprt.widget.VideoTrimmerView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binding for colorprt_activity_video_cut.
 */
public final class ColorprtActivityVideoCutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final VideoTrimmerView trimmerView;

  private ColorprtActivityVideoCutBinding(@NonNull LinearLayout rootView, @NonNull QMUITopBar topbar, @NonNull VideoTrimmerView trimmerView) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.trimmerView = trimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens on the next line, and
    // only when asked.
    View root = inflater.inflate(R.layout.colorprt_activity_video_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityVideoCutBinding bind(@NonNull View rootView) {
    // The last id checked stays in this variable, so leaving the labelled block early reports
    // exactly that id.
    int id;
    missingId: {
      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.trimmer_view;
      VideoTrimmerView trimmerView = ViewBindings.findChildViewById(rootView, id);
      if (trimmerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ColorprtActivityVideoCutBinding((LinearLayout) rootView, topbar, trimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
