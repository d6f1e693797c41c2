/*
 * Holds typed references to the progress-loading dialog's views: a root LinearLayout, a Lottie
 * animation and a message TextView. inflate builds the layout and then delegates to bind, which
 * looks up both children by id and throws if either is absent, so a bound instance holds only
 * non-null views.
 */
package com.evbelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evbelor.base.R;

public final class BaseDialogProgressLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvProgressMsg;

  public BaseDialogProgressLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView tvProgressMsg) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvProgressMsg = tvProgressMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done explicitly below, so parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.base_dialog_progress_loading, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the missing view's
    // id, so a single error path can name whichever view was absent first.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tvProgressMsg;
      TextView tvProgressMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMsg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BaseDialogProgressLoadingBinding((LinearLayout) rootView, animationView,
          tvProgressMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
