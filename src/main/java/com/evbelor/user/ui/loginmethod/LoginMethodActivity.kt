/*
 * Login-method screen that binds LoginMethodViewModel to its layout and watches the one-key and
 * visitor login results. On success it shows a toast and leaves through gotoMain; on failure it
 * shows the error and opens the auth-code login route. The visitor button derives an identifier
 * from the device and starts visitLogin, whose result comes back through visitloginEvent. The back
 * key is taken over by a two-press exit, where a delayed handler message clears the pending-exit
 * flag.
 */
package com.evbelor.user.ui.loginmethod

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.user.R
import com.evbelor.user.databinding.UserActivityLoginMethodBinding
import com.evbelor.user.utils.EncryptionUtils
import com.evbelor.user.utils.InjectorUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import dialog.progress.ProgressDialog
import ext.toast

@Route(path = "/User/LoginMethodView")
class LoginMethodActivity : BaseActivity<UserActivityLoginMethodBinding>() {

    /**
     * Filled from the "TarRouter" intent extra by the ARouter syringe class when injection runs,
     * and left null if the extra is absent.
     */
    @Autowired(name = "TarRouter")
    @JvmField
    var targetRouter: String? = null
    var rxPermission: RxPermissions? = null
    private var isExit: Boolean = false

    /**
     * Built lazily on first access, which happens in load(); the factory from InjectorUtil
     * supplies the application and repository it needs.
     */
    private val loginMethodVM: LoginMethodViewModel by lazy {
        ViewModelProviders.of(this, InjectorUtil.getOneKeyLoginFactory())
            .get(LoginMethodViewModel::class.java)
    }
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this)
    }
    var isAgree: Boolean = false

    override fun statusBarColor(): Int = R.color.user_color_primaryDark

    override fun statusLightMode(): Boolean = true

    override fun getLayoutId(): Int = R.layout.user_activity_login_method

    @SuppressLint("MissingPermission")
    override fun load() {
        binding.loginMethodVM = loginMethodVM
        rxPermission = RxPermissions(this)
        // One-key login outcome: success shows a toast and hands off to gotoMain, which also
        // finishes this screen; an error shows a toast and falls back to auth-code login.
        handleEvent(
            loginMethodVM.onKeyloginEvent, success = {
                toastSuccess(R.string.user_login_success)
                loginMethodVM.gotoMain(this)
            }, error = {
                toastFailure(it)
                ARouter.getInstance().build("/User/AuthCodeLoginView").navigation()
            }
        )
        // Visitor login is handled the same way as one-key login, so both paths end on the same
        // screens.
        handleEvent(
            loginMethodVM.visitloginEvent, success = {
                toastSuccess(R.string.user_login_success)
                loginMethodVM.gotoMain(this)
            }, error = {
                toastFailure(it)
                ARouter.getInstance().build("/User/AuthCodeLoginView").navigation()
            }
        )
        findViewById<Button>(R.id.tv_visit_login).setOnClickListener {
            // The device-derived code is the tourist number sent to the repository, and the reply
            // arrives through visitloginEvent above.
            var tourist_num = EncryptionUtils.getUniqueIdentificationCode(baseContext)
            LogUtils.i("tourist_num = $tourist_num")
            loginMethodVM.visitLogin(tourist_num)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes back, so the default finish never runs; every other key goes to
        // the superclass.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    // Back must be pressed twice within two seconds to leave the screen
    private fun exit() {
        if (!isExit) {
            isExit = true
            toast(R.string.user_press_again_and_exit)
            // Message 0 resets isExit after 2000 ms. Presses at 0 s and 1.5 s finish the screen;
            // presses at 0 s and 2.5 s only show the toast twice.
            mHandler.sendEmptyMessageDelayed(0, 2000)
        } else {
            finish()
        }
    }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, the main thread
     * here, so isExit is only touched on that thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            isExit = false
        }
    }

    private fun showProtocolDialog() {
        MaterialDialog(this)
            .show {
                // The dialog can't be dismissed by back or an outside touch.
                cancelable(false)
                cancelOnTouchOutside(false)
                cornerRadius(15f)
                message(text = "123123")
                positiveButton(text = "同意") {
                    // The choice is stored under "isAgree" in the default SPUtils store; refusing
                    // also closes the screen.
                    SPUtils.getInstance().put("isAgree", true)
                    dismiss()
                }
                negativeButton(text = "拒绝") {
                    SPUtils.getInstance().put("isAgree", false)
                    dismiss()
                    finish()
                }
            }
    }

}
