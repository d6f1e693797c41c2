/*
 * Wraps the feedback-success layout, whose only referenced view is its LinearLayout root. inflate
 * creates the tree and hands it to bind, which performs no child lookups, so the binding exposes
 * getRoot and nothing else.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evbelor.lib_colorprt.R;

public final class ColorprtFragmentFeedbackSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ColorprtFragmentFeedbackSuccessBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorprtFragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorprtFragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attaching is done with addView, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.colorprt_fragment_feedback_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorprtFragmentFeedbackSuccessBinding bind(@NonNull View rootView) {
        // An explicit check, despite the annotation, so a null argument fails with the message
        // rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException is thrown if the root is not a LinearLayout.
        return new ColorprtFragmentFeedbackSuccessBinding((LinearLayout) rootView);
    }
}
