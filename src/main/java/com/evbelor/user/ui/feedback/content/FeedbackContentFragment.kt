/*
 * Lets the user write feedback, attach up to three images and submit it through the view model.
 * The image list held in feedbackContentVM.feedbackImageList is one shared list: the adapter, the
 * picker's preselection and the preview all read it, and picker results are written into it in
 * place. After a successful commit, the fragment clears the picker's cache files and tells the
 * host activity. onAttach enforces that the host implements OnFragmentInteractionListener.
 */
package com.evbelor.user.ui.feedback.content

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.evbelor.lib.mvvm.view.BaseFragment
import com.evbelor.lib.view.OperationDialog
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.widget.GlideEngine
import com.evbelor.user.R
import com.evbelor.user.adapter.FeedbackImageAdapter
import com.evbelor.user.databinding.UserFragmentFeedbackContentBinding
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
 * 意见反馈内容编写Fragment
 */
class FeedbackContentFragment : BaseFragment<UserFragmentFeedbackContentBinding>() {

    /**
     * Assigned in loadData; onActivityResult calls notifyDataSetChanged on it, so it must be set
     * before any picker result arrives.
     */
    private lateinit var adapter: FeedbackImageAdapter
    /**
     * Set in onAttach and cleared in onDetach; the success callback is skipped while it is null.
     */
    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null

    /**
     * Scoped to this fragment and built by the factory from InjectorUtil; the first access in
     * loadData binds it to the layout.
     */
    internal val feedbackContentVM by lazy {
        ViewModelProviders.of(this, InjectorUtil.getFeedbackFactory())
            .get(FeedbackContentViewModel::class.java)
    }

    /**
     * Built once and reused; its confirm action is set again on each click of the commit button.
     */
    private val operationDialog by lazy {
        OperationDialog(requireContext())
            .setTitleRes(R.string.user_tip)
            .setMessage(R.string.user_whether_commit_feedback)
            .setLeftOperation(R.string.user_cancel)
    }

    /**
     * Shared by the gallery and the external preview. It is lazy because requireContext needs the
     * fragment to be attached, which is true by the time startSelectImage or onPreview runs.
     */
    private val pictureStyle by lazy {
        PictureParameterStyle().also {
            it.isChangeStatusBarFontColor = true
            it.isOpenCompletedNumStyle = true
            it.isOpenCheckNumStyle = false
            it.pictureStatusBarColor = Color.WHITE
            it.pictureTitleBarBackgroundColor = Color.WHITE
            it.pictureTitleUpResId = R.mipmap.user_arrow_up
            it.pictureTitleDownResId = R.mipmap.user_arrow_down
            it.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval
            it.pictureLeftBackIcon = R.mipmap.user_back
            it.pictureTitleTextColor = ContextCompat.getColor(requireContext(), R.color.user_black)
            it.pictureCheckedStyle = R.drawable.picture_checkbox_selector
            it.pictureBottomBgColor = ContextCompat.getColor(requireContext(), R.color.user_gray_light)
            it.picturePreviewTextColor = ContextCompat.getColor(requireContext(), R.color.user_black)
            it.pictureUnPreviewTextColor = ContextCompat.getColor(requireContext(), R.color.user_gray)
            it.pictureCompleteTextColor = ContextCompat.getColor(requireContext(), R.color.user_black)
            it.pictureUnCompleteTextColor = ContextCompat.getColor(requireContext(), R.color.user_gray)
            it.picturePreviewBottomBgColor = ContextCompat.getColor(requireContext(), R.color.picture_color_white)
            it.pictureOriginalControlStyle = R.drawable.picture_original_checkbox
            it.pictureOriginalFontColor = ContextCompat.getColor(requireContext(), R.color.user_gray_dark)
            it.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete
            it.pictureExternalPreviewGonePreviewDelete = true    // 是否显示预览删除按钮
        }
    }

    /**
     * Its last argument reads pictureStyle, so building cropStyle also builds pictureStyle.
     */
    private val cropStyle by lazy {
        PictureCropParameterStyle(
            ContextCompat.getColor(requireContext(), R.color.user_white),
            ContextCompat.getColor(requireContext(), R.color.user_white),
            ContextCompat.getColor(requireContext(), R.color.user_black),
            pictureStyle.isChangeStatusBarFontColor
        )
    }

    private val windowStyle by lazy {
        PictureWindowAnimationStyle().apply {
            ofAllAnimation(
                R.anim.activity_translate_right_to_center,
                R.anim.activity_translate_center_to_right
            )
        }
    }

    /**
     * 打开图片选择框
     */
    private fun startSelectImage() {
        // Opens the image gallery in multiple mode with at most 3 picks, plus a camera option. The
        // current list is passed as selectionMedia so earlier picks appear already checked. The
        // result comes back to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND)  // 与下层界面方向一致
            .imageEngine(GlideEngine.createGlideEngine())   // 加载引擎
            .isAndroidQTransform(true)  // AndroidQ 做兼容
            .setPictureStyle(pictureStyle)
            .setPictureCropStyle(cropStyle)
            .setPictureWindowAnimationStyle(windowStyle)
            .maxSelectNum(3) // 设置最大图片选择数量
            .minSelectNum(0) // 最小选择数量
            .imageSpanCount(4)  // 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)  // 多选还是单选
            .previewImage(true)
            .isCamera(true)
            .isZoomAnim(true)
            .compress(true)
            .minimumCompressSize(100)
            .selectionMedia(feedbackContentVM.feedbackImageList.value!!)
            .synOrAsy(false)
            .forResult(PictureConfig.CHOOSE_REQUEST, null)
    }

    override val layoutId: Int get() = R.layout.user_fragment_feedback_content

    override fun loadData() {
        binding.feedbackVM = feedbackContentVM

        // Requires a logged-in user, or the !! throws; FeedbackActivity checks for one before it
        // adds this fragment. The id and name are then overwritten from the arguments, with ""
        // when a key is absent, so username is never null at commit.
        val userInfo = ColorPrintUtil.getLoginUser()!!.apply {
            userid = arguments?.getString("UserId") ?: ""
            username = arguments?.getString("UserName") ?: ""
        }

        // 设置联系方式 手机号优先级高，没有手机号再使用 email
        feedbackContentVM.contactMethod.value =
            arguments?.getString("UserPhone") ?: arguments?.getString("UserEmail")

        binding.userInfo = userInfo

        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)

        // The !! requires the divider drawable resource to resolve.
        val decoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        decoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.user_shape_feedback_image_decoration)!!)
        binding.recyclerView.addItemDecoration(decoration)
        // The adapter holds the same list object as the view model. In-place changes show up after
        // notifyDataSetChanged, but assigning a new list to the LiveData would not reach the
        // adapter.
        adapter =
            FeedbackImageAdapter(feedbackContentVM.feedbackImageList.value!!)
        binding.recyclerView.adapter = adapter
        // onAdd opens the picker; onPreview opens a full-screen preview at the tapped position
        // over the same shared list.
        adapter.callback = object : FeedbackImageAdapter.OnOperationCallback {
            override fun onAdd() = startSelectImage()

            override fun onPreview(position: Int) = PictureSelector.create(this@FeedbackContentFragment)
                .setPictureStyle(pictureStyle)
                .setPictureCropStyle(cropStyle)
                .setPictureWindowAnimationStyle(windowStyle)
                .imageEngine(GlideEngine.createGlideEngine())
                .isAndroidQTransform(true)  // AndroidQ 做兼容
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND)  // 与下层界面方向一致
                .openExternalPreview(position, feedbackContentVM.feedbackImageList.value!!)


        }

        // The dialog runs the commit only when the user confirms; cancel only closes it.
        binding.userBtnCommit.setOnClickListener {
            operationDialog.setRightOperation(R.string.user_commit) {
                // 开始提交
                feedbackContentVM.commit(userInfo.userid, userInfo.username!!)
            }.show()
        }

        // On success, the picker's cached files are deleted before the activity switches to the
        // success view. On error, the message is shown, or "UnKnow" when it is null.
        handleEvent(
            feedbackContentVM.feedbackEvent,
            success = {
                PictureFileUtils.deleteAllCacheDirFile(requireContext())
                onFragmentInteractionListener?.uploadFeedbackSuccess()
            },
            error = {
                LogUtils.e("commitError -> $it")
                toastFailure(it ?: "UnKnow")
            })

    }

    /**
     * Only an OK result for CHOOSE_REQUEST is handled, so a cancelled picker leaves the list
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val list = PictureSelector.obtainMultipleResult(data)
            // The list is cleared and refilled rather than appended to. Because the picker was
            // preselected with the old images, the result is the full new selection; an empty
            // result clears all images.
            feedbackContentVM.feedbackImageList.value!!.clear()
            feedbackContentVM.feedbackImageList.value!!.addAll(list)
            adapter.notifyDataSetChanged()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement the listener; any other host makes attach throw.
        if (context is OnFragmentInteractionListener) {
            onFragmentInteractionListener = context
        } else {
            throw RuntimeException("${FeedbackContentFragment::class.java.name} must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        onFragmentInteractionListener = null
    }

    override fun statusBarColor() = R.color.user_color_primaryDark

    override fun statusLightMode() = true

    /**
     * 交互
     */
    interface OnFragmentInteractionListener {
        fun uploadFeedbackSuccess()
    }

}
