/*
 * Shows a web page inside an AgentWeb view, with its title and address taken from the route's
 * autowired extras. The AgentWeb instance is built lazily on first use. That first use comes when
 * initView loads the url, so the binding's web container must already exist by then. Page scripts
 * can read the app language through the object registered as Language. The back key walks the web
 * history first and closes the screen only when there is nothing left to go back to.
 */
package com.evbelor.lib_colorprt.ui.web

import android.os.Build
import android.view.KeyEvent
import android.webkit.WebSettings
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtActivityWebBinding
import com.evbelor.lib_colorprt.utils.LanguageJsInterface
import com.just.agentweb.AgentWeb

@Route(path = "/colorprt/WebActivity")
class WebActivity : BaseBindingActivity<ColorprtActivityWebBinding>
    (ColorprtActivityWebBinding::inflate) {

    /**
     * Filled from the "title" extra by the matching ARouter syringe class; a null or empty value
     * keeps the default user-guide title.
     */
    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    /**
     * Filled from the "Url" extra and passed unchanged to the url loader in initView.
     */
    @JvmField
    @Autowired(name = "Url")
    var url: String? = null

    private val agentWeb: AgentWeb by lazy {
        // The -1 by -1 layout params are MATCH_PARENT, so the web view fills its container in both
        // directions.
        AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(R.color.colorprt_app_color)
            .setMainFrameErrorView(R.layout.colorprt_web_view_error, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .get().apply {
                agentWebSettings.webSettings.apply {
                    setSupportZoom(true)
                    //缓存
                    setAppCacheEnabled(true)
                    cacheMode = WebSettings.LOAD_DEFAULT
                    setBlockNetworkImage(false)
                    domStorageEnabled = true
                    //缓存表单信息
                    saveFormData = true
                    //自适应屏幕
                    loadWithOverviewMode = true
                    loadsImagesAutomatically = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    //自适应分辨率
                    useWideViewPort = true
                    //手势缩放
                    builtInZoomControls = true
                    //是否隐藏原生的缩放控件
                    displayZoomControls = false
                }
                //获取app的语言信息
                webCreator.webView.addJavascriptInterface(LanguageJsInterface(), "Language")
                // Mixed content is blocked so an HTTPS page loads no HTTP resources; the setting
                // exists only from API 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    agentWebSettings.webSettings.mixedContentMode =
                        WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
                webCreator.webView.requestFocusFromTouch()
            }
    }

    override fun getContentView(): Int = R.layout.colorprt_activity_web

    override fun initData() {
    }

    override fun initView() {
        binding.topbar.setTitle(R.string.colorprt_user_guide)
        // The resource title is set first, so a missing or empty extra still leaves a visible
        // title.
        if (!title.isNullOrEmpty()) {
            binding.topbar.setTitle(title)
        }
        binding.topbar.addLeftImageButton(
            R.drawable.colorprt_ic_home,
            R.id.colorprt_tabbar_btn_back
        )
            .setOnClickListener {
                finish()
            }
        // This is the first access to agentWeb, so this line also builds and configures the web
        // view before the load starts.
        agentWeb.urlLoader.loadUrl(url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When the history can go back, the key is consumed here; otherwise the screen finishes
        // and the event still reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (agentWeb.webCreator.webView.canGoBack()) {
                agentWeb.back()
                return true
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }


}
