/*
 * Password-reset screen, opened by route with an optional contact extra. load binds both
 * ViewModels to the layout, copies the injected contact into forgetVM.contact, and subscribes to
 * each ViewModel's event. When the reset succeeds, the trimmed account goes back to the caller
 * under the "Account" extra with RESULT_OK, and the screen closes. Results of the code request are
 * shown as toasts.
 */
package com.evbelor.user.ui.forget

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.user.R
import com.evbelor.user.databinding.UserActivityForgetBinding
import com.evbelor.user.ui.verificationcode.VerificationCodeViewModel
import com.evbelor.user.utils.InjectorUtil

@Route(path = "/User/ForgetPasswordView")
class ForgetActivity : BaseActivity<UserActivityForgetBinding>() {

    @Autowired(name = "Contact")
    @JvmField
    var contact :String?=null

    private val forgetVM: ForgetViewModel by lazy {
        ViewModelProviders.of(this, InjectorUtil.getForgetFactory()).get(ForgetViewModel::class.java)
    }

    private val codeVM: VerificationCodeViewModel by lazy {
        ViewModelProviders.of(this, InjectorUtil.getVerificationFactory()).get(VerificationCodeViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_forget

    override fun load() {
        binding.forgetVM = forgetVM
        binding.codeVM = codeVM

        // Put into the ViewModel because forget() and its success result both read the account
        // from forgetVM.contact.
        forgetVM.contact.value = contact

        binding.userTb.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        binding.userTb.setBottomDividerAlpha(0)

        handleEvent(forgetVM.forgetEvent, success = {
            toastSuccess(R.string.user_modify_password_success)
            val intent = Intent()
            intent.putExtra("Account", it)
            setResult(Activity.RESULT_OK,intent)
            onBackPressed()
        })
        // A null error message falls back to the literal "UnKnow".
        handleEvent(codeVM.codeEvent, success = {
            toastSuccess(it)
        }, error = {
            toastFailure(it?:"UnKnow")
        })
    }

    override fun statusBarColor() = R.color.user_color_primaryDark

    override fun statusLightMode() = true
}
