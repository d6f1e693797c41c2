/*
 * Abstract data-binding class for the colorprt_fragment_type_template layout. It exposes a single
 * RecyclerView, rvTypeTemplate, and holds two bindable variables, a TypeTemplateViewModel and a
 * TypeTemplateAdapter. The setters are abstract, so a concrete subclass decides how each value
 * reaches the list view. The static inflate and bind factories hand this layout's resource id to
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.lib_colorprt.R;
import com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeTemplateAdapter;
import com.evbelor.lib_colorprt.ui.puzzle.state.TypeTemplateViewModel;

public abstract class ColorprtFragmentTypeTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTypeTemplate;

  /**
   * Read it back through getVm; write it only through the abstract setVm, so the subclass can
   * schedule a rebind.
   */
  @Bindable
  public TypeTemplateViewModel mVm;

  @Bindable
  public TypeTemplateAdapter mAdapter;

  /**
   * rvTypeTemplate arrives already found in the inflated hierarchy; _localFieldCount reserves the
   * subclass's observable slots.
   */
  public ColorprtFragmentTypeTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTypeTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTypeTemplate = rvTypeTemplate;
  }

  public abstract void setVm(@Nullable TypeTemplateViewModel vm);

  @Nullable
  public TypeTemplateViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable TypeTemplateAdapter adapter);

  @Nullable
  public TypeTemplateAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ColorprtFragmentTypeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorprtFragmentTypeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorprtFragmentTypeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorprtFragmentTypeTemplateBinding>inflateInternal(inflater, R.layout.colorprt_fragment_type_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColorprtFragmentTypeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorprtFragmentTypeTemplateBinding>inflateInternal(inflater, R.layout.colorprt_fragment_type_template, null, false, component);
  }

  /**
   * Wraps a view already inflated from colorprt_fragment_type_template, using the default binding
   * component.
   */
  public static ColorprtFragmentTypeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorprtFragmentTypeTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ColorprtFragmentTypeTemplateBinding)bind(component, view, R.layout.colorprt_fragment_type_template);
  }
}
