/*
 * Wraps the colorprt_item_puzzle layout, whose FrameLayout root holds a PuzzleView. Only the
 * PuzzleView is looked up by id; layout_2 is the root view itself, so getRoot and layout_2 return
 * the same object.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;
import com.xiaopo.flying.puzzle.PuzzleView;

public final class ColorprtItemPuzzleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PuzzleView itemPuzzle;

  @NonNull
  public final FrameLayout layout_2;

  private ColorprtItemPuzzleBinding(@NonNull FrameLayout rootView, @NonNull PuzzleView itemPuzzle,
      @NonNull FrameLayout layout_2) {
    this.rootView = rootView;
    this.itemPuzzle = itemPuzzle;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorprtItemPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorprtItemPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.colorprt_item_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorprtItemPuzzleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If item_puzzle is absent, the block is left and the exception names that id. No other
      // lookup can fail, since layout_2 comes from the root cast.
      id = R.id.item_puzzle;
      PuzzleView itemPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (itemPuzzle == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so any layout_2 reference refers to the same
      // FrameLayout as rootView.
      FrameLayout layout2 = (FrameLayout) rootView;

      return new ColorprtItemPuzzleBinding((FrameLayout) rootView, itemPuzzle, layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
