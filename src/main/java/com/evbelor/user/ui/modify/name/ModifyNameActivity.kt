/*
 * Lets the user change their username. load closes the screen if no UserInfo arrived, binds
 * ModifyNameViewModel to the layout, and seeds it with the current name and id. It then turns
 * modifyEvent into toasts. On success the new name goes back to the caller as the "UserName"
 * result extra before the screen closes.
 */
package com.evbelor.user.ui.modify.name

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.user.R
import com.evbelor.user.databinding.UserActivityModifyNameBinding
import com.evbelor.user.utils.InjectorUtil

/**
 * 修改用户名
 */
@Route(path = "/User/ModifyNameView")
class ModifyNameActivity : BaseActivity<UserActivityModifyNameBinding>() {

    /**
     * Filled from the intent extra keyed "User" by the injector class in this package; it stays
     * null if that extra is absent.
     */
    @Autowired(name = "User")
    @JvmField
    var user: UserInfo? = null

    private val modifyVM by lazy {
        ViewModelProviders.of(this, InjectorUtil.getModifyNameFactory()).get(ModifyNameViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_modify_name

    override fun load() {
        // This runs before anything touches the binding, so a screen opened without a user just
        // shows a toast and closes.
        if (user == null) {
            toastFailure(R.string.user_info_is_empty)
            finish()
            return
        }
        binding.modifyVM = modifyVM

        binding.userTb.setTitle(R.string.user_name)
        binding.userTb.addLeftBackImageButton().setOnClickListener { onBackPressed() }

        user?.let {
            modifyVM.oldName.value = it.username
            modifyVM.userId.value = it.userid
        }

        handleEvent(modifyVM.modifyEvent, success = { name ->
            toastSuccess(R.string.user_modify_name_success)
            val intent = Intent()
            intent.putExtra("UserName", name)
            setResult(Activity.RESULT_OK, intent)
            delayFinish()
        }, error = { msg ->
            toastFailure(msg)
        })
    }

    override fun statusBarColor(): Int = R.color.user_color_primaryDark

    override fun statusLightMode(): Boolean = true
}
