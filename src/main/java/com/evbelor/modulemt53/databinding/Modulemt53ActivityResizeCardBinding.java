/*
 * Binds the crop screen layout: inflate turns the layout resource into a view tree, and bind finds
 * the OK button, the uCrop view, the mask image and the QMUI top bar by id. It then builds an
 * instance that holds them all together with the root. Both inflate overloads end in bind, and the
 * cast in bind needs a LinearLayout root.
 */
package com.evbelor.modulemt53.databinding;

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

import com.evbelor.modulemt53.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.yalantis.ucrop.view.UCropView;

public final class Modulemt53ActivityResizeCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final UCropView cropView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final QMUITopBar topBar;

  public Modulemt53ActivityResizeCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull UCropView cropView, @NonNull ImageView ivMask,
      @NonNull QMUITopBar topBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cropView = cropView;
    this.ivMask = ivMask;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulemt53ActivityResizeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulemt53ActivityResizeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root for bind. A true flag then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.modulemt53_activity_resize_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulemt53ActivityResizeCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The UCropView is looked up under iv_card, so that id in the layout must belong to a
      // UCropView. It is stored as cropView.
      id = R.id.iv_card;
      UCropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new Modulemt53ActivityResizeCardBinding((LinearLayout) rootView, btnOk, cropView,
          ivMask, topBar);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. For
    // example, it holds iv_mask when the button and crop view were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
