/*
 * Gives typed access to the online service layout, colorprt_activity_online_service: a
 * RelativeLayout root with a banner, four RelativeLayout rows, a LinearLayout group and a top bar.
 * Both inflate overloads go through bind, which resolves the seven ids in sequence. If all are
 * found it calls the private constructor to store them, and if one is missing it throws at once
 * with that id's resource name, so a binding is never built with an absent view.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evbelor.lib_colorprt.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class ColorprtActivityOnlineServiceBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it as a
   * RelativeLayout for callers that set it as the screen's content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner bannerPrinter;

  @NonNull
  public final RelativeLayout layoutConfigNet;

  @NonNull
  public final RelativeLayout layoutConnectAndUpdate;

  @NonNull
  public final RelativeLayout layoutFeedback;

  @NonNull
  public final RelativeLayout layoutOnline;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final QMUITopBar topbar;

  private ColorprtActivityOnlineServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner bannerPrinter, @NonNull RelativeLayout layoutConfigNet,
      @NonNull RelativeLayout layoutConnectAndUpdate, @NonNull RelativeLayout layoutFeedback,
      @NonNull RelativeLayout layoutOnline, @NonNull LinearLayout otherLayout,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.bannerPrinter = bannerPrinter;
    this.layoutConfigNet = layoutConfigNet;
    this.layoutConnectAndUpdate = layoutConnectAndUpdate;
    this.layoutFeedback = layoutFeedback;
    this.layoutOnline = layoutOnline;
    this.otherLayout = otherLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching; the caller then adds getRoot
    // to a container or sets it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build fitting layout params; attaching, when requested,
    // is done by the addView call that follows.
    View root = inflater.inflate(R.layout.colorprt_activity_online_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityOnlineServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run banner_printer, layout_config_net, layout_connect_and_update, layout_feedback,
    // layout_online, other_layout, topbar; id always holds the most recent one, so a break reports
    // exactly the view that was not found.
    missingId: {
      id = R.id.banner_printer;
      BGABanner bannerPrinter = ViewBindings.findChildViewById(rootView, id);
      if (bannerPrinter == null) {
        break missingId;
      }

      id = R.id.layout_config_net;
      RelativeLayout layoutConfigNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfigNet == null) {
        break missingId;
      }

      id = R.id.layout_connect_and_update;
      RelativeLayout layoutConnectAndUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectAndUpdate == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      RelativeLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_online;
      RelativeLayout layoutOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.other_layout;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Every lookup succeeded by now; the root passed to bind must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ColorprtActivityOnlineServiceBinding((RelativeLayout) rootView, bannerPrinter,
          layoutConfigNet, layoutConnectAndUpdate, layoutFeedback, layoutOnline, otherLayout,
          topbar);
    }
    // For example, if only other_layout is missing, id is R.id.other_layout and the message ends
    // with its id/other_layout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
