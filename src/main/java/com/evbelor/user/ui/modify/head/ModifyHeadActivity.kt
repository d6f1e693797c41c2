/*
 * Lets the user replace their head image by picking from the gallery or taking a photo, each
 * cropped under a circular mask and compressed, then passing the resulting file path to
 * ModifyHeadViewModel.commit. The user comes in as a routed extra, and load rejects a missing one
 * before wiring any button. Upload and modify progress arrives through modifyEvent. On success the
 * activity deletes the picker's cache files, returns the new address under "HeadUrl" with
 * RESULT_OK, and closes. The three lazy styles are shared by both picker launches.
 */
package com.evbelor.user.ui.modify.head

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.lib_colorprt.ext.getFinalPath
import com.evbelor.lib_colorprt.widget.GlideEngine
import com.evbelor.user.R
import com.evbelor.user.databinding.UserActivityModifyHeadBinding
import com.evbelor.user.utils.InjectorUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.PictureFileUtils
import com.blankj.utilcode.util.LogUtils

/**
 * Other modules open this screen by this path, passing the user under the "User" key read by
 * ModifyHeadActivity$$ARouter$$Autowired.
 */
@Route(path = "/User/ModifyHeadView")
class ModifyHeadActivity : BaseActivity<UserActivityModifyHeadBinding>()
{
    /**
     * Set from the intent's "User" extra by ModifyHeadActivity$$ARouter$$Autowired.inject; it
     * stays null when the caller omitted it, which load treats as fatal.
     */
    @Autowired(name = "User")
    @JvmField
    var user: UserInfo? = null
    /**
     * Built lazily through the InjectorUtil factory and scoped to this activity by
     * ViewModelProviders, so the same instance survives configuration changes and serves both load
     * and onActivityResult.
     */
    private val modifyVM: ModifyHeadViewModel by lazy {
        ViewModelProviders.of(this, InjectorUtil.getModifyHeadFactory()).get(ModifyHeadViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_modify_head

    override fun statusBarColor() = R.color.user_transparent
    override fun statusLightMode() = true

    /**
     * Gallery launch limited to a single image with an in-grid camera tile; the chosen file comes
     * back to onActivityResult under CHOOSE_REQUEST, and the screen is locked to portrait, hence
     * the lint suppression.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun startSelectImage() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .imageEngine(GlideEngine.createGlideEngine())
            .isAndroidQTransform(true)
            .setPictureStyle(pictureStyle)
            .setPictureCropStyle(cropStyle)
            .setPictureWindowAnimationStyle(windowStyle)
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(0)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .enableCrop(true)// 是否裁剪
            .circleDimmedLayer(true)// 是否圆形裁剪
            .showCropFrame(false)// 是否显示裁剪矩形边框
            .showCropGrid(false)// 是否显示裁剪矩形网格
            .compress(true)// 是否压缩
            .minimumCompressSize(100)// 小于多少kb的图片不压缩
            .synOrAsy(false)//同步true或异步false 压缩
            .forResult(PictureConfig.CHOOSE_REQUEST)   //结果回调onActivityResult code
    }

    /**
     * Lazy because ContextCompat colour lookups need the activity's context, which is not yet
     * attached while field initialisers run.
     */
    private val pictureStyle: PictureParameterStyle by lazy {
        PictureParameterStyle().apply {
            isChangeStatusBarFontColor = true
            isOpenCompletedNumStyle = true
            isOpenCheckNumStyle = false//是否显示数字勾选效果
            pictureStatusBarColor = Color.WHITE
            pictureTitleBarBackgroundColor = Color.WHITE
            pictureTitleUpResId = R.mipmap.user_arrow_up
            pictureTitleDownResId = R.mipmap.user_arrow_down
            pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval
            pictureLeftBackIcon = R.mipmap.user_back
            pictureTitleTextColor = ContextCompat.getColor(this@ModifyHeadActivity, R.color.user_black)
            pictureBottomBgColor = ContextCompat.getColor(this@ModifyHeadActivity, R.color.user_gray_light)
            picturePreviewTextColor = ContextCompat.getColor(this@ModifyHeadActivity, R.color.user_black)
            pictureUnPreviewTextColor = ContextCompat.getColor(this@ModifyHeadActivity, R.color.user_gray)
            pictureCompleteTextColor = ContextCompat.getColor(this@ModifyHeadActivity, R.color.user_black)
            pictureUnCompleteTextColor = ContextCompat.getColor(this@ModifyHeadActivity, R.color.user_gray)
            // 预览界面底部背景颜色
            picturePreviewBottomBgColor = ContextCompat.getColor(this@ModifyHeadActivity, R.color.picture_color_white)
            pictureOriginalControlStyle = R.drawable.picture_original_checkbox
            pictureOriginalFontColor = ContextCompat.getColor(
                this@ModifyHeadActivity,
                R.color.user_gray_dark
            )
            pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete
            // 隐藏外部预览删除按钮
            pictureExternalPreviewGonePreviewDelete = true
        }
    }

    /**
     * Crop screen colours are two whites and a black, and the status-bar font flag is reused from
     * pictureStyle so the picker and crop screens agree.
     */
    private val cropStyle: PictureCropParameterStyle by lazy {
        PictureCropParameterStyle(
            ContextCompat.getColor(
                this@ModifyHeadActivity,
                R.color.user_white
            ),
            ContextCompat.getColor(
                this@ModifyHeadActivity,
                R.color.user_white
            ),
            ContextCompat.getColor(
                this@ModifyHeadActivity,
                R.color.user_black
            ),
            pictureStyle.isChangeStatusBarFontColor
        )
    }

    /**
     * All picker windows enter from the right and leave to the right.
     */
    private val windowStyle: PictureWindowAnimationStyle by lazy {
        PictureWindowAnimationStyle().apply {
            ofAllAnimation(R.anim.activity_translate_right_to_center, R.anim.activity_translate_center_to_right)
        }
    }

    /**
     * Without a user there is no id to submit, so the screen reports the error and closes; the
     * return keeps the later user!! calls from being reached.
     */
    override fun load() {
        if (user==null)
        {
            toastFailure(R.string.user_info_is_empty)
            finish()
            return
        }
        // The id also goes into the view model's LiveData for the bound layout, while commit
        // receives it straight from user.
        binding.modifyVM = modifyVM
        modifyVM.userId.value = user!!.userid
        // Both dismiss paths go through onBackPressed so the slide-down exit animation always
        // plays.
        binding.userOther.setOnClickListener { onBackPressed() }
        binding.userTvCancel.setOnClickListener { onBackPressed() }
        binding.userTvPick.setOnClickListener { startSelectImage() }
        // Same crop and compression settings as startSelectImage, but orientation is left
        // unspecified and rotation is disabled in the crop screen; the result also uses
        // CHOOSE_REQUEST, so both sources share one handler.
        binding.userTvTake.setOnClickListener {
            PictureSelector.create(this@ModifyHeadActivity)
                .openCamera(PictureMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(GlideEngine.createGlideEngine())
                .isAndroidQTransform(true)
                .setPictureStyle(pictureStyle)
                .setPictureCropStyle(cropStyle)
                .setPictureWindowAnimationStyle(windowStyle)
                .enableCrop(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .rotateEnabled(false)
                .compress(true)
                .minimumCompressSize(100)
                .synOrAsy(false)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
        // the loading callback keeps its default
        handleEvent(modifyVM.modifyEvent, success = {
            PictureFileUtils.deleteAllCacheDirFile(this)
            toastSuccess(R.string.user_modify_success)
            val intent = Intent()
            intent.putExtra("HeadUrl",it)
            setResult(RESULT_OK,intent)
            onBackPressed()
        }) {
            // Reached for both error kinds the view model emits: the modify call's own error and
            // the fixed image-upload failure message.
            toastFailure(it)
        }
    }

    /**
     * Only successful CHOOSE_REQUEST results act; a cancelled picker returns another result code
     * and leaves the screen open with nothing uploaded. Every returned path is logged, but only
     * the first is committed; the gallery allows at most one, so picking one cropped image yields
     * a one-item list whose getFinalPath value goes to commit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK)
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (media in selectList) {
                        LogUtils.d(media.getFinalPath())
                    }
                    modifyVM.commit(user!!.userid,selectList.first().getFinalPath())
                }
            }
    }

    /**
     * The 0 means no animation for the screen being returned to, while this one slides out with
     * user_anim_push_bottom_out.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition( 0, R.anim.user_anim_push_bottom_out);
    }
}
