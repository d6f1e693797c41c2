/*
 * Abstract data binding for a template list item. It exposes no view fields, only a
 * TypeTemplateItem variable, and the generated subclass implements setItem. Its static inflate and
 * bind overloads pass the colorprt_item_type_template layout id to ViewDataBinding and use the
 * default component unless a caller supplies one.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib_colorprt.R;
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeTemplateItem;

public abstract class ColorprtItemTypeTemplateBinding extends ViewDataBinding {
  /**
   * Set through setItem and read back by getItem. Assigning it directly bypasses whatever rebind
   * setItem requests.
   */
  @Bindable
  public TypeTemplateItem mItem;

  /**
   * Forwards only the component, root and field count, because this layout binds no view fields
   * here.
   */
  public ColorprtItemTypeTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the generated subclass for this layout.
   */
  public abstract void setItem(@Nullable TypeTemplateItem item);

  @Nullable
  public TypeTemplateItem getItem() {
    return mItem;
  }

  @NonNull
  public static ColorprtItemTypeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorprtItemTypeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorprtItemTypeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the template layout via inflateInternal, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ColorprtItemTypeTemplateBinding>inflateInternal(inflater, R.layout.colorprt_item_type_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ColorprtItemTypeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorprtItemTypeTemplateBinding>inflateInternal(inflater, R.layout.colorprt_item_type_template, null, false, component);
  }

  public static ColorprtItemTypeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorprtItemTypeTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns for the template layout id. A
    // view from another layout fails the cast.
    return (ColorprtItemTypeTemplateBinding)bind(component, view, R.layout.colorprt_item_type_template);
  }
}
