/*
 * Runs an EasyAR image-scanning screen. initView keeps the screen on and sets up the top bar. It
 * then starts the engine and checks the camera and image tracker, stopping at the first failure
 * with a toast. After those checks it creates a GLView and asks for camera permission, and a
 * stored flag decides whether a one-time reminder dialog appears. The pause and resume callbacks
 * forward to the GLView only when it exists.
 */
package com.evbelor.lib_colorprt.ui.ar

import android.Manifest
import android.view.ViewGroup
import android.view.WindowManager
import cn.easyar.CameraDevice
import cn.easyar.Engine
import cn.easyar.ImageTracker
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtActivityArScanBinding
import com.evbelor.lib_colorprt.utils.PermissionPageUtils
import com.evbelor.lib_colorprt.widget.ar.GLView
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

@Route(path = "/colorprt/ColorPrtARScanActivity")
class ColorPrtARScanActivity :
        BaseBindingActivity<ColorprtActivityArScanBinding>(ColorprtActivityArScanBinding::inflate) {
    /**
     * Stays null when initView stops at any of the three checks, so the lifecycle methods test it
     * before forwarding.
     */
    var glView: GLView? = null

    override fun getContentView(): Int {
        return R.layout.colorprt_activity_ar_scan
    }

    fun initTopBar() {
        binding.topbar.setTitle(resources.getString(R.string.colorprt_ar_scan))
        binding.topbar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.colorprt_tabbar_btn_back)
                .setOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun initView() {
        // 此处注意，长时间启用ar
        window.setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        initTopBar()
        val key: String = "YOUR_EASYAR_LICENSE_KEY"
        // Each early return below also skips the reminder block, so the arscan flag is not cleared
        // on such a run.
        if (!Engine.initialize(this, key)) {
            ToastUtils.s(this, "AR Initialization Failed")
            return
        }
        if (!CameraDevice.isAvailable()) {
            ToastUtils.s( this,"CameraDevice not available")
            return
        }
        if (!ImageTracker.isAvailable()) {
            ToastUtils.s( this,"ImageTracker not available.")
            return
        }
        // Created before the permission result arrives, so onPause and onResume forward to it even
        // when it is never attached to the preview.
        glView = GLView(this)
        RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe {
                    if (it) {
                        findViewById<ViewGroup>(R.id.preview).addView(
                                glView,
                                ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                )
                        )
                    } else {
                        ToastUtils.s( this,getString(R.string.colorprt_refuse_camera_need_open))
                        // When permission is refused, the system permission page opens and this
                        // screen closes, so reopening it runs every check again.
                        PermissionPageUtils(this).jumpPermissionPage()

                        finish()
                    }
                }
        //提醒注意事项----------S----------------------------------------------------------
        val ar_scan = SPUtils.getInstance().getBoolean("arscan", true);
        // Reads true when the key was never written, so the dialog shows on the first run that
        // gets this far. The put below then stores false whether or not the dialog was shown.
        if (ar_scan) {
            val dialog = MaterialDialog(this)
            setTheme(R.style.colorprt_MD_Dialog)
            dialog.cornerRadius(10f)
            dialog.title(R.string.colorprt_reminder)
            dialog.message(R.string.colorprt_tips_arscan)
            dialog.positiveButton(R.string.colorprt_sure) {
                dialog.dismiss()
            }
            dialog.show()
        }
        SPUtils.getInstance().put("arscan", false);
    }

    override fun onPause() {
        // The view is paused before super.onPause and resumed after super.onResume, mirroring the
        // activity's own order.
        if (null != glView) {
            glView?.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (null != glView) {
            glView?.onResume()
        }
    }
}
