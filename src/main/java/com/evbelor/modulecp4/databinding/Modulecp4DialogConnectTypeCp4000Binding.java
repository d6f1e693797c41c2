/*
 * Binds a dialog layout that has a LinearLayout root and two LinearLayout children exposed as
 * fields. An instance comes from inflate, which builds the tree from
 * R.layout.modulecp4_dialog_connect_type_cp4000, or from bind, which works on an existing tree.
 * inflate always passes its result to bind. bind finds each required child by id in turn and
 * throws an exception naming the first one that is absent.
 */
package com.evbelor.modulecp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.modulecp4.R;

public final class Modulecp4DialogConnectTypeCp4000Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutConnectHotspot;

  @NonNull
  public final LinearLayout layoutConnectWlan;

  /**
   * Takes a TextView as well as the two layouts; bind supplies the one it found under
   * R.id.textView.
   */
  public Modulecp4DialogConnectTypeCp4000Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutConnectHotspot, @NonNull LinearLayout layoutConnectWlan,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.layoutConnectHotspot = layoutConnectHotspot;
    this.layoutConnectWlan = layoutConnectWlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4DialogConnectTypeCp4000Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4DialogConnectTypeCp4000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false gives the root layout params that parent
    // supports; the root is attached below only when asked.
    View root = inflater.inflate(R.layout.modulecp4_dialog_connect_type_cp4000, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4DialogConnectTypeCp4000Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // All three ids, textView included, must be present before the LinearLayout cast and the
    // constructor run; the first one missing ends the block with id set to it.
    missingId: {
      id = R.id.layout_connect_hotspot;
      LinearLayout layoutConnectHotspot = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectHotspot == null) {
        break missingId;
      }

      id = R.id.layout_connect_wlan;
      LinearLayout layoutConnectWlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectWlan == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new Modulecp4DialogConnectTypeCp4000Binding((LinearLayout) rootView,
          layoutConnectHotspot, layoutConnectWlan, textView);
    }
    // For example, if only layout_connect_wlan is absent, id holds R.id.layout_connect_wlan here
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
