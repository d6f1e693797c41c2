/*
 * Hands out one of three lazily opened SPUtils stores, each under its own name, chosen by SMS
 * type, so data saved for each verification-code type stays apart.
 */
package com.evbelor.user.utils

import com.evbelor.user.app.UserConstant
import com.luck.picture.lib.tools.SPUtils

object CodeSPHelper {
    private val codeTimeModifySP by lazy {
        SPUtils.getInstance(CODE_TIME_MODIFY_SP)
    }
    private val codeTimeRegisterSP by lazy {
        SPUtils.getInstance(CODE_TIME_REGISTER_SP)
    }
    private val codeTimeLoginSP by lazy {
        SPUtils.getInstance(CODE_TIME_LOGIN_SP)
    }
    private const val CODE_TIME_MODIFY_SP = "sp_modify_code_time"
    private const val CODE_TIME_REGISTER_SP = "sp_register_code_time"
    private const val CODE_TIME_LOGIN_SP = "sp_login_code_time"

    /**
     * Any type other than modify or login, including unknown values, falls back to the register
     * store.
     */
    fun getSP(type: Int): SPUtils {
        return when (type) {
            UserConstant.SMS_TYPE_MODIFY -> codeTimeModifySP
            UserConstant.SMS_TYPE_LOGIN -> codeTimeLoginSP
            else -> codeTimeRegisterSP
        }
    }
}
