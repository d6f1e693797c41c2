/*
 * Binds the feedback-entry screen, a ScrollView root holding a commit button, a radio group with
 * two radio buttons, a contact field, a content EditText and a RecyclerView. Each inflate overload
 * inflates the layout detached and passes the root to bind. bind performs seven id lookups in
 * order and, if all succeed, fills the final fields through the private constructor; otherwise it
 * throws naming the first missing id. getRoot returns the same ScrollView that bind received.
 */
package com.evbelor.lib_colorprt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.lib_colorprt.R;
import com.evbelor.lib.view.KClearEditText;

public final class ColorprtFragmentFeedbackContentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button colorprtBtnCommit;

    @NonNull
    public final RadioButton colorprtRbAdvice;

    @NonNull
    public final RadioButton colorprtRbError;

    @NonNull
    public final RadioGroup colorprtRgProblem;

    @NonNull
    public final KClearEditText contactPhone;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, which guarantees that every field is non-null.
     */
    private ColorprtFragmentFeedbackContentBinding(@NonNull ScrollView rootView, @NonNull Button colorprtBtnCommit,
                                                   @NonNull RadioButton colorprtRbAdvice,
                                                   @NonNull RadioButton colorprtRbError,
                                                   @NonNull RadioGroup colorprtRgProblem,
                                                   @NonNull KClearEditText contactPhone, @NonNull EditText etContent,
                                                   @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.colorprtBtnCommit = colorprtBtnCommit;
        this.colorprtRbAdvice = colorprtRbAdvice;
        this.colorprtRbError = colorprtRbError;
        this.colorprtRgProblem = colorprtRgProblem;
        this.contactPhone = contactPhone;
        this.etContent = etContent;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorprtFragmentFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is unattached and its layout
        // parameters come from the layout alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorprtFragmentFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true the view is added with
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.colorprt_fragment_feedback_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorprtFragmentFeedbackContentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each one first records its id in id. A missing
        // colorprt_rg_problem, for example, exits after three successful finds and reports
        // colorprt_rg_problem; contact_phone, et_content and recyclerView are never searched.
        missingId: {
            id = R.id.colorprt_btn_commit;
            Button colorprtBtnCommit = ViewBindings.findChildViewById(rootView, id);
            if (colorprtBtnCommit == null) {
                break missingId;
            }

            id = R.id.colorprt_rb_advice;
            RadioButton colorprtRbAdvice = ViewBindings.findChildViewById(rootView, id);
            if (colorprtRbAdvice == null) {
                break missingId;
            }

            id = R.id.colorprt_rb_error;
            RadioButton colorprtRbError = ViewBindings.findChildViewById(rootView, id);
            if (colorprtRbError == null) {
                break missingId;
            }

            id = R.id.colorprt_rg_problem;
            RadioGroup colorprtRgProblem = ViewBindings.findChildViewById(rootView, id);
            if (colorprtRgProblem == null) {
                break missingId;
            }

            id = R.id.contact_phone;
            KClearEditText contactPhone = ViewBindings.findChildViewById(rootView, id);
            if (contactPhone == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            // Unlike the other ids, this one is camel-case, so the layout must declare exactly
            // recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the root to be a ScrollView, otherwise ClassCastException is
            // thrown.
            return new ColorprtFragmentFeedbackContentBinding((ScrollView) rootView, colorprtBtnCommit,
                    colorprtRbAdvice, colorprtRbError, colorprtRgProblem, contactPhone, etContent, recyclerView);
        }
        // getResourceName maps the numeric id to its resource name, so the NullPointerException
        // message names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
