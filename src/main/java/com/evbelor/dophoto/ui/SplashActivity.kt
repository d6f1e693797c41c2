/*
 * Routes the launch: while the "isFirst" preference is unset or true it opens the guide; otherwise
 * it opens the login method screen. In both cases it then finishes itself.
 */
package com.evbelor.dophoto.ui

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.evbelor.dophoto.databinding.ActivitySplashBinding
import com.prt.colorprt.global.release.R

/**
 * The launcher: the guide on a first run (until the home screen clears "isFirst"), the login
 * method screen otherwise.
 */
@Route(path = "/dophoto/SplashActivity")
class SplashActivity : AppCompatActivity() {
    /**
     * The binding is created with no view. onCreate gives it the inflated layout before root is
     * read.
     */
    private val binding = ActivitySplashBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with a null parent drops the layout params of the layout's root element.
        binding.rootView = layoutInflater.inflate(R.layout.activity_splash, null) as RelativeLayout
        setContentView(binding.root)
        // The default of true means that a fresh install, where the key was never written, goes to
        // the guide.
        if (SPUtils.getInstance().getBoolean("isFirst", true)) {
            ARouter.getInstance().build("/dophoto/GuideActivity").navigation(this)
        } else {
            ARouter.getInstance().build("/User/LoginMethodView").navigation(this)
        }
        // The splash finishes whichever way it routed, so back from the next screen leaves the app
        // instead of returning here.
        finish()
    }
}
