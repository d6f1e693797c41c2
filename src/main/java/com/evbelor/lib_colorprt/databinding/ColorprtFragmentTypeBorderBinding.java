/*
 * Abstract data-binding class for the colorprt_fragment_type_border layout. It exposes three
 * SeekBars and three TextViews as final fields and holds two bindable variables, a ShareViewModel
 * and a TypeBorderFragment.ListenerHandler. A concrete subclass supplies the setters for those
 * variables. The static inflate and bind factories each pass this layout's resource id to
 * ViewDataBinding, so every instance they return is tied to this layout.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib_colorprt.R;
import com.evbelor.lib_colorprt.ui.puzzle.fragment.TypeBorderFragment;
import com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel;

public abstract class ColorprtFragmentTypeBorderBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Read it back through getVm; write it only through the abstract setVm, so the subclass decides
   * whether a change schedules a rebind.
   */
  @Bindable
  public ShareViewModel mVm;

  @Bindable
  public TypeBorderFragment.ListenerHandler mListener;

  /**
   * The view arguments arrive already found in the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for this binding.
   */
  public ColorprtFragmentTypeBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, TextView textView3, TextView textView4,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public abstract void setVm(@Nullable ShareViewModel vm);

  @Nullable
  public ShareViewModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable TypeBorderFragment.ListenerHandler listener);

  @Nullable
  public TypeBorderFragment.ListenerHandler getListener() {
    return mListener;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the returned binding's root view is not added to it.
   */
  @NonNull
  public static ColorprtFragmentTypeBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorprtFragmentTypeBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorprtFragmentTypeBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorprtFragmentTypeBorderBinding>inflateInternal(inflater, R.layout.colorprt_fragment_type_border, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColorprtFragmentTypeBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorprtFragmentTypeBorderBinding>inflateInternal(inflater, R.layout.colorprt_fragment_type_border, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; that view must come from colorprt_fragment_type_border
   * for the cast in the two-argument form to hold.
   */
  public static ColorprtFragmentTypeBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorprtFragmentTypeBorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ColorprtFragmentTypeBorderBinding)bind(component, view, R.layout.colorprt_fragment_type_border);
  }
}
