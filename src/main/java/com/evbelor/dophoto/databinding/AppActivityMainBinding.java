/*
 * Binds the app_activity_main layout: an image, a connect row with its icon and text, a
 * RecyclerView and a top bar. inflate inflates without attaching, adds the view to the parent on
 * request, then calls bind. bind resolves six views in order, pulling ids from three different R
 * classes. The first one missing stops the lookup, and a NullPointerException names it.
 */
package com.evbelor.dophoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBar;

import org.litepal.R;

/**
 * A view binding is a class that provides direct access to views from your layouts.
 */
public final class AppActivityMainBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts it from View and needs it to be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvConnect;

  public AppActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivConnect, @NonNull LinearLayout llConnect,
      @NonNull RecyclerView recyclerView, @NonNull QMUITopBar topBar, @NonNull TextView tvConnect) {
    this.rootView = rootView;
    this.image = image;
    this.ivConnect = ivConnect;
    this.llConnect = llConnect;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvConnect = tvConnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the unqualified R in this file is the imported
    // org.litepal.R.
    View root = inflater.inflate(com.prt.colorprt.global.release.R.layout.app_activity_main,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unqualified R is org.litepal.R here, so this image id comes from that class.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The connect icon, row and text ids use the app's own R, written out in full.
      id = com.prt.colorprt.global.release.R.id.ivConnect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = com.prt.colorprt.global.release.R.id.llConnect;
      LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
        break missingId;
      }

      // The recycler view and top bar ids come from the com.evbelor.user R class.
      id = com.evbelor.user.R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.evbelor.user.R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = com.prt.colorprt.global.release.R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      return new AppActivityMainBinding((RelativeLayout) rootView, image, ivConnect, llConnect,
          recyclerView, topBar, tvConnect);
    }
    // If, say, llConnect is absent, id still holds the llConnect id and the message shows its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
