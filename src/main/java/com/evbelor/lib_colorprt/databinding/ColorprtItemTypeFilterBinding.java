/*
 * Abstract data binding for a filter list item: one ImageView and a TypeFilterItem variable, with
 * setItem left to the generated subclass. The inflate and bind overloads route to
 * ViewDataBinding's internals with the colorprt_item_type_filter layout id, using the default
 * component unless one is passed. Callers get back a typed binding whose concrete class sets up
 * the views.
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
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeFilterItem;

public abstract class ColorprtItemTypeFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterView;

  /**
   * Holds the filter item last passed to setItem and returned by getItem. A direct write marks
   * nothing dirty.
   */
  @Bindable
  public TypeFilterItem mItem;

  public ColorprtItemTypeFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView filterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
  }

  /**
   * The subclass stores the item, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable TypeFilterItem item);

  @Nullable
  public TypeFilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ColorprtItemTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload most callers use. It fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorprtItemTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorprtItemTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the filter item layout and returns its generated binding, attaching it to root when
    // attachToRoot is true.
    return ViewDataBinding.<ColorprtItemTypeFilterBinding>inflateInternal(inflater, R.layout.colorprt_item_type_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ColorprtItemTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorprtItemTypeFilterBinding>inflateInternal(inflater, R.layout.colorprt_item_type_filter, null, false, component);
  }

  public static ColorprtItemTypeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorprtItemTypeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this class. The cast fails for a
    // view from a different layout.
    return (ColorprtItemTypeFilterBinding)bind(component, view, R.layout.colorprt_item_type_filter);
  }
}
