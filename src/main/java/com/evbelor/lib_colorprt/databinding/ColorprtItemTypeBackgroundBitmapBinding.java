/*
 * Abstract data binding for a list item that shows a background bitmap. It exposes the item's
 * ImageView and a TypeBackgroundItem variable and leaves setItem to the concrete subclass. Every
 * inflate and bind overload ends in a ViewDataBinding helper with this layout's id. The helper
 * returns the generated subclass, which is cast or typed back to this class.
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

public abstract class ColorprtItemTypeBackgroundBitmapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterView;

  /**
   * Holds the value last given to setItem, and getItem returns it. Assigning the field directly
   * sets no dirty flag and so triggers no rebind.
   */
  @Bindable
  public TypeBackgroundItem mItem;

  public ColorprtItemTypeBackgroundBitmapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView filterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
  }

  /**
   * The concrete subclass stores the item, marks it dirty and schedules executeBindings.
   */
  public abstract void setItem(@Nullable TypeBackgroundItem item);

  @Nullable
  public TypeBackgroundItem getItem() {
    return mItem;
  }

  @NonNull
  public static ColorprtItemTypeBackgroundBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These plain overloads fill in DataBindingUtil's default component, so callers don't need to
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorprtItemTypeBackgroundBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorprtItemTypeBackgroundBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates colorprt_item_type_background_bitmap and returns the binding created for it. A null
    // root with attachToRoot true has no parent to attach to.
    return ViewDataBinding.<ColorprtItemTypeBackgroundBitmapBinding>inflateInternal(inflater, R.layout.colorprt_item_type_background_bitmap, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ColorprtItemTypeBackgroundBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorprtItemTypeBackgroundBitmapBinding>inflateInternal(inflater, R.layout.colorprt_item_type_background_bitmap, null, false, component);
  }

  public static ColorprtItemTypeBackgroundBitmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorprtItemTypeBackgroundBitmapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, so the result is cast. The
    // cast fails if the view was inflated from a different layout.
    return (ColorprtItemTypeBackgroundBitmapBinding)bind(component, view, R.layout.colorprt_item_type_background_bitmap);
  }
}
