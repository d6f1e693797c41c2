/*
 * Runs the password login screen. It puts PwdLoginViewModel into the layout binding, watches its
 * loginEvent to show a toast and go to the main screen through LoginMethodViewModel, and switches
 * the password field between masked and plain text. The register and forgot-password screens get
 * the current account; when they return OK, their "Account" result is written back into the shared
 * account LiveData. load() binds the view model before asking for login history, so the prefilled
 * account reaches an attached binding.
 */
package com.evbelor.user.ui.pwdlogin

import android.app.Activity
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.user.R
import com.evbelor.user.databinding.UserActivityLoginPwdBinding
import com.evbelor.user.ui.loginmethod.LoginMethodViewModel
import com.evbelor.user.utils.InjectorUtil

@Route(path = "/User/PwdLoginView")
class PwdLoginActivity : BaseActivity<UserActivityLoginPwdBinding>() {

    /**
     * The two request codes only need to differ from each other and from other requests this
     * activity starts; onActivityResult handles both the same way.
     */
    private val registerRequestCode = 0x79
    private val forgetRequestCode = 0x83

    /**
     * Lazy, so the view model is first made after the activity is attached, and ViewModelProviders
     * then keeps the same instance across configuration changes.
     */
    private val loginViewModel: PwdLoginViewModel by lazy {
        ViewModelProviders.of(this, InjectorUtil.getLoginFactory()).get(PwdLoginViewModel::class.java)
    }

    private val loginMethodVM: LoginMethodViewModel by lazy {
        ViewModelProviders.of(this, InjectorUtil.getOneKeyLoginFactory())
            .get(LoginMethodViewModel::class.java)
    }

    override fun statusBarColor(): Int {
        return R.color.user_color_primaryDark
    }

    override fun statusLightMode(): Boolean {
        return true
    }

    /**
     * Takes a View so it fits a click-handler signature; the view is not used.
     */
    fun forgetPassword(@Suppress("UNUSED_PARAMETER") view: View) {
        // The current account, which may be null, goes as "Contact"; the result comes back in
        // onActivityResult under forgetRequestCode.
        ARouter.getInstance().build("/User/ForgetPasswordView")
            .withString("Contact", loginViewModel.account.value)
            .navigation(this, forgetRequestCode)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_login_pwd
    }

    override fun load() {
        binding.loginVM = loginViewModel

        binding.userTb.addLeftBackImageButton().setOnClickListener { onBackPressed() }

        binding.userTb.setBottomDividerAlpha(0)

        // Only the success case is given here: toast first, then move to the main screen.
        handleEvent(loginViewModel.loginEvent, success = {
            toastSuccess(R.string.user_login_success)
            loginMethodVM.gotoMain(this@PwdLoginActivity)
        })

        val userIvShow = findViewById<ImageView>(R.id.userIvShow)
        val userEtInput = findViewById<EditText>(R.id.userEtInput)

        // Toggles between showing and hiding the password text
        userIvShow.setOnClickListener {
            // The selected state is flipped first, and the new state picks the mode: selected
            // shows plain text, unselected masks it.
            userIvShow.isSelected = !userIvShow.isSelected
            if (userIvShow.isSelected) {
                userEtInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                userEtInput.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        loginViewModel.checkLoginHistory()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or any other request code, leaves the account unchanged.
        if (resultCode == Activity.RESULT_OK && (
                    requestCode == registerRequestCode ||
                    requestCode == forgetRequestCode)) {
            // If data is null or has no "Account" extra, account becomes null and the field is
            // cleared.
            loginViewModel.account.value = data?.getStringExtra("Account")
        }
    }

    /**
     * Mirrors forgetPassword, but waits for its result under registerRequestCode.
     */
    fun register(@Suppress("UNUSED_PARAMETER") view: View) {
        ARouter.getInstance().build("/User/RegisterView")
            .withString("Contact", loginViewModel.account.value)
            .navigation(this, registerRequestCode)
    }
}
