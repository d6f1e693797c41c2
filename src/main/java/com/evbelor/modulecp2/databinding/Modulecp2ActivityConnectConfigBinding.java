/*
 * Typed view references for the modulecp2_activity_connect_config layout: clear, print-test and
 * update buttons, a battery icon, a connect row, a top bar and text views for IP, name, power,
 * update, version and status, under a LinearLayout root. inflate builds the view tree and passes
 * it to bind. bind checks thirteen child ids in a fixed order and stops at the first one absent.
 * It then throws a NullPointerException carrying that id's resource name; when all are present it
 * returns a binding holding them.
 */
package com.evbelor.modulecp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelor.modulecp2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class Modulecp2ActivityConnectConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button printTestButton;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView ipText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView statusText;

  /**
   * The parameter order must match the argument order in bind's constructor call. Several
   * neighbours share a type (three Buttons, five TextViews), so swapping two of them would still
   * compile but wire the wrong views.
   */
  public Modulecp2ActivityConnectConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowRightWifi,
      @NonNull Button clearButton, @NonNull Button printTestButton, @NonNull Button updateButton,
      @NonNull ImageView batteryIcon, @NonNull RelativeLayout connectLayout,
      @NonNull QMUITopBar topBar, @NonNull TextView ipText, @NonNull TextView nameText,
      @NonNull TextView powerText, @NonNull TextView updateText,
      @NonNull TextView versionText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.printTestButton = printTestButton;
    this.updateButton = updateButton;
    this.batteryIcon = batteryIcon;
    this.connectLayout = connectLayout;
    this.topBar = topBar;
    this.ipText = ipText;
    this.nameText = nameText;
    this.powerText = powerText;
    this.updateText = updateText;
    this.versionText = versionText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Modulecp2ActivityConnectConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulecp2ActivityConnectConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. parent only provides layout params, and attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.modulecp2_activity_connect_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulecp2ActivityConnectConfigBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id set to the view being searched for. That id is used
    // only by the error path after the block.
    missingId: {
      // This lookup comes first, so a layout without arrow_right_wifi fails here before any button
      // or text view is checked.
      id = R.id.arrow_right_wifi;
      AppCompatImageView arrowRightWifi = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightWifi == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btn_print_test;
      Button printTestButton = ViewBindings.findChildViewById(rootView, id);
      if (printTestButton == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.layout_cp2000_connect;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      // The same topbar id is looked up in the other bindings of this module. Each search is
      // limited to this binding's rootView, so the matches do not collide.
      id = R.id.topbar;
      QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_cp2000_ip;
      TextView ipText = ViewBindings.findChildViewById(rootView, id);
      if (ipText == null) {
        break missingId;
      }

      id = R.id.tv_cp2000_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_cp2000_power;
      TextView powerText = ViewBindings.findChildViewById(rootView, id);
      if (powerText == null) {
        break missingId;
      }

      id = R.id.tv_cp2000_update;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.tv_cp2000_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.tv_status_cp2000;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element in the layout. A different root type raises
      // a ClassCastException instead of the missing-view message.
      return new Modulecp2ActivityConnectConfigBinding((LinearLayout) rootView, arrowRightWifi,
          clearButton, printTestButton, updateButton, batteryIcon, connectLayout, topBar, ipText,
          nameText, powerText, updateText, versionText, statusText);
    }
    // Resolves the failing numeric id to its resource name. For example, a missing tv_cp2000_power
    // yields a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
