/*
 * Binds the puzzle-template layout to Java: it holds one final reference per view in that layout
 * and six bindable slots, which take an adapter, three proxies from ColorPrtPuzzleActivity and two
 * view models. A subclass must supply the setters; the getters here only read the slots. Callers
 * obtain an instance through the static inflate or bind methods, which all pass through
 * ViewDataBinding with this layout's resource id.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evbelor.lib_colorprt.R;
import com.evbelor.lib_colorprt.ui.puzzle.ColorPrtPuzzleActivity;
import com.evbelor.lib_colorprt.ui.puzzle.adapter.RgAdapter;
import com.evbelor.lib_colorprt.ui.puzzle.state.ColorPrtPuzzleViewModel;
import com.evbelor.lib_colorprt.ui.puzzle.state.ShareViewModel;
import com.xiaopo.flying.puzzle.PuzzleView;

public abstract class ColorprtActivityPuzzleTemplateBinding extends ViewDataBinding {
  /**
   * Each view reference is final and is assigned exactly once in the constructor, so it keeps
   * pointing at the same view object for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout activityPlayground;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ViewPager2 puzzleSelectItemView;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final RadioButton rbBackground;

  @NonNull
  public final RadioButton rbBorder;

  @NonNull
  public final RadioButton rbFilter;

  @NonNull
  public final RadioButton rbPuzzle;

  @NonNull
  public final RadioGroup rgVp;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Bindable slots start as null and are not written anywhere in this class, so each getter
   * returns null until the subclass's setter has stored a value.
   */
  @Bindable
  public RgAdapter mAdapter;

  @Bindable
  public ColorPrtPuzzleActivity.ClickProxy mClick;

  @Bindable
  public ColorPrtPuzzleActivity.PieceSelectProxy mListener;

  @Bindable
  public ColorPrtPuzzleActivity.PageChangeProxy mPage;

  @Bindable
  public ShareViewModel mSharevm;

  @Bindable
  public ColorPrtPuzzleViewModel mVm;

  /**
   * The view arguments arrive in the same order as the fields and are copied one to one, so
   * callers must keep that order or views end up under the wrong names.
   */
  public ColorprtActivityPuzzleTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityPlayground, ConstraintLayout constraintLayout,
      ImageView ivBack, ConstraintLayout layoutBottom, ViewPager2 puzzleSelectItemView,
      PuzzleView puzzleView, RadioButton rbBackground, RadioButton rbBorder, RadioButton rbFilter,
      RadioButton rbPuzzle, RadioGroup rgVp, TextView textView2, ConstraintLayout toolbar) {
    // The superclass must be set up with the root and local field count before any fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPlayground = activityPlayground;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.puzzleSelectItemView = puzzleSelectItemView;
    this.puzzleView = puzzleView;
    this.rbBackground = rbBackground;
    this.rbBorder = rbBorder;
    this.rbFilter = rbFilter;
    this.rbPuzzle = rbPuzzle;
    this.rgVp = rgVp;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  /**
   * The adapter type suggests it serves the radio group and pager, but this class only declares
   * the contract; storing and applying the value is left to the subclass.
   */
  public abstract void setAdapter(@Nullable RgAdapter adapter);

  /**
   * Returns whatever the subclass last stored, or null if setAdapter was never called or was
   * called with null.
   */
  @Nullable
  public RgAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable ColorPrtPuzzleActivity.ClickProxy click);

  @Nullable
  public ColorPrtPuzzleActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setListener(@Nullable ColorPrtPuzzleActivity.PieceSelectProxy listener);

  @Nullable
  public ColorPrtPuzzleActivity.PieceSelectProxy getListener() {
    return mListener;
  }

  public abstract void setPage(@Nullable ColorPrtPuzzleActivity.PageChangeProxy page);

  @Nullable
  public ColorPrtPuzzleActivity.PageChangeProxy getPage() {
    return mPage;
  }

  public abstract void setSharevm(@Nullable ShareViewModel sharevm);

  @Nullable
  public ShareViewModel getSharevm() {
    return mSharevm;
  }

  public abstract void setVm(@Nullable ColorPrtPuzzleViewModel vm);

  @Nullable
  public ColorPrtPuzzleViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default binding component, so callers need not supply one.
   */
  @NonNull
  public static ColorprtActivityPuzzleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorprtActivityPuzzleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is detached and the
    // caller must add it to a hierarchy, for example with setContentView.
    return ViewDataBinding.<ColorprtActivityPuzzleTemplateBinding>inflateInternal(inflater, R.layout.colorprt_activity_puzzle_template, null, false, component);
  }

  @NonNull
  public static ColorprtActivityPuzzleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the single-argument form but lets the caller choose the parent and whether the view
    // is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorprtActivityPuzzleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag go straight to the inflation, so passing a non-null root with
    // false still uses that root for layout parameters without attaching.
    return ViewDataBinding.<ColorprtActivityPuzzleTemplateBinding>inflateInternal(inflater, R.layout.colorprt_activity_puzzle_template, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ColorprtActivityPuzzleTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorprtActivityPuzzleTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type, and the layout id tells the binding which
    // layout the view is expected to come from.
    return (ColorprtActivityPuzzleTemplateBinding)bind(component, view, R.layout.colorprt_activity_puzzle_template);
  }
}
