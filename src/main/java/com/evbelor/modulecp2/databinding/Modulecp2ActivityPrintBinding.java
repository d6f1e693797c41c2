/*
 * Holds typed references to the views of the modulecp2_activity_print layout: a LinearLayout root,
 * two FrameLayouts, four GifViews, an ImageView and a TextView. A caller either inflates the
 * layout through one of the two inflate overloads, which both end in bind, or passes an already
 * inflated root to bind directly. bind looks up each child by id in a fixed order and builds the
 * binding only once all eight are found, so every public field is set once in the constructor and
 * stays final afterwards.
 */
package com.evbelor.modulecp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cunoraz.gifview.library.GifView;
import com.evbelor.modulecp2.R;

public final class Modulecp2ActivityPrintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GifView gif1;

  @NonNull
  public final GifView gif2;

  @NonNull
  public final GifView gif3;

  @NonNull
  public final GifView gif4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView printInfo;

  public Modulecp2ActivityPrintBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull GifView gif1, @NonNull GifView gif2, @NonNull GifView gif3, @NonNull GifView gif4,
      @NonNull ImageView imageView, @NonNull TextView printInfo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.gif1 = gif1;
    this.gif2 = gif2;
    this.gif3 = gif3;
    this.gif4 = gif4;
    this.imageView = imageView;
    this.printInfo = printInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp2ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp2ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that inflate returns the layout's own
    // root rather than the parent, and attaching is then done by hand; parent must therefore be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.modulecp2_activity_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp2ActivityPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, so if both gif2 and image are absent
    // only gif2 is reported; field names do not all match ids, since frameLayout comes from
    // framelayout, imageView from image and printInfo from tv_prt_info.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gif1;
      GifView gif1 = ViewBindings.findChildViewById(rootView, id);
      if (gif1 == null) {
        break missingId;
      }

      id = R.id.gif2;
      GifView gif2 = ViewBindings.findChildViewById(rootView, id);
      if (gif2 == null) {
        break missingId;
      }

      id = R.id.gif3;
      GifView gif3 = ViewBindings.findChildViewById(rootView, id);
      if (gif3 == null) {
        break missingId;
      }

      id = R.id.gif4;
      GifView gif4 = ViewBindings.findChildViewById(rootView, id);
      if (gif4 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_prt_info;
      TextView printInfo = ViewBindings.findChildViewById(rootView, id);
      if (printInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type ends in a
      // ClassCastException here rather than the missing-id error below.
      return new Modulecp2ActivityPrintBinding((LinearLayout) rootView, contentLayout, frameLayout,
          gif1, gif2, gif3, gif4, imageView, printInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
