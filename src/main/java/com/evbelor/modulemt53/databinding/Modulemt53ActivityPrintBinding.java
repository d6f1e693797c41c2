/*
 * Binds the print screen layout: inflate turns the layout resource into a view tree, and bind
 * checks five children by id. It then builds an instance that keeps the root, the preview image,
 * the QMUI top bar and the status text. Both inflate overloads end in bind, and the cast in bind
 * needs a LinearLayout root.
 */
package com.evbelor.modulemt53.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evbelor.modulemt53.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulemt53ActivityPrintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrv;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvStatus;

  public Modulemt53ActivityPrintBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivPrv,
      @NonNull RelativeLayout rlContent, @NonNull QMUITopBar topBar, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivPrv = ivPrv;
    this.topBar = topBar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulemt53ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulemt53ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root comes back for bind. Attaching, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.modulemt53_activity_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulemt53ActivityPrintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The animation view and rl_content are checked like the others, so removing either from the
      // layout makes bind throw, although the constructor keeps no field for them.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_prv;
      ImageView ivPrv = ViewBindings.findChildViewById(rootView, id);
      if (ivPrv == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new Modulemt53ActivityPrintBinding((LinearLayout) rootView, animationView, ivPrv,
          rlContent, topBar, tvStatus);
    }
    // The message carries the full resource name of the first missing id in lookup order. For
    // example, it names tv_status when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
