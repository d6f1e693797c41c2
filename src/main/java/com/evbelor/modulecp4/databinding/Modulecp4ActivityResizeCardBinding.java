/*
 * Connects the resize card layout's OK button, crop view, mask image and top bar to typed fields.
 * Both inflate overloads build the views from the layout resource and delegate to bind. bind
 * checks the four children in order and returns a binding only when every one is found; otherwise
 * it throws with the id that failed. ivCard is typed as the uCrop library's UCropView, so callers
 * reach the crop view directly through that field.
 */
package com.evbelor.modulecp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.modulecp4.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.yalantis.ucrop.view.UCropView;

public final class Modulecp4ActivityResizeCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final UCropView ivCard;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Only stores references; bind is the normal caller and guarantees none of the arguments is
   * null.
   */
  public Modulecp4ActivityResizeCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull UCropView ivCard, @NonNull ImageView ivMask, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivCard = ivCard;
    this.ivMask = ivMask;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4ActivityResizeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivityResizeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself so it can be bound;
    // the manual addView below then gives the same placement as attaching.
    View root = inflater.inflate(R.layout.modulecp4_activity_resize_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivityResizeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is btn_ok, iv_card, iv_mask, topbar; if several are missing, the exception
    // names the earliest, e.g. btn_ok when both it and topbar are absent.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_card;
      UCropView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView must be a LinearLayout or the cast
      // throws.
      return new Modulecp4ActivityResizeCardBinding((LinearLayout) rootView, btnOk, ivCard, ivMask,
          topbar);
    }
    // Converts the id saved before the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
