package com.evbelor.user.ui.authlogin

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evbelor.lib.mvvm.view.BaseFragment
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.user.R
import com.evbelor.user.databinding.UserFragmentAuthCheckBinding
import com.evbelor.user.ui.loginmethod.LoginMethodViewModel
import com.evbelor.user.utils.InjectorUtil

import g5.f_2

import j2.c_2

class AuthCodeCheckFragment : BaseFragment<UserFragmentAuthCheckBinding>() {

    /**
     * Scoped to the activity, so this fragment shares the same AuthCodeLoginViewModel the activity
     * created with its factory.
     */
    private val authVM: AuthCodeLoginViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthCodeLoginViewModel::class.java)
    }

    private val loginMethodVM: LoginMethodViewModel by lazy {
        ViewModelProviders.of(this, InjectorUtil.getOneKeyLoginFactory())
            .get(LoginMethodViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.user_fragment_auth_check

    override fun loadData() {
        binding.apply {
            this.authVM = this@AuthCodeCheckFragment.authVM
            // Fires once the whole code is entered; the entered code goes straight to login.
            userCodeInput.setOnCompleteListener {
                c_2.a("code -> $it")
                this@AuthCodeCheckFragment.authVM.login(it)
            }
        }
        // On success the input is passed to f_2.a before leaving for main; on failure the input is
        // cleared so the code can be typed again.
        handleEvent(authVM.loginEvent, onSucceed = { _: UserInfo? ->
            toastSuccess(R.string.user_login_success)
            f_2.a(binding.userCodeInput)
            loginMethodVM.gotoMain(requireActivity())
        }, onFail = {
            binding.userCodeInput.clear()
        })
    }

    override fun statusBarColor(): Int =
        R.color.user_white

    override fun statusLightMode(): Boolean =
        true
}
