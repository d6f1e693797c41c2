/*
 * Wraps the update dialog's layout, a LinearLayout root holding two text-view buttons, a title and
 * a message, so callers use typed final fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every child by id and creates the
 * instance through the private constructor; it can also be called on a root that is already
 * inflated.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;

public final class ColorprtDialogUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    private ColorprtDialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
                                        @NonNull TextView btnUpdate, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorprtDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorprtDialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters;
        // attaching happens afterwards through addView, and attachToParent true with a null parent
        // throws a NullPointerException there.
        View root = inflater.inflate(R.layout.colorprt_dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorprtDialogUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a failed lookup breaks out with id still
        // naming the first absent view; a layout lacking btn_update, for example, fails on that id
        // and the tv_msg and tv_title lookups never run.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_update;
            TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
            return new ColorprtDialogUpdateBinding((LinearLayout) rootView, btnCancel, btnUpdate, tvMsg, tvTitle);
        }
        // Reached only through a break; the numeric id is turned into its resource name so the
        // exception message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
