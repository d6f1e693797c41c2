/*
 * Exposes the ten id-bearing views of the VIP center layout as final fields and provides the
 * static ways to get a binding for that layout. The inflate and bind overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * inflate user_activity_vip_center through ViewDataBinding.inflateInternal or bind an existing
 * view.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.user.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Declares no bindable variables; subclasses supply the views and the observed-field count.
 */
public abstract class UserActivityVipCenterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView userIvBack;

    @NonNull
    public final ImageView userIvCardBg;

    @NonNull
    public final QMUIRadiusImageView userIvHead;

    @NonNull
    public final ConstraintLayout userLlDegradeArea;

    @NonNull
    public final RecyclerView userRvVipService;

    @NonNull
    public final TextView userTvDredgeNow;

    @NonNull
    public final TextView userTvPrice;

    @NonNull
    public final TextView userTvRecord;

    @NonNull
    public final TextView userTvUserName;

    @NonNull
    public final TextView userTvVipPrivilegeLabel;

    /**
     * Each view field is assigned exactly once here from views the caller has already found in the
     * inflated tree.
     */
    public UserActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView userIvBack, ImageView userIvCardBg, QMUIRadiusImageView userIvHead,
            ConstraintLayout userLlDegradeArea, RecyclerView userRvVipService, TextView userTvDredgeNow,
            TextView userTvPrice, TextView userTvRecord, TextView userTvUserName, TextView userTvVipPrivilegeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userIvBack = userIvBack;
        this.userIvCardBg = userIvCardBg;
        this.userIvHead = userIvHead;
        this.userLlDegradeArea = userLlDegradeArea;
        this.userRvVipService = userRvVipService;
        this.userTvDredgeNow = userTvDredgeNow;
        this.userTvPrice = userTvPrice;
        this.userTvRecord = userTvRecord;
        this.userTvUserName = userTvUserName;
        this.userTvVipPrivilegeLabel = userTvVipPrivilegeLabel;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot true the new tree is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static UserActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_vip_center, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_vip_center, null, false, component);
    }

    public static UserActivityVipCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a user_activity_vip_center layout; component is
        // passed through to the binding.
        return (UserActivityVipCenterBinding)bind(component, view, R.layout.user_activity_vip_center);
    }
}
