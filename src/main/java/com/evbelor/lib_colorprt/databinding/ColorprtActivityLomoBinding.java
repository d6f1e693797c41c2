/*
 * Maps the colorprt_activity_lomo layout into a final object: a LinearLayout root with two
 * LinearLayout sections, a vertical text view and a top bar. Callers obtain it through either
 * inflate overload or by passing an inflated tree to bind. bind resolves each child by id in a
 * fixed order and, as soon as one lookup returns null, leaves its labeled block and throws with
 * that id's resource name. Each field is thus set exactly once, and none is null.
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

import com.evbelor.lib_colorprt.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;

public final class ColorprtActivityLomoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout_equidistance section; this and the other public fields are final and are set only
   * by the private constructor, which bind alone calls.
   */
  @NonNull
  public final LinearLayout layoutEquidistance;

  @NonNull
  public final LinearLayout layoutUnequidistance;

  @NonNull
  public final QMUIVerticalTextView qmuiVerTextview;

  @NonNull
  public final QMUITopBar topbar;

  private ColorprtActivityLomoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEquidistance, @NonNull LinearLayout layoutUnequidistance,
      @NonNull QMUIVerticalTextView qmuiVerTextview, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.layoutEquidistance = layoutEquidistance;
    this.layoutUnequidistance = layoutUnequidistance;
    this.qmuiVerTextview = qmuiVerTextview;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtActivityLomoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtActivityLomoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards gives the same tree as
    // attaching directly, and the result always goes through bind.
    View root = inflater.inflate(R.layout.colorprt_activity_lomo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtActivityLomoBinding bind(@NonNull View rootView) {
    int id;
    // The order is layout_equidistance, layout_unequidistance, qmuiVerTextview, topbar; id is
    // written before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.layout_equidistance;
      LinearLayout layoutEquidistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutEquidistance == null) {
        break missingId;
      }

      id = R.id.layout_unequidistance;
      LinearLayout layoutUnequidistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnequidistance == null) {
        break missingId;
      }

      id = R.id.qmuiVerTextview;
      QMUIVerticalTextView qmuiVerTextview = ViewBindings.findChildViewById(rootView, id);
      if (qmuiVerTextview == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // This cast needs the root view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ColorprtActivityLomoBinding((LinearLayout) rootView, layoutEquidistance,
          layoutUnequidistance, qmuiVerTextview, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name, for example one ending in
    // id/topbar when only the top bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
