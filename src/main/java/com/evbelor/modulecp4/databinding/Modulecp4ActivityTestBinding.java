/*
 * Wraps the views of one test-screen layout: a LinearLayout root, fourteen buttons and two text
 * views, all held in public final fields. Callers get an instance from inflate, which builds the
 * tree from R.layout.modulecp4_activity_test, or from bind, which works on a tree that already
 * exists. inflate always ends by calling bind. bind looks up each child by id in a fixed order and
 * either returns an instance with every field filled or throws, so an instance from bind never has
 * a null field. Nothing in the class changes its state after construction.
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

public final class Modulecp4ActivityTestBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAuthCount;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnDiscovery;

  @NonNull
  public final Button btnFramework;

  @NonNull
  public final Button btnGetCustomerCode;

  @NonNull
  public final Button btnGetSN;

  @NonNull
  public final Button btnGetStatus;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnQueryAuth;

  @NonNull
  public final Button btnRequestPrint;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final Button btnWriteAuth;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only stores the given references; it does no lookup and no null check, since that work is done
   * in bind.
   */
  public Modulecp4ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnAuthCount,
      @NonNull Button btnClear, @NonNull Button btnDisconnect, @NonNull Button btnDiscovery,
      @NonNull Button btnFramework, @NonNull Button btnGetCustomerCode,
      @NonNull Button btnGetSN, @NonNull Button btnGetStatus, @NonNull Button btnPrint,
      @NonNull Button btnQueryAuth, @NonNull Button btnRequestPrint, @NonNull Button btnScan,
      @NonNull Button btnSendCode, @NonNull Button btnWriteAuth, @NonNull TextView tvLog,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAuthCount = btnAuthCount;
    this.btnClear = btnClear;
    this.btnDisconnect = btnDisconnect;
    this.btnDiscovery = btnDiscovery;
    this.btnFramework = btnFramework;
    this.btnGetCustomerCode = btnGetCustomerCode;
    this.btnGetSN = btnGetSN;
    this.btnGetStatus = btnGetStatus;
    this.btnPrint = btnPrint;
    this.btnQueryAuth = btnQueryAuth;
    this.btnRequestPrint = btnRequestPrint;
    this.btnScan = btnScan;
    this.btnSendCode = btnSendCode;
    this.btnWriteAuth = btnWriteAuth;
    this.tvLog = tvLog;
    this.tvVersion = tvVersion;
  }

  /**
   * Meets the ViewBinding contract by returning the top of the bound tree, so a caller can place
   * the whole layout with one view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container.
   */
  @NonNull
  public static Modulecp4ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static Modulecp4ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from parent without adding the root, so its own width and height attributes are kept.
    View root = inflater.inflate(R.layout.modulecp4_activity_test, parent, false);
    // The root is attached by hand rather than through the inflater, so root stays the layout's
    // own top view and bind gets it instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the sixteen ids. The root is cast to LinearLayout
   * only at the end, so a different root type throws ClassCastException, and only after every
   * child has been found.
   */
  @NonNull
  public static Modulecp4ActivityTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // A break out of this labelled block skips the constructor call; id then still holds the last
    // id tried, which is the one that was not found.
    missingId: {
      // Each id is stored in id before its lookup so the failure path can report it. The order of
      // lookups decides which id is named when several are absent.
      id = R.id.btn_auth_count;
      Button btnAuthCount = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthCount == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_discovery;
      Button btnDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscovery == null) {
        break missingId;
      }

      id = R.id.btn_framework;
      Button btnFramework = ViewBindings.findChildViewById(rootView, id);
      if (btnFramework == null) {
        break missingId;
      }

      id = R.id.btn_get_customer_code;
      Button btnGetCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCustomerCode == null) {
        break missingId;
      }

      id = R.id.btn_get_SN;
      Button btnGetSN = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSN == null) {
        break missingId;
      }

      id = R.id.btn_get_status;
      Button btnGetStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStatus == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_query_auth;
      Button btnQueryAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryAuth == null) {
        break missingId;
      }

      id = R.id.btn_request_print;
      Button btnRequestPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestPrint == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_write_auth;
      Button btnWriteAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteAuth == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded.
      return new Modulecp4ActivityTestBinding((LinearLayout) rootView, btnAuthCount, btnClear,
          btnDisconnect, btnDiscovery, btnFramework, btnGetCustomerCode, btnGetSN, btnGetStatus,
          btnPrint, btnQueryAuth, btnRequestPrint, btnScan, btnSendCode, btnWriteAuth, tvLog,
          tvVersion);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // a missing clear button gives a name ending in id/btn_clear.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a binding, so a caller never receives a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
