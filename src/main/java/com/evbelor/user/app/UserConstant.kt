package com.evbelor.user.app

import com.evbelor.user.R

/**
 * The ids and resource ids are vars so a host app can replace them before the login screen uses
 * them; the SMS types are fixed constants.
 */
object UserConstant {

  // 用户模块 APP_ID
  var USER_APP_ID: String = "YOUR_USER_APP_ID"
  // 用户模块 APP_KEY
  var USER_APP_KEY: String = "YOUR_USER_APP_KEY"
  // 注册
  const val SMS_TYPE_REGISTER = 1
  // 修改密码
  const val SMS_TYPE_MODIFY = 2
  // 验证码登录
  const val SMS_TYPE_LOGIN = 3

  // 登陆主题颜色
  var LOGIN_PRIMARY_COLOR_ID = R.color.user_blue2
  // 登陆logo
  var LOGIN_LOGO_RES_ID = R.drawable.user_icon_login_logo
  // 登陆按钮
  var LOGIN_BTN_RES_ID = R.drawable.user_selector_login_btn

}
