/*
 * Shows three guide pages in a banner and leaves for the login method screen once the user taps
 * enter.
 */
package com.evbelor.dophoto.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.dophoto.databinding.ActivityGuideBinding
import com.prt.colorprt.global.release.R

/**
 * First-run guide: three pages in a banner; the enter button on the last one opens the login
 * method screen.
 */
@Route(path = "/dophoto/GuideActivity")
class GuideActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The pages are inflated in the order guide_1, guide_2, guide_3 with the banner as parent
        // but not attached, because setData adds them itself.
        binding.bannerGuide.setData(listOf(R.layout.guide_1, R.layout.guide_2, R.layout.guide_3).map {
            layoutInflater.inflate(it, binding.bannerGuide, false)
        })
        // The id names the enter button inside the last page layout.
        binding.bannerGuide.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, 0) {
            ARouter.getInstance().build("/User/LoginMethodView").navigation(this)
            // Finishing removes the guide from the back stack, so back from the login screen does
            // not return to it.
            finish()
        }
    }
}
