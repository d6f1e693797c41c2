/*
 * Holds the fifteen id-bearing views of the VIP open layout as final fields, plus one bindable
 * VipOpenViewModel variable, and offers the inflate and bind entry points for that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the ones that
 * take one. Those call ViewDataBinding.inflateInternal or the static bind with
 * user_activity_vip_open. Storing the model is left to the abstract setViewModel, and getViewModel
 * only reads mViewModel back.
 */
package com.evbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.user.R;
import com.evbelor.user.ui.vip.open.VipOpenViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class UserActivityVipOpenBinding extends ViewDataBinding {

    @NonNull
    public final Button userBtnPay;

    @NonNull
    public final View userDivider;

    @NonNull
    public final ImageView userIvBack;

    @NonNull
    public final QMUIRadiusImageView userIvHead;

    @NonNull
    public final ImageView userIvWxIcon;

    @NonNull
    public final ImageView userIvZfbIcon;

    @NonNull
    public final LinearLayout userLlPayMethod;

    @NonNull
    public final TextView userPayMethodLabel;

    @NonNull
    public final RecyclerView userRvPackage;

    @NonNull
    public final TextView userTvLoginFrom;

    @NonNull
    public final TextView userTvUserName;

    @NonNull
    public final TextView userTvVipLabel;

    @NonNull
    public final TextView userTvVipTime;

    @NonNull
    public final TextView userTvWxLabel;

    @NonNull
    public final TextView userTvZfbLabel;

    @Bindable
    public VipOpenViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observable fields the concrete binding will
     * register; every view argument is stored unchanged.
     */
    public UserActivityVipOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button userBtnPay,
            View userDivider, ImageView userIvBack, QMUIRadiusImageView userIvHead, ImageView userIvWxIcon,
            ImageView userIvZfbIcon, LinearLayout userLlPayMethod, TextView userPayMethodLabel,
            RecyclerView userRvPackage, TextView userTvLoginFrom, TextView userTvUserName, TextView userTvVipLabel,
            TextView userTvVipTime, TextView userTvWxLabel, TextView userTvZfbLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userBtnPay = userBtnPay;
        this.userDivider = userDivider;
        this.userIvBack = userIvBack;
        this.userIvHead = userIvHead;
        this.userIvWxIcon = userIvWxIcon;
        this.userIvZfbIcon = userIvZfbIcon;
        this.userLlPayMethod = userLlPayMethod;
        this.userPayMethodLabel = userPayMethodLabel;
        this.userRvPackage = userRvPackage;
        this.userTvLoginFrom = userTvLoginFrom;
        this.userTvUserName = userTvUserName;
        this.userTvVipLabel = userTvVipLabel;
        this.userTvVipTime = userTvVipTime;
        this.userTvWxLabel = userTvWxLabel;
        this.userTvZfbLabel = userTvZfbLabel;
    }

    /**
     * Only declared here; how a new model is stored and rebound is up to the implementing binding.
     */
    public abstract void setViewModel(@Nullable VipOpenViewModel viewModel);

    /**
     * Returns null until a model has been stored.
     */
    @Nullable
    public VipOpenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_vip_open, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root view gets no layout parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_vip_open, null, false, component);
    }

    public static UserActivityVipOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityVipOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a user_activity_vip_open layout; component is
        // passed through to the binding.
        return (UserActivityVipOpenBinding)bind(component, view, R.layout.user_activity_vip_open);
    }
}
