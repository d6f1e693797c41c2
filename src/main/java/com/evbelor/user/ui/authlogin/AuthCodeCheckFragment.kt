/*
 * Screen where the user types the received code. When the code input reports completion, the code
 * goes to login on the activity-scoped AuthCodeLoginViewModel, and the fragment reacts to that
 * view model's loginEvent. Success shows a toast, hides the keyboard and hands navigation to
 * LoginMethodViewModel.gotoMain. Failure clears the input so the code can be typed again.
 */
package com.evbelor.user.ui.authlogin

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evbelor.lib.mvvm.view.BaseFragment
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.user.R
import com.evbelor.user.databinding.UserFragmentAuthCheckBinding
import com.evbelor.user.ui.loginmethod.LoginMethodViewModel
import com.evbelor.user.utils.InjectorUtil

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils

class AuthCodeCheckFragment : BaseFragment<UserFragmentAuthCheckBinding>() {

    /**
     * This is the host activity's instance, built there with its factory. No factory is passed
     * here, so this relies on the activity having created it first.
     */
    private val authVM: AuthCodeLoginViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthCodeLoginViewModel::class.java)
    }

    private val loginMethodVM: LoginMethodViewModel by lazy {
        ViewModelProviders.of(this, InjectorUtil.getOneKeyLoginFactory())
            .get(LoginMethodViewModel::class.java)
    }

    override val layoutId: Int get() = R.layout.user_fragment_auth_check

    override fun loadData() {
        binding.apply {
            this.authVM = this@AuthCodeCheckFragment.authVM
            userCodeInput.setOnCompleteListener {
                LogUtils.d("code -> $it")
                // The qualifier is needed because, inside binding.apply, a bare authVM would
                // resolve to the binding's own property.
                this@AuthCodeCheckFragment.authVM.login(it)
            }
        }
        // On success the keyboard is hidden before leaving for main; on failure the input is
        // cleared so the code can be typed again.
        handleEvent(authVM.loginEvent, success = { _: UserInfo? ->
            toastSuccess(R.string.user_login_success)
            KeyboardUtils.hideSoftInput(binding.userCodeInput)
            loginMethodVM.gotoMain(requireActivity())
        }, error = {
            binding.userCodeInput.clear()
        })
    }

    override fun statusBarColor(): Int =
        R.color.user_white

    override fun statusLightMode(): Boolean =
        true
}
