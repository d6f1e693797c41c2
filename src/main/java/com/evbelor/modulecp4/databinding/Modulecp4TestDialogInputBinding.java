/*
 * View binding for the dialog's input layout: inflate inflates the layout without attaching it,
 * optionally adds it to the parent, then bind looks up the input_text EditText and wraps it
 * together with the LinearLayout root.
 */
package com.evbelor.modulecp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.modulecp4.R;

/**
 * Binding for R.layout.modulecp4_test_dialog_input: the number field of the test console's
 * authorization-count dialog.
 */
public final class Modulecp4TestDialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputText;

  private Modulecp4TestDialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputText) {
    this.rootView = rootView;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4TestDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4TestDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout's own root rather than
    // the parent, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.modulecp4_test_dialog_input, parent, false);
    // With attachToParent true and a null parent, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4TestDialogInputBinding bind(@NonNull View rootView) {
    int id = R.id.input_text;
    EditText inputText = ViewBindings.findChildViewById(rootView, id);
    // A layout without input_text fails at once, naming the missing resource, instead of producing
    // a binding with a null field.
    if (inputText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new Modulecp4TestDialogInputBinding((LinearLayout) rootView, inputText);
  }
}
