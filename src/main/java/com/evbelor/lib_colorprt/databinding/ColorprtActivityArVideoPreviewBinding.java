/*
 * Binds the AR video preview layout to a print button, a JZVideoPlayerStandard player and the root
 * LinearLayout. Unlike the other children, layoutMain is not looked up by id: bind takes the root
 * view itself, so layoutMain and getRoot() return the same object.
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

import cn.jzvd.JZVideoPlayerStandard;

import com.evbelor.lib_colorprt.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ColorprtActivityArVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnPrint;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final JZVideoPlayerStandard videoplayer;

  private ColorprtActivityArVideoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnPrint, @NonNull LinearLayout layoutMain,
      @NonNull JZVideoPlayerStandard videoplayer) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.layoutMain = layoutMain;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityArVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent still supplies layout params, then adds the view
   * explicitly; a null parent with attachToParent true is not allowed.
   */
  @NonNull
  public static ColorprtActivityArVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.colorprt_activity_ar_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityArVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception reports the missing view; layoutMain needs no
    // id because it is the root.
    missingId: {
      id = R.id.btn_print;
      QMUIRoundButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      // The cast succeeds only if the root element is a LinearLayout; this same reference is
      // passed twice to the constructor.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.videoplayer;
      JZVideoPlayerStandard videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      return new ColorprtActivityArVideoPreviewBinding((LinearLayout) rootView, btnPrint,
          layoutMain, videoplayer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
