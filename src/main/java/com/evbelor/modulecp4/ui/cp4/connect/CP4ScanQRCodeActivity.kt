/*
 * Lets the user scan a QR code with the camera and returns its text to the caller. Each resume
 * sets this activity as the scanner view's delegate and starts the camera and spotting. Each pause
 * stops the camera, and destroy releases the view, so decoding runs only while the screen is in
 * front. A decoded string must contain "S:", "T:" and "P:". Otherwise an error dialog offers a
 * retry. An accepted string goes back under the "qrcode" extra with RESULT_OK, and the activity
 * finishes. The help dialog opens by itself only on the first launch.
 */
package com.evbelor.modulecp4.ui.cp4.connect

import android.content.Intent
import android.os.Vibrator
import android.widget.Button
import android.widget.TextView

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.databinding.Modulecp4ActivityScanQrcodeBinding
import com.luck.picture.lib.tools.ToastUtils

import com.qmuiteam.qmui.widget.dialog.QMUIDialog

@Route(path = "/cp4/CP4ScanQRCodeActivity")
class CP4ScanQRCodeActivity: BaseBindingActivity<Modulecp4ActivityScanQrcodeBinding>(Modulecp4ActivityScanQrcodeBinding::inflate), QRCodeView.Delegate {
    override fun getContentView(): Int {
       return R.layout.modulecp4_activity_scan_qrcode
    }

    override fun initData() {

        // The flag defaults to true, so the dialog shows when the key was never stored. It is
        // written false right after, so later launches skip it unless the topbar help button is
        // pressed.
        if (SPUtils.getInstance().getBoolean("scan_code_first_show_help", true)){
            showHelpDialog()
            SPUtils.getInstance().put("scan_code_first_show_help", false)
        }
    }

    override fun initView() {
        binding.topbar.setTitle(R.string.modulecp4_scan)
        binding.topbar.addLeftBackImageButton().setOnClickListener { finish() }

        binding.topbar.addRightTextButton(R.string.modulecp4_help,R.id.modulecp4_topbar_right_about_button).setOnClickListener {
            showHelpDialog()
        }
    }

    fun showHelpDialog() {
        val dialog = MaterialDialog(this)
        dialog.context.setTheme(R.style.colorprt_MD_Dialog)
        dialog.cornerRadius(10F)

        // Tapping outside does nothing, so the btn_iKnown button is the way the user closes it.
        dialog.cancelOnTouchOutside(false)
        dialog.customView(R.layout.modulecp4_dialog_help_scan, null, false, true, false, false)
        dialog.findViewById<Button>(R.id.btn_iKnown).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.modulecp4_help)
        dialog.show()
    }

    override fun onDestroy() {
        binding.zxingView.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    override fun onPause() {
        binding.zxingView.stopCamera() // 关闭摄像头预览
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.zxingView.setDelegate(this)
        // Decoding uses the whole preview frame, not only the area inside the drawn scan box.
        binding.zxingView.scanBoxView.setOnlyDecodeScanBoxArea(false)
        binding.zxingView.startCamera()

        binding.zxingView.startSpotAndShowRect() // 显示扫描框，并且开始识别
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    /**
     * Only a toast is shown; the activity stays open on a failed camera start.
     */
    override fun onScanQRCodeOpenCameraError() {
        ToastUtils.s(this, getString(R.string.modulecp4_open_camera_error))
    }

    override fun onScanQRCodeSuccess(result: String) {
        vibrate()
        // The check looks only for the three substrings, in any order and with any values around
        // them. An empty result or one missing any marker takes the error branch.
        if (StringUtils.isEmpty(result) || !result.contains("S:") || !result.contains("T:") || !result.contains("P:")) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.modulecp4_qrcode_err)
                .addAction(R.string.modulecp4_retry_scan) { dialog, _ ->
                    dialog.dismiss()
                    // Retry restarts spotting and the scan rectangle so the user can scan again
                    // without leaving the screen.
                    binding.zxingView.startSpotAndShowRect()
                }.show()
                // Closing the dialog with back or a tap outside also goes on scanning.
                .setOnCancelListener { binding.zxingView.startSpotAndShowRect() }
        } else {
            val intent = Intent()
            // The caller reads the raw scanned text from the "qrcode" extra.
            intent.putExtra("qrcode",result)
            setResult(RESULT_OK,intent)
            finish()
        }

    }

    /**
     * 振动
     */
    fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Uses the single-duration overload, which takes milliseconds, so each accepted or
        // rejected scan gives a 100 ms buzz.
        vibrator.vibrate(100)
    }
}
