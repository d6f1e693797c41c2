/*
 * Backs the login-method screen with layout drawables set once in init, routes to code or password
 * login, and a visitor login that posts its loading, success or error state to visitloginEvent.
 * The activity observes these events. On success it calls gotoMain, which picks the next screen,
 * passes along any shared file path and finishes the calling activity.
 */
package com.evbelor.user.ui.loginmethod

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.ext.bindViewModel
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.user.R
import com.evbelor.user.model.repository.UserRepository
import app.resource.Resource
import com.blankj.utilcode.util.UriUtils

class LoginMethodViewModel(
    application: Application
    , private val userRepository: UserRepository
) : KViewModel(application) {

    /**
     * Loaded from resources in init so the bound layout can read it straight away.
     */
    val logoDrawable = MutableLiveData<Drawable?>()

    val positiveBtnBg = MutableLiveData<Drawable?>()

    val negativeBtnBg = MutableLiveData<Drawable?>()

    val getOnkeyTokenEvent = MutableLiveData<Resource<String>>()

    /**
     * Watched by LoginMethodActivity, which goes to main on success and to auth-code login on
     * error.
     */
    val onKeyloginEvent = MutableLiveData<Resource<UserInfo>>()

    val visitloginEvent = MutableLiveData<Resource<UserInfo>>()

    init {
        logoDrawable.value = ContextCompat.getDrawable(application, R.drawable.res_login_logo_2)
        positiveBtnBg.value =
            ContextCompat.getDrawable(application, R.drawable.user_selector_btn_pressed)
        negativeBtnBg.value =
            ContextCompat.getDrawable(application, R.drawable.user_selector_btn_pressed_gray)
    }

    fun codeLogin() {
        ARouter.getInstance().build("/User/AuthCodeLoginView").navigation()
    }

    fun gotoMain(activity: Activity) {
        // Destination depends on ColorPrintUtil.type: null or empty opens printer selection, and
        // any other value opens main. Both routes carry the shared file path. CLEAR_TOP with
        // NEW_TASK brings back an existing instance and closes the activities above it.
        if (ColorPrintUtil.type.isNullOrEmpty()) {
            ARouter.getInstance().build("/dophoto/SelectPrinterActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("filePath", getFilePath(activity)).navigation()
        } else {
            ARouter.getInstance().build("/app/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("filePath", getFilePath(activity)).navigation()
        }
        // The calling screen is finished whichever route was chosen.
        activity.finish()
    }

    // Path of a file shared to the app through ACTION_SEND, or null
    private fun getFilePath(activity: Activity): String? {
        var selectFile: String? = null
        // Only an ACTION_SEND intent with a MIME type is read. A VIEW intent, or a SEND without a
        // type, gives null.
        if ("android.intent.action.SEND" == activity.getIntent().getAction()) {
            if (activity.getIntent().getType() != null) {
                val uri =
                    activity.getIntent().getParcelableExtra<Uri>("android.intent.extra.STREAM")
                // A missing stream extra, or a Uri that UriUtils can't map to a file, also gives
                // null.
                val path = uri?.let { UriUtils.uri2File(it)?.absolutePath }
                selectFile = path
            }
        }

        return selectFile
    }

    fun pwdLogin() {
        ARouter.getInstance().build("/User/PwdLoginView").navigation()
    }

    fun visitLogin(tourist_num: String) {
        // Loading is posted when the call is subscribed, before the repository replies. Success
        // with the UserInfo or an error then replaces it, and the activity reacts to that. The
        // chain is passed to bindViewModel with this view model.
        userRepository.touristLogin(tourist_num).asyncSingle()
            .doOnSubscribe { visitloginEvent.value = Resource.loading(R.string.user_login_ing) }.actionSingle(
                onSuccess = {
                    visitloginEvent.value = Resource.success(it)
                }, onError = { visitloginEvent.value = Resource.error(it) })
            .bindViewModel(this)
    }

}
