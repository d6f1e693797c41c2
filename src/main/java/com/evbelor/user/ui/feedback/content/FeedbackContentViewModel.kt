/*
 * Collects feedback text, a contact string, a type flag and picked images, then sends them in two
 * chained network steps. commit first checks that the contact looks like an email or phone. It
 * then uploads the images' final paths through uploadQiNiu, and only on success does realUpload
 * send the feedback record with the device model, SDK version, app version and the string the
 * image upload returned. Each stage reports through feedbackEvent as a Resource, so the view
 * watches one stream: loading when a request subscribes, then success or error. init seeds
 * feedbackType and the image list so later reads find values.
 */
package com.evbelor.user.ui.feedback.content

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.ext.bindViewModel
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.user.R
import com.evbelor.user.ext.getFinalPath
import com.evbelor.user.ext.isEmail
import com.evbelor.user.ext.isPhone
import com.evbelor.user.model.repository.UserRepository
import com.luck.picture.lib.entity.LocalMedia
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import app.resource.Resource

class FeedbackContentViewModel constructor(
    application: Application,
    private val userRepository: UserRepository
) : KViewModel(application) {
    val strFeedSuccess = MutableLiveData<String>()
    val btnBg = MutableLiveData<Drawable?>()
    val type1Bg = MutableLiveData<Drawable?>()
    val type2Bg = MutableLiveData<Drawable?>()

    val feedbackContent = MutableLiveData<String>()
    val contactMethod = MutableLiveData<String>()
    val feedbackType = MutableLiveData<Boolean>() // false: type1   true: type2
    val feedbackImageList = MutableLiveData<ArrayList<LocalMedia>>()
    val feedbackEvent = MutableLiveData<Resource<Any>>()

    init {
        strFeedSuccess.value = application.getString(R.string.user_feedback_success)
        btnBg.value = ContextCompat.getDrawable(application, R.drawable.user_selector_btn_pressed)
        type1Bg.value = ContextCompat.getDrawable(application, R.drawable.user_selector_feedback_type_checked)
        type2Bg.value = ContextCompat.getDrawable(application, R.drawable.user_selector_feedback_type_checked)

        feedbackImageList.value = ArrayList()
        feedbackType.value = false
    }

    /**
     * Private and reached only from commit's image-upload success callback, so images is whatever
     * uploadQiNiu produced. The !! reads assume the view has already set feedbackContent and
     * contactMethod; commit checks only the contact format before getting here.
     */
    private fun realUpload(userId: String, contacts: String, images: String) {
        val fbContent = contactMethod.value!!
        val fbType = if (feedbackType.value!!)
            0
        else
            1
        val fbInfo = feedbackContent.value!!
        // 上传至服务器,执行回调
        userRepository
            .feedbackUpload(
                userId, contacts, fbContent, fbType,
                fbInfo, DeviceUtils.getModel(), DeviceUtils.getSDKVersionName(), AppUtils.getAppVersionName(), images
            )
            .asyncSingle()
            .doOnSubscribe { feedbackEvent.value = Resource.loading(R.string.user_commit_ing) }
            .actionSingle({
                // Getting a response is not enough: only code 200 becomes success, and any other
                // code turns the server's msg into an error event.
                if (it.code == 200) {
                    feedbackEvent.value = Resource.success(null)
                } else {
                    feedbackEvent.value = Resource.error(it.msg)
                }
            }, {
                // Transport or parsing failures arrive here, separate from a non-200 reply.
                feedbackEvent.value = Resource.error(it)
            })
            .bindViewModel(this)
    }

    fun commit(userId: String, contacts: String) {

        val filePathList = ArrayList<String>()

        // Validation runs before any network call, so a contact that passes neither check ends
        // commit with an error event and nothing is uploaded.
        if (!contactMethod.value.isEmail() && !contactMethod.value.isPhone()) {
            feedbackEvent.value =
                Resource.error(getApplication<Application>().getString(R.string.user_please_input_right_contact))
            return
        }

        // A null or empty image list leaves filePathList empty, and uploadQiNiu is still called
        // with it before the feedback record is sent.
        feedbackImageList.value?.forEach { localMedia ->
            val finalPath = localMedia.getFinalPath()
            filePathList.add(finalPath)
        }
        // 上传图片
        userRepository
            .uploadQiNiu(filePathList)
            .asyncSingle()
            .doOnSubscribe { feedbackEvent.value = Resource.loading(R.string.user_commit_ing) }
            .actionSingle({
                // Chains the second request, so a failed image upload never sends the feedback
                // record.
                realUpload(userId, contacts, it)
            }, {
                feedbackEvent.value = Resource.error(it)
            })
            .bindViewModel(this)
    }


    /**
     * Content must have a non-space character, so "   " disables the button. The contact only has
     * to be non-empty here, so "abc" enables it, and commit's email or phone check rejects it
     * later.
     */
    fun enableCommit(feedbackContent: String?, contactMethod: String?): Boolean {

        return feedbackContent != null && !feedbackContent.isBlank() &&
                contactMethod != null && contactMethod.isNotEmpty()

    }



}
