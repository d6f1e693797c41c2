/*
 * Scans QR codes with the camera and hands a matching security code back to the caller as the
 * "code" extra with RESULT_OK. The camera and spotting start in onResume and stop in onPause, and
 * onDestroy releases the scanner view. Every decoded result vibrates the device; one that fails
 * the pattern opens a retry dialog whose dismissal starts scanning again. initData shows a notice
 * dialog unless the user has opted out through a stored preference flag.
 */
package com.evbelor.lib_colorprt.ui.scan

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Vibrator
import android.widget.Button

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtActivityScanQrcodeBinding
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

@Route(path = "/colorprt/ScanAuthCodeActivity")
class ScanAuthCodeActivity : BaseBindingActivity<ColorprtActivityScanQrcodeBinding>(ColorprtActivityScanQrcodeBinding::inflate), QRCodeView.Delegate {

    /**
     * Accepts exactly 16 hex digits, optionally followed by one letter a to c in either case;
     * 0123456789abcdefB matches, while a 15-digit string or one ending in d does not.
     */
    private val regex by lazy { Regex("^[0-9a-fA-F]{16}[a-cA-C]?$") }

    override fun getContentView(): Int = R.layout.colorprt_activity_scan_qrcode

    override fun initView() {
        binding.topbar.setTitle(R.string.colorprt_security_code_scanning)
        binding.topbar.addLeftBackImageButton().setOnClickListener { finish() }

        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe {

                }
    }

    override fun initData() {
        // Defaults to true, so the notice keeps appearing until the opt-out button stores false.
        if (SPUtils.getInstance().getBoolean("showScanSecurityDialog", true)) {
            showScanSecurityCodeDialog()
        }
    }

    override fun onDestroy() {
        binding.zxingview.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        binding.zxingview.stopCamera()
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        binding.zxingview.setDelegate(this)
        // Lets codes decode anywhere in the preview, not only inside the scan box.
        binding.zxingview.scanBoxView.isOnlyDecodeScanBoxArea = false
        binding.zxingview.startCamera()
        binding.zxingview.startSpotAndShowRect()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {}

    override fun onScanQRCodeOpenCameraError() {
        ToastUtils.s(this, getString(R.string.colorprt_open_camera_error))
    }

    override fun onScanQRCodeSuccess(result: String) {
        vibrate()

        if (regex.matches(result)) {
            val intent = Intent()
            intent.putExtra("code", result)
            // The result is set before onBackPressed so it is in place when the activity closes.
            setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        } else {

            MaterialDialog(this).show {
                setTheme(R.style.colorprt_MD_Dialog)
                cornerRadius(10f)
                // Back presses and outside taps are disabled, so only the retry button closes the
                // dialog.
                cancelable(false)
                cancelOnTouchOutside(false)
                message(R.string.colorprt_scan_err)
                positiveButton(R.string.colorprt_retry) {
                    this.dismiss()
                }
            }.apply {
                // Starts the camera and spotting again whenever the dialog goes away, so scanning
                // resumes after a rejected code.
                setOnDismissListener {
                    if (this@ScanAuthCodeActivity.binding.zxingview != null) {
                        binding.zxingview.startCamera()
                        binding.zxingview.startSpotAndShowRect()
                    }
                }
            }
        }

    }

    private fun vibrate() {
        val vibrator = getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
        // A 100 ms pulse for every decoded code, valid or not.
        vibrator.vibrate(100)
    }

    /**
     * 显示扫描二维码注意事项弹窗
     */
    private fun showScanSecurityCodeDialog() {
        val dialog = MaterialDialog(this)
        dialog.apply {
            setTheme(R.style.colorprt_MD_Dialog)
            cornerRadius(10f)
            cancelable(false)
            cancelOnTouchOutside(false)
            customView(R.layout.colorprt_dialog_scan_security, scrollable = false, noVerticalPadding = true,
                    horizontalPadding = false, dialogWrapContent = false)
        }
        dialog.show()
        // Each button is looked up in the custom layout; if one isn't found, its click handler is
        // simply not attached.
        dialog.findViewById<Button>(R.id.btn_iKnown)?.apply {
            setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.findViewById<Button>(R.id.btn_noShow)?.apply {
            setOnClickListener {
                // Writes the opt-out synchronously with commit, so later initData calls skip the
                // notice.
                SPUtils.getInstance().put("showScanSecurityDialog", false, true)
                dialog.dismiss()
            }
        }
    }
}
