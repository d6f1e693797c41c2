/*
 * Binds the colorprt_item_puzzle_type layout, a LinearLayout root with one ImageView child. bind
 * finds that ImageView by id. The layout_2 field is the same LinearLayout as the root, so it and
 * getRoot return the same object.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;

public final class ColorprtItemPuzzleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTypePuzzle;

  @NonNull
  public final LinearLayout layout_2;

  private ColorprtItemPuzzleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemTypePuzzle, @NonNull LinearLayout layout_2) {
    this.rootView = rootView;
    this.itemTypePuzzle = itemTypePuzzle;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtItemPuzzleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtItemPuzzleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView only when attachToParent is true; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.colorprt_item_puzzle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtItemPuzzleTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_type_puzzle is the only id that is searched for, so it is the only name that can
      // appear in the missing-view exception.
      id = R.id.item_type_puzzle;
      ImageView itemTypePuzzle = ViewBindings.findChildViewById(rootView, id);
      if (itemTypePuzzle == null) {
        break missingId;
      }

      // No lookup is done here: layout_2 is the cast root, and it throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout layout2 = (LinearLayout) rootView;

      return new ColorprtItemPuzzleTypeBinding((LinearLayout) rootView, itemTypePuzzle, layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
