/*
 * First step of code login. It binds the shared AuthCodeLoginViewModel to the layout and asks it
 * to check the login history once data loads. It requires its host to implement
 * OnFragmentInteractionListener. It keeps the host as listener only between onAttach and onDetach.
 */
package com.evbelor.user.ui.authlogin

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evbelor.lib.mvvm.view.BaseFragment
import com.evbelor.user.R
import com.evbelor.user.databinding.UserFragmentAuthContactBinding
import com.evbelor.user.ui.loginmethod.LoginMethodViewModel
import com.evbelor.user.utils.InjectorUtil

class AuthCodeContactFragment : BaseFragment<UserFragmentAuthContactBinding>() {

    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null
    /**
     * Looked up on the activity without a factory, so this is the same instance that
     * AuthCodeLoginActivity creates and that the check fragment uses.
     */
    private val authVM: AuthCodeLoginViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthCodeLoginViewModel::class.java)
    }

    private val loginMethodVM: LoginMethodViewModel by lazy {
        ViewModelProviders.of(this, InjectorUtil.getOneKeyLoginFactory())
            .get(LoginMethodViewModel::class.java)
    }

    /**
     * AuthCodeLoginActivity implements this; its toCheckView hides this fragment and shows the
     * code-entry fragment.
     */
    interface OnFragmentInteractionListener {
        fun toCheckView()
    }

    override val layoutId: Int get() =
        R.layout.user_fragment_auth_contact

    override fun loadData() {
        binding.apply {
            this.authVM = this@AuthCodeContactFragment.authVM
        }
        authVM.checkLoginHistory()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity becomes the listener, and a host without the interface is rejected
        // when the fragment attaches.
        if (context is OnFragmentInteractionListener) {
            onFragmentInteractionListener = context
        } else {
            throw RuntimeException(AuthCodeContactFragment::class.java.name + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity after detaching.
        onFragmentInteractionListener = null
    }

    override fun statusBarColor(): Int =
        R.color.user_white

    override fun statusLightMode(): Boolean =
        true
}
