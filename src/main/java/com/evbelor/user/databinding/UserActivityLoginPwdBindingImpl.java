package com.evbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the default user_activity_login_pwd, which holds the same views as the zh-rCN variant.
 */
public class UserActivityLoginPwdBindingImpl extends UserActivityLoginPwdBindingZhRCNImpl {
    /**
     * Adds nothing to the zh-rCN binding it extends, so both layouts need the same views.
     */
    public UserActivityLoginPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
