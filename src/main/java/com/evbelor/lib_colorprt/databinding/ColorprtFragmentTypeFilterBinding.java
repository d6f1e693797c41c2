/*
 * Abstract data-binding class for the colorprt_fragment_type_filter layout. It exposes four
 * TextView actions: clockwise, mirror horizontal, mirror vertically and replace. It also holds
 * three bindable variables: a TypeFilterViewModel, a TypeFilterAdapter and a
 * TypeFilterFragment.ClickProxy. A concrete subclass implements the setters and turns the stored
 * values into view updates; the getters only read the fields. The static inflate and bind
 * factories tie each instance to this layout's resource id through ViewDataBinding.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib_colorprt.R;
import com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeFilterAdapter;
import com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeFilterFragment;
import com.evbelor.lib_colorprt.ui.puzzle.state.TypeFilterViewModel;

public abstract class ColorprtFragmentTypeFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeFilterClockwise;

  @NonNull
  public final TextView typeFilterMirrorHorizontal;

  @NonNull
  public final TextView typeFilterMirrorVertically;

  @NonNull
  public final TextView typeFilterReplace;

  /**
   * The view model whose list and decoration the subclass observes; set it through setVm so those
   * observers follow the new instance.
   */
  @Bindable
  public TypeFilterViewModel mVm;

  @Bindable
  public TypeFilterAdapter mAdapter;

  /**
   * Target of the text views' clicks in the subclass; the getter returns whatever was last set,
   * and null before any set.
   */
  @Bindable
  public TypeFilterFragment.ClickProxy mClick;

  /**
   * The four text views arrive already located in the inflated hierarchy, in the order the
   * subclass reads them from its bindings array.
   */
  public ColorprtFragmentTypeFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView typeFilterClockwise, TextView typeFilterMirrorHorizontal,
      TextView typeFilterMirrorVertically, TextView typeFilterReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeFilterClockwise = typeFilterClockwise;
    this.typeFilterMirrorHorizontal = typeFilterMirrorHorizontal;
    this.typeFilterMirrorVertically = typeFilterMirrorVertically;
    this.typeFilterReplace = typeFilterReplace;
  }

  public abstract void setVm(@Nullable TypeFilterViewModel vm);

  @Nullable
  public TypeFilterViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable TypeFilterAdapter adapter);

  @Nullable
  public TypeFilterAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable TypeFilterFragment.ClickProxy click);

  @Nullable
  public TypeFilterFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ColorprtFragmentTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorprtFragmentTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorprtFragmentTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorprtFragmentTypeFilterBinding>inflateInternal(inflater, R.layout.colorprt_fragment_type_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColorprtFragmentTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorprtFragmentTypeFilterBinding>inflateInternal(inflater, R.layout.colorprt_fragment_type_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from colorprt_fragment_type_filter, using the default binding
   * component.
   */
  public static ColorprtFragmentTypeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorprtFragmentTypeFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ColorprtFragmentTypeFilterBinding)bind(component, view, R.layout.colorprt_fragment_type_filter);
  }
}
