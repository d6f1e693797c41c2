/*
 * Maps this module's layout resources to their binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a private case number from 1 to 19 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then reads the inflated root view's tag to choose between the
 * default class and the zh-rCN class, and throws if the tag is missing or does not match.
 * getLayoutId goes the other way, from a tag string to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString turns BR numbers back into names. collectDependencies names the mappers
 * of the other modules whose layouts can be bound together with these.
 */
package com.evbelor.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.user.databinding.UserActivityFeedbackBindingImpl;
import com.evbelor.user.databinding.UserActivityFeedbackHistoryBindingImpl;
import com.evbelor.user.databinding.UserActivityForgetBindingImpl;
import com.evbelor.user.databinding.UserActivityLoginAuthBindingImpl;
import com.evbelor.user.databinding.UserActivityLoginMethodBindingImpl;
import com.evbelor.user.databinding.UserActivityLoginMethodBindingZhRCNImpl;
import com.evbelor.user.databinding.UserActivityLoginPwdBindingImpl;
import com.evbelor.user.databinding.UserActivityLoginPwdBindingZhRCNImpl;
import com.evbelor.user.databinding.UserActivityModifyHeadBindingImpl;
import com.evbelor.user.databinding.UserActivityModifyNameBindingImpl;
import com.evbelor.user.databinding.UserActivityModifyPasswordBindingImpl;
import com.evbelor.user.databinding.UserActivityRegisterBindingImpl;
import com.evbelor.user.databinding.UserActivityVipCenterBindingImpl;
import com.evbelor.user.databinding.UserActivityVipOpenBindingImpl;
import com.evbelor.user.databinding.UserActivityVipRecordBindingImpl;
import com.evbelor.user.databinding.UserFragmentAuthCheckBindingImpl;
import com.evbelor.user.databinding.UserFragmentAuthCheckBindingZhRCNImpl;
import com.evbelor.user.databinding.UserFragmentAuthContactBindingImpl;
import com.evbelor.user.databinding.UserFragmentAuthContactBindingZhRCNImpl;
import com.evbelor.user.databinding.UserFragmentFeedbackContentBindingImpl;
import com.evbelor.user.databinding.UserFragmentFeedbackSuccessBindingImpl;
import com.evbelor.user.databinding.UserViewThirdLoginBindingImpl;
import com.evbelor.user.databinding.UserViewVerificationCodeBindingImpl;
import com.evbelor.user.databinding.UserViewVerificationCodeBindingZhRCNImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, the hook DataBindingUtil uses to resolve a layout id to its binding
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any result not above 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_USERACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_USERACTIVITYFEEDBACKHISTORY = 2;

  private static final int LAYOUT_USERACTIVITYFORGET = 3;

  private static final int LAYOUT_USERACTIVITYLOGINAUTH = 4;

  private static final int LAYOUT_USERACTIVITYLOGINMETHOD = 5;

  private static final int LAYOUT_USERACTIVITYLOGINPWD = 6;

  private static final int LAYOUT_USERACTIVITYMODIFYHEAD = 7;

  private static final int LAYOUT_USERACTIVITYMODIFYNAME = 8;

  private static final int LAYOUT_USERACTIVITYMODIFYPASSWORD = 9;

  private static final int LAYOUT_USERACTIVITYREGISTER = 10;

  private static final int LAYOUT_USERACTIVITYVIPCENTER = 11;

  private static final int LAYOUT_USERACTIVITYVIPOPEN = 12;

  private static final int LAYOUT_USERACTIVITYVIPRECORD = 13;

  private static final int LAYOUT_USERFRAGMENTAUTHCHECK = 14;

  private static final int LAYOUT_USERFRAGMENTAUTHCONTACT = 15;

  private static final int LAYOUT_USERFRAGMENTFEEDBACKCONTENT = 16;

  private static final int LAYOUT_USERFRAGMENTFEEDBACKSUCCESS = 17;

  private static final int LAYOUT_USERVIEWTHIRDLOGIN = 18;

  private static final int LAYOUT_USERVIEWVERIFICATIONCODE = 19;

  /**
   * Capacity 19 matches the nineteen layouts. A zh-rCN variant shares its layout's resource id, so
   * it needs no entry of its own here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are R.layout ids and values are the case numbers above; for example,
    // R.layout.user_activity_forget yields 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_feedback, LAYOUT_USERACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_feedback_history, LAYOUT_USERACTIVITYFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_forget, LAYOUT_USERACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_auth, LAYOUT_USERACTIVITYLOGINAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_method, LAYOUT_USERACTIVITYLOGINMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_pwd, LAYOUT_USERACTIVITYLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_modify_head, LAYOUT_USERACTIVITYMODIFYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_modify_name, LAYOUT_USERACTIVITYMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_modify_password, LAYOUT_USERACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_register, LAYOUT_USERACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_vip_center, LAYOUT_USERACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_vip_open, LAYOUT_USERACTIVITYVIPOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_vip_record, LAYOUT_USERACTIVITYVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_auth_check, LAYOUT_USERFRAGMENTAUTHCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_auth_contact, LAYOUT_USERFRAGMENTAUTHCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_feedback_content, LAYOUT_USERFRAGMENTFEEDBACKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_feedback_success, LAYOUT_USERFRAGMENTFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_view_third_login, LAYOUT_USERVIEWTHIRDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_view_verification_code, LAYOUT_USERVIEWVERIFICATIONCODE);
  }

  /**
   * Builds a new list of six mappers on every call, one for each library module whose bindings may
   * be inflated alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evbelor.lib.mvvm.DataBinderMapperImpl());
    result.add(new com.evbelor.lib.qiniu.DataBinderMapperImpl());
    result.add(new com.evbelor.lib_colorprt.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single-root layout: a resource id, then a tag check, then a binding
   * instance, or null if the id is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, skips the whole block and ends in null, so the caller
    // can look elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is set when the layout is inflated. It names the resource folder and file, so it
      // is the only way to tell the default variant from the zh-rCN variant of the same layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag was not inflated from a data-binding layout, so no binding class
        // can be chosen; this throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Example: a login_pwd layout inflated under zh-rCN gives case 6. Its tag,
      // layout-zh-rCN/user_activity_login_pwd_0, fails the first check and matches the second,
      // which returns UserActivityLoginPwdBindingZhRCNImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_USERACTIVITYFEEDBACK: {
          // This layout has only a default-folder variant, so exactly one tag is accepted; any
          // other tag, even a valid tag for a different layout, falls through to the throw.
          if("layout/user_activity_feedback_0".equals(tag)) {
            return new UserActivityFeedbackBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout was actually inflated
          // onto this view.
          throw new IllegalArgumentException("The tag for user_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYFEEDBACKHISTORY: {
          if("layout/user_activity_feedback_history_0".equals(tag)) {
            return new UserActivityFeedbackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_feedback_history is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYFORGET: {
          if("layout/user_activity_forget_0".equals(tag)) {
            return new UserActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGINAUTH: {
          if("layout/user_activity_login_auth_0".equals(tag)) {
            return new UserActivityLoginAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_auth is invalid. Received: " + tag);
        }
        // This layout also has a zh-rCN variant with its own binding class, so two tags are
        // accepted. The two strings differ, so the order of the checks does not change which class
        // is returned.
        case  LAYOUT_USERACTIVITYLOGINMETHOD: {
          if("layout/user_activity_login_method_0".equals(tag)) {
            return new UserActivityLoginMethodBindingImpl(component, view);
          }
          if("layout-zh-rCN/user_activity_login_method_0".equals(tag)) {
            return new UserActivityLoginMethodBindingZhRCNImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_method is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGINPWD: {
          if("layout/user_activity_login_pwd_0".equals(tag)) {
            return new UserActivityLoginPwdBindingImpl(component, view);
          }
          if("layout-zh-rCN/user_activity_login_pwd_0".equals(tag)) {
            return new UserActivityLoginPwdBindingZhRCNImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMODIFYHEAD: {
          if("layout/user_activity_modify_head_0".equals(tag)) {
            return new UserActivityModifyHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_modify_head is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMODIFYNAME: {
          if("layout/user_activity_modify_name_0".equals(tag)) {
            return new UserActivityModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMODIFYPASSWORD: {
          if("layout/user_activity_modify_password_0".equals(tag)) {
            return new UserActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYREGISTER: {
          if("layout/user_activity_register_0".equals(tag)) {
            return new UserActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVIPCENTER: {
          if("layout/user_activity_vip_center_0".equals(tag)) {
            return new UserActivityVipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_vip_center is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVIPOPEN: {
          if("layout/user_activity_vip_open_0".equals(tag)) {
            return new UserActivityVipOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_vip_open is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVIPRECORD: {
          if("layout/user_activity_vip_record_0".equals(tag)) {
            return new UserActivityVipRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_vip_record is invalid. Received: " + tag);
        }
        // Here the zh-rCN tag is checked first; the strings are distinct, so the order has no
        // effect on the result.
        case  LAYOUT_USERFRAGMENTAUTHCHECK: {
          if("layout-zh-rCN/user_fragment_auth_check_0".equals(tag)) {
            return new UserFragmentAuthCheckBindingZhRCNImpl(component, view);
          }
          if("layout/user_fragment_auth_check_0".equals(tag)) {
            return new UserFragmentAuthCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_auth_check is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTAUTHCONTACT: {
          if("layout/user_fragment_auth_contact_0".equals(tag)) {
            return new UserFragmentAuthContactBindingImpl(component, view);
          }
          if("layout-zh-rCN/user_fragment_auth_contact_0".equals(tag)) {
            return new UserFragmentAuthContactBindingZhRCNImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_auth_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTFEEDBACKCONTENT: {
          if("layout/user_fragment_feedback_content_0".equals(tag)) {
            return new UserFragmentFeedbackContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_feedback_content is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTFEEDBACKSUCCESS: {
          if("layout/user_fragment_feedback_success_0".equals(tag)) {
            return new UserFragmentFeedbackSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_feedback_success is invalid. Received: " + tag);
        }
        case  LAYOUT_USERVIEWTHIRDLOGIN: {
          if("layout/user_view_third_login_0".equals(tag)) {
            return new UserViewThirdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_view_third_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERVIEWVERIFICATIONCODE: {
          if("layout/user_view_verification_code_0".equals(tag)) {
            return new UserViewVerificationCodeBindingImpl(component, view);
          }
          if("layout-zh-rCN/user_view_verification_code_0".equals(tag)) {
            return new UserViewVerificationCodeBindingZhRCNImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_view_verification_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every one of the
    // nineteen cases either returns or throws.
    return null;
  }

  /**
   * Turns a view's tag string back into its layout resource id; a null or unknown tag gives 0,
   * which is never a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The default and zh-rCN tags of one layout map to the same id; for example, either
    // login_method tag yields R.layout.user_activity_login_method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts inflated as several root views, such as a merge root; only the first
   * view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no view whose tag could be read, so it returns null before the id
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known id with an untagged first view still throws. No case follows the check, though, so
      // a tagged view of a known id also ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks a BR number up in InnerBrLookup; a number without an entry, such as 23, gives null, and
   * 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Mirror of BR: each key is a BR value and each value is that field's name, so keys 0 to 22 must
   * match BR exactly for names to come back right.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 23 equals the number of BR fields.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "authVM");
      sKeys.put(3, "bitmapAdapter");
      sKeys.put(4, "click");
      sKeys.put(5, "codeVM");
      sKeys.put(6, "colorAdapter");
      sKeys.put(7, "contact");
      sKeys.put(8, "fbHistoryVM");
      sKeys.put(9, "feedbackVM");
      sKeys.put(10, "forgetVM");
      sKeys.put(11, "item");
      sKeys.put(12, "listener");
      sKeys.put(13, "loginMethodVM");
      sKeys.put(14, "loginVM");
      sKeys.put(15, "modifyVM");
      sKeys.put(16, "page");
      sKeys.put(17, "registerVM");
      sKeys.put(18, "sharevm");
      sKeys.put(19, "smsType");
      sKeys.put(20, "userInfo");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "vm");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Capacity 24 equals the number of tags: nineteen default-folder tags plus five zh-rCN tags,
     * for login_method, login_pwd, auth_check, auth_contact and verification_code.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys take the form folder/name_0, the same strings getDataBinder compares with view tags,
      // so the two tables must list identical spellings.
      sKeys.put("layout/user_activity_feedback_0", R.layout.user_activity_feedback);
      sKeys.put("layout/user_activity_feedback_history_0", R.layout.user_activity_feedback_history);
      sKeys.put("layout/user_activity_forget_0", R.layout.user_activity_forget);
      sKeys.put("layout/user_activity_login_auth_0", R.layout.user_activity_login_auth);
      sKeys.put("layout-zh-rCN/user_activity_login_method_0", R.layout.user_activity_login_method);
      sKeys.put("layout/user_activity_login_method_0", R.layout.user_activity_login_method);
      sKeys.put("layout-zh-rCN/user_activity_login_pwd_0", R.layout.user_activity_login_pwd);
      sKeys.put("layout/user_activity_login_pwd_0", R.layout.user_activity_login_pwd);
      sKeys.put("layout/user_activity_modify_head_0", R.layout.user_activity_modify_head);
      sKeys.put("layout/user_activity_modify_name_0", R.layout.user_activity_modify_name);
      sKeys.put("layout/user_activity_modify_password_0", R.layout.user_activity_modify_password);
      sKeys.put("layout/user_activity_register_0", R.layout.user_activity_register);
      sKeys.put("layout/user_activity_vip_center_0", R.layout.user_activity_vip_center);
      sKeys.put("layout/user_activity_vip_open_0", R.layout.user_activity_vip_open);
      sKeys.put("layout/user_activity_vip_record_0", R.layout.user_activity_vip_record);
      sKeys.put("layout-zh-rCN/user_fragment_auth_check_0", R.layout.user_fragment_auth_check);
      sKeys.put("layout/user_fragment_auth_check_0", R.layout.user_fragment_auth_check);
      sKeys.put("layout/user_fragment_auth_contact_0", R.layout.user_fragment_auth_contact);
      sKeys.put("layout-zh-rCN/user_fragment_auth_contact_0", R.layout.user_fragment_auth_contact);
      sKeys.put("layout/user_fragment_feedback_content_0", R.layout.user_fragment_feedback_content);
      sKeys.put("layout/user_fragment_feedback_success_0", R.layout.user_fragment_feedback_success);
      sKeys.put("layout/user_view_third_login_0", R.layout.user_view_third_login);
      sKeys.put("layout-zh-rCN/user_view_verification_code_0", R.layout.user_view_verification_code);
      sKeys.put("layout/user_view_verification_code_0", R.layout.user_view_verification_code);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
