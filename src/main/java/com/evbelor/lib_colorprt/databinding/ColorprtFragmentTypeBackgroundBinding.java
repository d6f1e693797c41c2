/*
 * Declares the data-binding contract for the type-background screen: two RecyclerView fields for
 * the color list and the bitmap list, plus three bindable variables for a bitmap adapter, a color
 * adapter and a view model. Setters are abstract, so the subclass marks the binding dirty and
 * schedules a rebind when a variable changes, while the getters here just read the stored fields.
 * Every inflate and bind overload ends in inflateInternal or the base bind for this layout, using
 * the default component when none is given.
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
import com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeBackgroundBitmapAdapter;
import com.evbelor.lib_colorprt.ui.puzzle.adapter.TypeBackgroundColorAdapter;
import com.evbelor.lib_colorprt.ui.puzzle.state.TypeBackgroundViewModel;

public abstract class ColorprtFragmentTypeBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView typeBackgroundColorList;

    @NonNull
    public final RecyclerView typeBackgroundList;

    /**
     * Written by the subclass setters; the getters return whatever was last set, including null.
     */
    @Bindable
    public TypeBackgroundBitmapAdapter mBitmapAdapter;

    @Bindable
    public TypeBackgroundColorAdapter mColorAdapter;

    @Bindable
    public TypeBackgroundViewModel mVm;

    /**
     * The subclass passes the views it mapped from the layout together with the number of observed
     * fields.
     */
    public ColorprtFragmentTypeBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 RecyclerView typeBackgroundColorList,
                                                 RecyclerView typeBackgroundList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeBackgroundColorList = typeBackgroundColorList;
        this.typeBackgroundList = typeBackgroundList;
    }

    /**
     * Declared abstract so that setting a variable also triggers the subclass's dirty-flag and
     * rebind logic, which a plain field write would skip.
     */
    public abstract void setBitmapAdapter(@Nullable TypeBackgroundBitmapAdapter bitmapAdapter);

    @Nullable
    public TypeBackgroundBitmapAdapter getBitmapAdapter() {
        return mBitmapAdapter;
    }

    public abstract void setColorAdapter(@Nullable TypeBackgroundColorAdapter colorAdapter);

    @Nullable
    public TypeBackgroundColorAdapter getColorAdapter() {
        return mColorAdapter;
    }

    public abstract void setVm(@Nullable TypeBackgroundViewModel vm);

    @Nullable
    public TypeBackgroundViewModel getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil's default component, with no parent and no attachment.
     */
    @NonNull
    public static ColorprtFragmentTypeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorprtFragmentTypeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike the view-binding classes, attaching is left to inflateInternal, which receives
     * attachToRoot directly.
     */
    @Deprecated
    @NonNull
    public static ColorprtFragmentTypeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                                @Nullable Object component) {
        return ViewDataBinding.<ColorprtFragmentTypeBackgroundBinding>inflateInternal(inflater, R.layout.colorprt_fragment_type_background, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ColorprtFragmentTypeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<ColorprtFragmentTypeBackgroundBinding>inflateInternal(inflater, R.layout.colorprt_fragment_type_background, null, false, component);
    }

    /**
     * Delegates with the default component, so custom binding adapters registered there apply.
     */
    public static ColorprtFragmentTypeBackgroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColorprtFragmentTypeBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the implementation for this layout id; the cast assumes the view was
        // inflated from colorprt_fragment_type_background.
        return (ColorprtFragmentTypeBackgroundBinding)bind(component, view, R.layout.colorprt_fragment_type_background);
    }
}
