/*
 * Binds the modulecp4_activity_framework layout. inflate creates a detached view tree, adds it to
 * parent when asked, and passes it to bind. bind finds three children by id and builds the holder
 * from them. bind throws when btn_update, btn_update_cmd or tv_msg is absent, and names the first
 * one missing. The root must be a LinearLayout for the final cast to succeed.
 */
package com.evbelor.modulecp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.modulecp4.R;

public final class Modulecp4ActivityFrameworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnUpdateCmd;

  @NonNull
  public final TextView tvMsg;

  public Modulecp4ActivityFrameworkBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdate, @NonNull Button btnUpdateCmd, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.btnUpdateCmd = btnUpdateCmd;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp4ActivityFrameworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp4ActivityFrameworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The view is added by hand afterwards.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.modulecp4_activity_framework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp4ActivityFrameworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so after a break it names the lookup that failed.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_cmd;
      Button btnUpdateCmd = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCmd == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. So a missing child is reported before
      // a wrong root type would be.
      return new Modulecp4ActivityFrameworkBinding((LinearLayout) rootView, btnUpdate,
          btnUpdateCmd, tvMsg);
    }
    // Maps the numeric id back to its resource entry name so the message can name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
