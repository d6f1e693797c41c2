/*
 * Registers the thirteen screens of the "user" group into a shared route table. loadInto takes the
 * caller's map and puts one RouteMeta under each path. Each RouteMeta names an activity class, a
 * lower-case path, the group, an optional map from extra names to integer type codes, a priority
 * of -1 and an extra value of Integer.MIN_VALUE. The instance keeps no fields, so the map passed
 * in is the only state.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evbelor.user.ui.authlogin.AuthCodeLoginActivity;
import com.evbelor.user.ui.feedback.FeedbackActivity;
import com.evbelor.user.ui.feedback.history.FeedbackHistoryActivity;
import com.evbelor.user.ui.forget.ForgetActivity;
import com.evbelor.user.ui.loginmethod.LoginMethodActivity;
import com.evbelor.user.ui.modify.head.ModifyHeadActivity;
import com.evbelor.user.ui.modify.name.ModifyNameActivity;
import com.evbelor.user.ui.modify.password.ModifyPasswordActivity;
import com.evbelor.user.ui.pwdlogin.PwdLoginActivity;
import com.evbelor.user.ui.register.RegisterActivity;
import com.evbelor.user.ui.vip.center.VipCenterActivity;
import com.evbelor.user.ui.vip.open.VipOpenActivity;
import com.evbelor.user.ui.vip.record.VipRecordActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$User implements IRouteGroup {
  /**
   * Each put replaces any RouteMeta already stored under the same key, so a second call just
   * refreshes the entries. A null atlas makes the first put throw NullPointerException. Keys here
   * begin with "/User/" in mixed case, while each RouteMeta carries a lower-case path such as
   * "/user/authcodeloginview" and the group "user". Code that reads the path back from a RouteMeta
   * therefore gets a different string from the key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/User/AuthCodeLoginView", RouteMeta.build(RouteType.ACTIVITY, AuthCodeLoginActivity.class, "/user/authcodeloginview", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/FeedbackHistoryView", RouteMeta.build(RouteType.ACTIVITY, FeedbackHistoryActivity.class, "/user/feedbackhistoryview", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/FeedbackView", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/user/feedbackview", "user", null, -1, Integer.MIN_VALUE));
    // A null map means the route declares no extras. A non-null map is built by double-brace
    // initialisation, which makes an anonymous HashMap subclass for each entry; here it holds a
    // single "Contact" entry.
    atlas.put("/User/ForgetPasswordView", RouteMeta.build(RouteType.ACTIVITY, ForgetActivity.class, "/user/forgetpasswordview", "user", new HashMap<String, Integer>() {{put("Contact", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/LoginMethodView", RouteMeta.build(RouteType.ACTIVITY, LoginMethodActivity.class, "/user/loginmethodview", "user", new HashMap<String, Integer>() {{put("TarRouter", 8); }}, -1, Integer.MIN_VALUE));
    // The three modify screens and the VIP record screen all declare one "User" extra with code 9,
    // so any change to that extra has to be matched in all four entries.
    atlas.put("/User/ModifyHeadView", RouteMeta.build(RouteType.ACTIVITY, ModifyHeadActivity.class, "/user/modifyheadview", "user", new HashMap<String, Integer>() {{put("User", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/ModifyNameView", RouteMeta.build(RouteType.ACTIVITY, ModifyNameActivity.class, "/user/modifynameview", "user", new HashMap<String, Integer>() {{put("User", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/ModifyPasswordView", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/user/modifypasswordview", "user", new HashMap<String, Integer>() {{put("User", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/PwdLoginView", RouteMeta.build(RouteType.ACTIVITY, PwdLoginActivity.class, "/user/pwdloginview", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/RegisterView", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/registerview", "user", new HashMap<String, Integer>() {{put("Contact", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/VipCenterView", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/user/vipcenterview", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/VipOpenView", RouteMeta.build(RouteType.ACTIVITY, VipOpenActivity.class, "/user/vipopenview", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/VipRecordView", RouteMeta.build(RouteType.ACTIVITY, VipRecordActivity.class, "/user/viprecordview", "user", new HashMap<String, Integer>() {{put("User", 9); }}, -1, Integer.MIN_VALUE));
  }
}
