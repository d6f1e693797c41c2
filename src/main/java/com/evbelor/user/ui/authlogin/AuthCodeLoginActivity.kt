/*
 * Hosts the two-step code login: a contact fragment and a check fragment share one container and
 * are switched with show and hide, never replace. The activity creates AuthCodeLoginViewModel with
 * its factory, and both fragments look it up on the activity, so all three share it. A successful
 * codeEvent moves to the check step. currentFragment records the visible step and decides what
 * back does.
 */
package com.evbelor.user.ui.authlogin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.user.R
import com.evbelor.user.databinding.UserActivityLoginAuthBinding
import com.evbelor.user.utils.InjectorUtil

import com.blankj.utilcode.util.LogUtils

@Route(path = "/User/AuthCodeLoginView")
class AuthCodeLoginActivity : BaseActivity<UserActivityLoginAuthBinding>(),
    AuthCodeContactFragment.OnFragmentInteractionListener {

    /**
     * Built with InjectorUtil's factory; load reads it before adding the fragments, which look it
     * up without a factory.
     */
    private val authVM: AuthCodeLoginViewModel by lazy {
        ViewModelProvider(this, InjectorUtil.getAuthFactory()).get(AuthCodeLoginViewModel::class.java)
    }

    /**
     * After recreation the fragment manager has already restored the tagged fragments, so they are
     * found by tag first. A new instance is made only when none exists, which avoids duplicates in
     * the container.
     */
    private val contactFragment: AuthCodeContactFragment by lazy {
        supportFragmentManager.findFragmentByTag(AuthCodeContactFragment::class.java.name) as? AuthCodeContactFragment
            ?: AuthCodeContactFragment()
    }
    private val checkFragment: AuthCodeCheckFragment by lazy {
        supportFragmentManager.findFragmentByTag(AuthCodeCheckFragment::class.java.name) as? AuthCodeCheckFragment
            ?: AuthCodeCheckFragment()
    }

    private var currentFragment : Fragment? = null

    override fun getLayoutId(): Int =
        R.layout.user_activity_login_auth

    override fun load() {
        handleEvent(authVM.codeEvent, success = { it: String? ->
            toastSuccess(it)
            toCheckView()
        }, error = {
            toastFailure(it ?: "UnKnow")
        })
        binding.userTb.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        binding.userTb.setBottomDividerAlpha(0)
        // On a fresh start both fragments are added in one transaction, with the check one hidden.
        // Otherwise they were restored, and the visible step is inferred: a hidden check fragment
        // means the contact step is showing.
        if (!contactFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.user_fl_container, contactFragment, AuthCodeContactFragment::class.java.name)
                    .add(R.id.user_fl_container, checkFragment, AuthCodeCheckFragment::class.java.name)
                    .hide(checkFragment)
                    .show(contactFragment)
                    .commit()
            currentFragment = contactFragment
        } else {
            currentFragment = if (checkFragment.isHidden) contactFragment else checkFragment
        }
    }

    override fun toCheckView() {
        // setCustomAnimations applies to the operations added after it, so the show and the hide
        // each get their own animation pair.
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .setCustomAnimations(R.anim.activity_translate_right_to_center, R.anim.activity_translate_center_to_right)
            .show(checkFragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .setCustomAnimations(R.anim.activity_translate_left_to_center,  R.anim.activity_translate_center_to_left)
            .hide(contactFragment)
            .commit()
        currentFragment = checkFragment
    }

    override fun onBackPressed() {
        LogUtils.d(currentFragment?.javaClass.toString())
        // From the check step, back returns to the contact step with mirrored animations and stays
        // in the activity. Only from the contact step does back leave the activity.
        if (currentFragment == checkFragment) {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .setCustomAnimations(R.anim.activity_translate_right_to_center, R.anim.activity_translate_center_to_right)
                .hide(checkFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .setCustomAnimations(R.anim.activity_translate_left_to_center,  R.anim.activity_translate_center_to_left)
                .show(contactFragment)
                .commit()
            currentFragment = contactFragment
        } else  {
            super.onBackPressed()
        }
    }

    override fun statusBarColor(): Int =
        R.color.user_white

    override fun statusLightMode(): Boolean =
        true
}
