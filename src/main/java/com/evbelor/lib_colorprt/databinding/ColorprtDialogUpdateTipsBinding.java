/*
 * Gives typed access to the update-tips layout: a RelativeLayout root with a Lottie animation
 * view, a close image, and title, message and progress text views. Inflation and binding follow
 * one path: an inflate overload creates the tree without attaching it, optionally adds it to the
 * parent, then calls bind. bind looks up the five children in a fixed order and stops at the first
 * one that is absent.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evbelor.lib_colorprt.R;

public final class ColorprtDialogUpdateTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTitle;

    private ColorprtDialogUpdateTipsBinding(@NonNull RelativeLayout rootView,
                                            @NonNull LottieAnimationView animationView, @NonNull ImageView ivClose,
                                            @NonNull TextView tvMsg, @NonNull TextView tvProgress,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.ivClose = ivClose;
        this.tvMsg = tvMsg;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorprtDialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters derived from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorprtDialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; when attachToParent is true the root is
        // added by hand, and parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.colorprt_dialog_update_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorprtDialogUpdateTipsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single failure exit: id always holds the most recent id
        // searched, so after a break it identifies the missing view. If tv_progress is absent, for
        // instance, animation_view, iv_close and tv_msg have already been found and tv_title is
        // never searched.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All five lookups succeeded; the cast requires the root itself to be a
            // RelativeLayout, otherwise ClassCastException is thrown.
            return new ColorprtDialogUpdateTipsBinding((RelativeLayout) rootView, animationView, ivClose, tvMsg,
                    tvProgress, tvTitle);
        }
        // Converts the failing id to its resource name before throwing, so the error names the
        // view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
