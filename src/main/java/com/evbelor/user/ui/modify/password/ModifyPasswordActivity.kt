/*
 * Lets the user set a new password using a verification code. load closes the screen if no
 * UserInfo arrived, binds ModifyPasswordViewModel and VerificationCodeViewModel to the layout, and
 * picks the contact the change is made for. The outcomes of the password change and of the code
 * request both come back as LiveData events shown as toasts. A successful change leaves the screen
 * without setting a result.
 */
package com.evbelor.user.ui.modify.password

import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.user.R
import com.evbelor.user.databinding.UserActivityModifyPasswordBinding
import com.evbelor.user.ext.isPhone
import com.evbelor.user.ui.verificationcode.VerificationCodeViewModel
import com.evbelor.user.utils.InjectorUtil

/**
 * 修改密码
 */
@Route(path = "/User/ModifyPasswordView")
class ModifyPasswordActivity : BaseActivity<UserActivityModifyPasswordBinding>(){

    /**
     * Injected from the "User" intent extra; if it is null, load closes the screen at once.
     */
    @Autowired(name = "User")
    @JvmField
    var user: UserInfo? = null

    private val modifyVM by lazy {
        ViewModelProviders.of(this, InjectorUtil.getModifyPasswordFactory()).get(ModifyPasswordViewModel::class.java)
    }

    private val codeVM by lazy {
        ViewModelProviders.of(this, InjectorUtil.getVerificationFactory()).get(VerificationCodeViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_modify_password

    override fun load() {
        if (user == null) {
            toastFailure(R.string.user_info_is_empty)
            finish()
            return
        }
        binding.modifyVM = modifyVM
        binding.codeVM = codeVM

        binding.userTb.setBottomDividerAlpha(0)
        binding.userTb.addLeftBackImageButton().setOnClickListener { onBackPressed() }

        // A phone number that passes isPhone is used; a null or non-matching phone falls back to
        // email, which may itself be null.
        if (user!!.phone?.isPhone() == true) {
            modifyVM.contact.value = user!!.phone
        } else {
            modifyVM.contact.value = user!!.email
        }

        handleEvent(modifyVM.modifyEvent, success = {
            toastSuccess(R.string.user_modify_password_success)
            onBackPressed()
        })

        // A failed code request with no message shows "UnKnow".
        handleEvent(codeVM.codeEvent, success = {
            toastSuccess(it)
        }, error = {
            toastFailure(it ?: "UnKnow")
        })
    }

    override fun statusBarColor(): Int = R.color.user_color_primaryDark

    override fun statusLightMode(): Boolean = true
}
