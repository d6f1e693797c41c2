/*
 * Lists the user's VIP top-up records. The user comes in through the router extra "User", and load
 * closes the screen if it is missing. Otherwise load queries the first page and maps
 * queryVipRecordEvent states onto a multi-state view that shows loading, empty, content or error.
 * pageNow decides whether results replace the list or are appended, and the error view's retry
 * queries pageNow again.
 */
package com.evbelor.user.ui.vip.record

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.lib.mvvm.state.default_.DefaultEmptyElement
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.user.R
import com.evbelor.user.adapter.VipRecordAdapter
import com.evbelor.user.databinding.UserActivityVipRecordBinding
import com.evbelor.user.utils.InjectorUtil
import app.state.StatePresenter
import ui.multistate.ContentStateView
import ui.multistate.ErrorStateView
import ui.multistate.LoadingStateView

@Route(path = "/User/VipRecordView")
class VipRecordActivity : BaseActivity<UserActivityVipRecordBinding>() {

    /**
     * All four state views are attached to binding.userMsv and are switched only through
     * multiState.
     */
    private val contentElement by lazy { ContentStateView(binding.userMsv) }
    private val emptyElement by lazy { DefaultEmptyElement(binding.userMsv) }
    private val errorElement by lazy {
        // 出错时点击重新查询当前页
        ErrorStateView(binding.userMsv) {
            viewModel.queryRecord(user!!.userid, pageNow, PAGE_SIZE)
        }
    }
    private val loadingElement by lazy { LoadingStateView(binding.userMsv) }
    private val multiState by lazy {
        StatePresenter(loadingElement, contentElement, emptyElement, errorElement)
    }


    @JvmField
    @Autowired(name = "User")
    var user: UserInfo? = null

    private val adapter by lazy {
        VipRecordAdapter()
    }

    internal val viewModel by lazy {
        ViewModelProvider(this, InjectorUtil.getVipRecordFactory()).get(VipRecordViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_vip_record

    var pageNow = 1

    override fun load() {
        // Later code, including the retry callback, reads user with !!, so a null user must stop
        // here.
        if (user == null) {
            toastFailure(R.string.user_info_is_empty)
            finish()
            return
        }
        binding.userTb.setTitle("充值记录")
        binding.userTb.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        viewModel.queryRecord(user!!.userid, 1, 10)
        handleEvent(viewModel.queryVipRecordEvent, loading = {
            multiState.showLoading("查询中")
        }, success = {
            it?.apply {
                when {
                    dataList.isEmpty() -> multiState.showEmpty()
                    else -> {
                        multiState.showContent()
                        // Page 1 replaces the adapter contents and any later page is appended; for
                        // example, pageNow 2 adds its rows after those of page 1.
                        if (pageNow == 1) {
                            adapter.setNewData(it.dataList)
                        } else {
                            adapter.addData(it.dataList)
                        }
                    }
                }
            }
        }, error = {
            multiState.showError(it ?: "")
        })
    }

    companion object {
        private const val PAGE_SIZE = 20
    }


    override fun statusBarColor(): Int {
        return R.color.user_white
    }

    override fun statusLightMode(): Boolean {
        return true
    }

}
