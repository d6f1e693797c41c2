/*
 * Shows the registration screen at route /User/RegisterView. It binds the register and
 * verification-code view models to the layout and seeds the contact from the routed "Contact"
 * value. Each event stream is then turned into toasts, and a successful registration goes on to
 * the main screen.
 */
package com.evbelor.user.ui.register

import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.user.R
import com.evbelor.user.databinding.UserActivityRegisterBinding
import com.evbelor.user.ui.loginmethod.LoginMethodViewModel
import com.evbelor.user.ui.verificationcode.VerificationCodeViewModel
import com.evbelor.user.utils.InjectorUtil

@Route(path = "/User/RegisterView")
class RegisterActivity : BaseActivity<UserActivityRegisterBinding>() {
    override fun getLayoutId(): Int = R.layout.user_activity_register

    /**
     * The ARouter injector sets this from the "Contact" intent extra, and it is null when that
     * extra is absent.
     */
    @JvmField
    @Autowired(name = "Contact")
    var contact: String? = null

    /**
     * Each view model is created on first use with its own InjectorUtil factory and is kept by
     * this activity's ViewModelProvider.
     */
    private val registerVM by lazy {
        ViewModelProviders.of(this, InjectorUtil.getRegisterFactory())
            .get(RegisterViewModel::class.java)
    }

    private val codeVM by lazy {
        ViewModelProviders.of(this, InjectorUtil.getVerificationFactory())
            .get(VerificationCodeViewModel::class.java)
    }

    private val loginMethodVM by lazy {
        ViewModelProviders.of(this, InjectorUtil.getOneKeyLoginFactory())
            .get(LoginMethodViewModel::class.java)
    }

    override fun load() {
        binding.registerVM = registerVM
        binding.codeVM = codeVM

        // Seeds the view model's contact, because register() reads it with a non-null assertion.
        registerVM.contact.value = contact

        binding.userTb.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        binding.userTb.setBottomDividerAlpha(0)

        // On success the screen shows a toast and then asks the login-method view model to open
        // the main screen for this activity.
        handleEvent(registerVM.registerEvent, success = {
                toastSuccess(getString(R.string.user_register_success))
                loginMethodVM.gotoMain(this)
            })

        // A failure with no message falls back to the literal text "UnKnow".
        handleEvent(codeVM.codeEvent, success = { toastSuccess(it) }, error = { toastFailure(it ?: "UnKnow") })
    }

    override fun statusBarColor() = R.color.user_color_primaryDark

    override fun statusLightMode() = true
}
