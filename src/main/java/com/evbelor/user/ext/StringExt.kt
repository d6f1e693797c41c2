package com.evbelor.user.ext

import com.blankj.utilcode.util.RegexUtils

/** A mainland mobile number: 1 followed by ten digits. */
fun String?.isPhone(): Boolean = RegexUtils.isMobileSimple(this)

/**
 * Null and empty strings both give false.
 */
fun String?.isEmail(): Boolean = RegexUtils.isEmail(this)
