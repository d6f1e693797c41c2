package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the zh-rCN variant of user_activity_login_method, which holds the same views as the
 * default one.
 */
public class UserActivityLoginMethodBindingZhRCNImpl extends UserActivityLoginMethodBindingImpl {
    /**
     * This only forwards to the default binding, so this layout needs the same ids and the same
     * view order as the default one.
     */
    public UserActivityLoginMethodBindingZhRCNImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
