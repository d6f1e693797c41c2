/*
 * View binding for one printer-switch list row: it inflates or wraps that row's layout and finds
 * an image view and three text views under a RelativeLayout root, storing them in final fields.
 * Both inflate overloads end in bind. bind either returns a fully populated instance or throws, so
 * callers never get a partly filled binding. When asked, attaching to a parent is done here by
 * addView rather than by the inflater.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;

public final class ColorprtItemSwitchPrinterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ColorprtItemSwitchPrinterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvDesc, @NonNull TextView tvPrinterName,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvPrinterName = tvPrinterName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtItemSwitchPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtItemSwitchPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that root is the row's own top view and not the parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.colorprt_item_switch_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtItemSwitchPrinterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block early with id still holding the view that was not
    // found, and control falls through to the throw below.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_printer_name;
      TextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ColorprtItemSwitchPrinterBinding((RelativeLayout) rootView, ivImg, tvDesc,
          tvPrinterName, tvSelect);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
