/*
 * Binds a connect layout whose root doubles as its content view: bind checks for null, casts the
 * root to LinearLayout and stores the same object in both fields, without looking up any child.
 */
package com.evbelor.modulecp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evbelor.modulecp4.R;

public final class Modulecp4ActivityConnectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  public Modulecp4ActivityConnectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modulecp4_activity_connect, parent, false);
    // parent must be non-null when attachToParent is true, since the root is added here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivityConnectBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check turns a null root into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and rootView are the same object; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout content = (LinearLayout) rootView;

    return new Modulecp4ActivityConnectBinding((LinearLayout) rootView, content);
  }
}
