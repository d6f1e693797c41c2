package com.evbelor.user.model.repository

import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.user.app.UserConstant
import com.evbelor.user.ext.isPhone
import com.evbelor.user.model.data.FeedbackHistory
import com.evbelor.user.model.protocol.request.CodeLoginRequest
import com.evbelor.user.model.protocol.request.FeedbackHistoryRequest
import com.evbelor.user.model.protocol.request.FeedbackUploadRequest
import com.evbelor.user.model.protocol.request.ModifyHeadRequest
import com.evbelor.user.model.protocol.request.ModifyNameRequest
import com.evbelor.user.model.protocol.request.ModifyPasswordRequest
import com.evbelor.user.model.protocol.request.OneKeyLoginRequest
import com.evbelor.user.model.protocol.request.PwdLoginRequest
import com.evbelor.user.model.protocol.request.QiNiuTokenRequest
import com.evbelor.user.model.protocol.request.RegisterRequest
import com.evbelor.user.model.protocol.request.TouristLoginRequest
import com.evbelor.user.model.protocol.request.VerificationCodeEmailRequest
import com.evbelor.user.model.protocol.request.VerificationCodePhoneRequest
import com.evbelor.user.model.protocol.response.AtlasResponse
import com.evbelor.user.model.remote.AtlasService
import com.evbelor.user.model.remote.atlasSign
import com.evbelor.user.model.remote.checkCode
import com.evbelor.user.model.remote.checkCodeNull
import io.reactivex.Single
import com.blankj.utilcode.util.LogUtils
import org.litepal.LitePal
import qiniu.QiniuUploader
import qiniu.UploadListener
import qiniu.UploadOptions
import java.util.UUID

/**
 * Process-wide singleton; the service given on the first call is kept and later arguments are
 * ignored.
 */
class UserRepository private constructor(private val remote: AtlasService) {
    companion object {
        @Volatile
        private var instance: UserRepository? = null

        fun getInstance(remote: AtlasService) =
            instance ?: synchronized(this) {
                instance ?: UserRepository(remote).also { instance = it }
            }
    }

    /**
     * 验证码登录
     */
    fun codeLogin(account: String, code: String): Single<UserInfo> {
        // isPhone decides whether the account fills the phone slot or the email slot; the other
        // slot stays null.
        val request = if (account.isPhone()) {
            CodeLoginRequest(phone = account, code = code)
        } else {
            CodeLoginRequest(email = account, code = code)
        }
        return remote.atlasSign(request).codeLogin(request)
            .checkCode()
            .map {
                // Marks the user as logged in and stamps the time before saving, so loginHistory,
                // which orders by loginTime, returns this user; rows are matched by userid.
                it.apply {
                    islogin = 1
                    logintime = System.currentTimeMillis()
                }.saveOrUpdate("userid=?", it.userid)
                it
            }
    }

    fun feedbackHistory(userId: String): Single<AtlasResponse<List<FeedbackHistory>>> {
        val request = FeedbackHistoryRequest(userId)
        return remote.atlasSign(request)
            .feedbackHistory(request)
    }

    fun feedbackUpload(
        userId: String,
        userName: String,
        contactsPhone: String,
        type: Int,
        feedbackContent: String,
        mobileInfo: String,
        systemVersion: String,
        softVersion: String,
        feedbackImages: String
    ): Single<AtlasResponse<String>> {
        val request = FeedbackUploadRequest(
            userId,
            userName,
            contactsPhone,
            type,
            feedbackContent,
            mobileInfo,
            systemVersion,
            softVersion,
            feedbackImages
        )
        return remote.atlasSign(request)
            .feedbackUpload(request)
    }

    /**
     * 获取验证码
     */
    fun getVerificationCode(contact: String, type: Int): Single<AtlasResponse<Any>> {
        // Phone and email codes go through different request types, and only the phone one carries
        // the UserModule header.
        return if (contact.isPhone()) {
            VerificationCodePhoneRequest(contact, type).run {
                remote.atlasSign(this).getPhoneCode(this)
            }
        } else {
            VerificationCodeEmailRequest(contact, type).run {
                remote.atlasSign(this).getEmailCode(this)
            }
        }

    }
    /**
     * 登录历史
     */
    fun loginHistory(): Single<UserInfo> = Single.create {
        // Most recent login first; findFirst gives null when no user is stored, and the Single
        // then fails with a null value.
        it.onSuccess(
            LitePal.order("loginTime desc").findFirst(UserInfo::class.java)//第一个
        )
    }

    /**
     * 修改头像
     */
    fun modifyHead(userId: String, headPic: String): Single<String> {
        val request = ModifyHeadRequest(userId, headPic)
        return remote.atlasSign(request).modifyHead(request)
            .map {
                // Unlike checkCode, a 200 reply with no data is also treated as failure, so a head
                // picture URL is always present afterwards.
                if (it.code != 200) {
                    throw Throwable(it.msg)
                }
                it.data ?: throw Throwable(it.msg)
            }
            .map {
                LogUtils.d("headPic -> $it")
                // Updates the stored row for this userid; the result depends on a local row
                // existing for that userid.
                LitePal.where("userid=?", userId).findFirst(UserInfo::class.java)
                    .saveOrUpdate("head_pic=?", it)
                it
            }
    }

    /**
     * 修改昵称
     */
    fun modifyName(userId: String, userName: String): Single<Any> {
        // The constructor takes the name before the id, the reverse of this method's parameters.
        val request = ModifyNameRequest(userName, userId)
        return remote.atlasSign(request).modifyNickname(request)
            .checkCodeNull().doOnSuccess {
                LitePal.where("userid=?", userId).findFirst(UserInfo::class.java)
                    .saveOrUpdate("username=?", userName)
            }
    }

    /**
     * 修改密码
     */
    fun modifyPassword(
        contact: String,
        password: String,
        code: String
    ): Single<AtlasResponse<Any>> {
        val request = if (contact.isPhone()) {
            ModifyPasswordRequest(password, code, phone = contact)
        } else {
            ModifyPasswordRequest(password, code, email = contact)
        }
        return remote.atlasSign(request).modifyPassword(request)
    }

    /**
     * 一键登录
     */
    fun oneKeylogin(token: String, effectiveTime: Int): Single<UserInfo> {

        val request = OneKeyLoginRequest(token, effectiveTime)
        return remote.atlasSign(request).oneKeylogin(request)
            .checkCode()
            .map {
                it.apply {
                    islogin = 1
                    logintime = System.currentTimeMillis()
                }.saveOrUpdate("userid=?", it.userid)
                it
            }
    }

    /**
     * 密码登录
     */
    fun pwdLogin(account: String, password: String): Single<UserInfo> {
        val request = if (account.isPhone()) {
            PwdLoginRequest(phone = account, password = password)
        } else {
            PwdLoginRequest(email = account, password = password)
        }
        return remote.atlasSign(request).pwdLogin(request)
            .checkCode()
            .map {
                it.apply {
                    islogin = 1
                    logintime = System.currentTimeMillis()
                }.saveOrUpdate("userid=?", it.userid)
                it
            }
    }

    /**
     * 注册
     */
    fun register(
        userName: String,
        password: String,
        contact: String,
        code: String
    ): Single<UserInfo> {
        val request =
            if (contact.isPhone()) {
                RegisterRequest(userName, password, code, phone = contact)
            } else {
                RegisterRequest(userName, password, code, email = contact)
            }
        return remote.atlasSign(request).register(request)
            .checkCode()
            .map {
                it.apply {
                    islogin = 1
                    logintime = System.currentTimeMillis()
                }.saveOrUpdate("userid=?", it.userid)
                it
            }
    }

    /**
     * 游客登录
     */
    fun touristLogin(tourist_num: String): Single<UserInfo> {
        val request = TouristLoginRequest(tourist_num)
        return remote.atlasSign(request).touristLogin(request)
            .checkCode()
            .map {
                it.apply {
                    islogin = 1
                    // Tourist accounts may come back without a name; a fixed one is stored so the
                    // UI always has something to show.
                    if (username.isNullOrEmpty()) {
                        username = "Visitor"
                    }
                    logintime = System.currentTimeMillis()
                }.saveOrUpdate("userid=?", it.userid)
                LogUtils.i("it = $it")
                it
            }
    }

    /**
     * 上传图片七牛云
     */
    fun uploadQiNiu(imageList: List<String>) = Single.create<String> { emitter ->
        var feedbackImages = ""
        // No images means no token request and an empty string result.
        if (imageList.isEmpty()) {
            emitter.onSuccess(feedbackImages)
        } else {
            val request = QiNiuTokenRequest()
            // Blocking network call, so this Single must be subscribed on a background scheduler.
            val response = remote.atlasSign(request).qiniuUploadToken(request).execute().body()
            if (response != null && response.code == 200) {
                // A 200 reply is assumed to carry the token; a null data throws here.
                val token = response.data!!
                LogUtils.d(token)
                val uploadOptions = mutableListOf<UploadOptions>()
                imageList.forEach {
                    uploadOptions.add(
                        UploadOptions(
                            it,
                            token,
                            UserConstant.USER_APP_ID + "/" + UUID.randomUUID() + ".jpg"
                        )
                    )
                }
                // Filled per finished file and read only in onCompleted.
                val keyList = mutableListOf<String>()
                QiniuUploader.instance.upload(uploadOptions, object : UploadListener {
                    override fun onStart() {
                    }

                    override fun onCancel() {
                    }

                    // Keys are joined with commas, e.g. ["a","b"] gives "a,b,", trimmed to "a,b".
                    override fun onCompleted() {
                        keyList.forEach {
                            feedbackImages += "$it,"
                        }
                        emitter.onSuccess(feedbackImages.substringBeforeLast(','))
                    }

                    override fun onProgress(key: String, progress: Double) {
                    }

                    override fun onFailed(key: String, errorMsg: String) {
                        // If several uploads fail, only the first error is delivered; later
                        // emitter calls are ignored.
                        emitter.onError(Exception("Upload Error -> $errorMsg"))
                    }

                    override fun onBlockComplete(key: String) {
                        keyList.add(key)
                    }

                })
            } else {
                emitter.onError(Exception("Get QiNiu Token Error"))
            }
        }

    }

}
