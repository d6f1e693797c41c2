/*
 * Lets the user check for a framework update and then send a command to the printer. The update
 * button asks the view model to check model "CP4000L". The observed result is shown in the text
 * view and its address is kept. The send button passes that address to CP4Helper.
 */
package com.evbelor.modulecp4.ui.cp4.update

import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.discovery.FrameworkProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.databinding.Modulecp4ActivityFrameworkBinding
import com.luck.picture.lib.tools.ToastUtils

@Route(path = "/cp4/framework")
class FrameworkActivity :
    BaseBindingActivity<Modulecp4ActivityFrameworkBinding>(Modulecp4ActivityFrameworkBinding::inflate) {

    /**
     * Created on first use with FrameworkProvider's factory, so the view model gets its
     * repository.
     */
    val frameworkViewModel: FrameworkViewModel by lazy {
        ViewModelProviders.of(this,FrameworkProvider.createFrameworkFactory())[FrameworkViewModel::class.java]
    }

    /**
     * Stays null until a successful result arrives, so a send before that passes null.
     */
    var address: String? = null

    fun onUpdateClick(view: View) {
      frameworkViewModel.checkUpdate("CP4000L")
    }

    fun onSendCommandClick(view: View) {
        CP4Helper.instance.sendString(address)
        // The message is set right after sending, without waiting for any reply.
        binding.tvMsg.text = resources.getString(R.string.res_send_update_command)
    }


    override fun getContentView(): Int {
        return R.layout.modulecp4_activity_framework
    }

    override fun initData() {
        binding.btnUpdate.setOnClickListener(this::onUpdateClick)
        binding.btnUpdateCmd.setOnClickListener(this::onSendCommandClick)
    }

    override fun initView() {
        // Lets the message scroll when the update data is longer than the view.
        binding.tvMsg.movementMethod = ScrollingMovementMethod.getInstance()
        handleData(frameworkViewModel.updateResult, success = {
            ToastUtils.s(this,it.toString())
            binding.tvMsg.text = "$it\n"
            address = it?.address

        }, error = {
            ToastUtils.s(this,it)
        })
    }

}
