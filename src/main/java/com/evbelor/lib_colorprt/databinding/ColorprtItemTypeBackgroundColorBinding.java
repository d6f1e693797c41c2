/*
 * Abstract data binding for a list item whose background is a color gradient. It declares the
 * item's ImageView and a TypeBackgroundItem variable, and its generated subclass supplies setItem.
 * Each static inflate or bind overload reaches a ViewDataBinding helper with the
 * colorprt_item_type_background_color layout id. The overloads differ only in whether a parent and
 * a binding component are given.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib_colorprt.R;
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem;

public abstract class ColorprtItemTypeBackgroundColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterView;

  /**
   * Written by the subclass's setItem and read by getItem. Writing the field directly skips dirty
   * marking, so the views stay as they are.
   */
  @Bindable
  public TypeBackgroundItem mItem;

  public ColorprtItemTypeBackgroundColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView filterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
  }

  /**
   * Implemented by the generated subclass, which records the item and requests a rebind.
   */
  public abstract void setItem(@Nullable TypeBackgroundItem item);

  @Nullable
  public TypeBackgroundItem getItem() {
    return mItem;
  }

  @NonNull
  public static ColorprtItemTypeBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorprtItemTypeBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorprtItemTypeBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the gradient item layout through inflateInternal. The deprecated overloads take the
    // component explicitly.
    return ViewDataBinding.<ColorprtItemTypeBackgroundColorBinding>inflateInternal(inflater, R.layout.colorprt_item_type_background_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ColorprtItemTypeBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorprtItemTypeBackgroundColorBinding>inflateInternal(inflater, R.layout.colorprt_item_type_background_color, null, false, component);
  }

  public static ColorprtItemTypeBackgroundColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorprtItemTypeBackgroundColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns. A view from another layout
    // would fail this cast.
    return (ColorprtItemTypeBackgroundColorBinding)bind(component, view, R.layout.colorprt_item_type_background_color);
  }
}
