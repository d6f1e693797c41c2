/*
 * Binds the connect layout, whose only bound view is its own LinearLayout root: bind does no child
 * lookups and stores that root twice, as rootView and as llContent. Inflation goes through the
 * same detached inflate and optional addView steps as the other bindings.
 */
package com.evbelor.modulemt53.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evbelor.modulemt53.R;

public final class Modulemt53ActivityConnectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  public Modulemt53ActivityConnectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulemt53ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulemt53ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modulemt53_activity_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulemt53ActivityConnectBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check stops a binding with null fields from being
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llContent and rootView end up as the same object.
    LinearLayout llContent = (LinearLayout) rootView;

    return new Modulemt53ActivityConnectBinding((LinearLayout) rootView, llContent);
  }
}
