/*
 * Holds typed references into the image filter screen, colorprt_activity_image_filter: a GPU image
 * view, a RecyclerView of filters, a top bar and a frame layout, under a LinearLayout root.
 * inflate creates the views and passes the root to bind, which finds the four children one at a
 * time and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class ColorprtActivityImageFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GPUImageView gpuimage;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final FrameLayout ucropFrame;

  private ColorprtActivityImageFilterBinding(@NonNull LinearLayout rootView,
      @NonNull GPUImageView gpuimage, @NonNull RecyclerView rvFilter, @NonNull QMUITopBar topbar,
      @NonNull FrameLayout ucropFrame) {
    this.rootView = rootView;
    this.gpuimage = gpuimage;
    this.rvFilter = rvFilter;
    this.topbar = topbar;
    this.ucropFrame = ucropFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtActivityImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so it gets layout params from parent without being
    // added yet; it is added only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.colorprt_activity_image_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityImageFilterBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order gpuimage, rv_filter, topbar, ucrop_frame; if, say,
    // rv_filter and ucrop_frame are both missing, only rv_filter is named, because the break
    // leaves the block at once.
    missingId: {
      id = R.id.gpuimage;
      GPUImageView gpuimage = ViewBindings.findChildViewById(rootView, id);
      if (gpuimage == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // All four views were found by this point, and the root must be a LinearLayout for the cast
      // to succeed.
      return new ColorprtActivityImageFilterBinding((LinearLayout) rootView, gpuimage, rvFilter,
          topbar, ucropFrame);
    }
    // id still holds the id whose lookup came back null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
