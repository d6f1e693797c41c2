/*
 * Binds a dialog layout whose root is a ConstraintLayout and exposes ivClose, tvProgress and
 * tvTips as fields. inflate builds the tree from R.layout.modulecp4_dialog_update_tips and always
 * passes it to bind. bind must find six children, including a Lottie animation view and two more
 * text views, before it builds an instance. If any lookup fails, bind throws an exception naming
 * the missing id, so a caller gets either a complete binding or none.
 */
package com.evbelor.modulecp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evbelor.modulecp4.R;

public final class Modulecp4DialogUpdateTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives all six views that bind found, in the same order that bind looks them up.
   */
  public Modulecp4DialogUpdateTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivClose,
      @NonNull TextView tvMsg, @NonNull TextView tvProgress, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so nothing supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the ConstraintLayout root layout params
    // that parent understands; the manual addView below attaches it only on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.modulecp4_dialog_update_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException, and only once all six children have been found.
   */
  @NonNull
  public static Modulecp4DialogUpdateTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // The lookup order is animation_view, iv_close, tv_msg, tv_progress, tv_tips, tv_title; for
    // example, if both tv_msg and tv_title are missing, the message names tv_msg.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Modulecp4DialogUpdateTipsBinding((ConstraintLayout) rootView, animationView,
          ivClose, tvMsg, tvProgress, tvTips, tvTitle);
    }
    // id is the last id tried; getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
