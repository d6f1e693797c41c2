/*
 * Supplies ViewModel factories for the user module's screens, each built from the object held by
 * ContextHolder and a repository wrapped around an AtlasService created by RetrofitUserManager.
 * The three VIP factories get a VipRepository and every other factory gets a UserRepository, both
 * through getInstance. Each call constructs a new factory, so a screen can ask for one whenever it
 * needs its ViewModel. Whether repositories or services are reused across calls is decided by
 * getInstance and create, not here.
 */
package com.evbelor.user.utils

import com.evbelor.user.model.remote.AtlasService
import com.evbelor.user.model.repository.UserRepository
import com.evbelor.user.model.repository.VipRepository
import com.evbelor.user.ui.authlogin.AuthFactory
import com.evbelor.user.ui.feedback.content.FeedbackContentFactory
import com.evbelor.user.ui.feedback.history.FeedbackHistoryFactory
import com.evbelor.user.ui.forget.ForgetFactory
import com.evbelor.user.ui.loginmethod.LoginMethodFactory
import com.evbelor.user.ui.modify.head.ModifyHeadFactory
import com.evbelor.user.ui.modify.name.ModifyNameFactory
import com.evbelor.user.ui.modify.password.ModifyPasswordFactory
import com.evbelor.user.ui.pwdlogin.PwdLoginFactory
import com.evbelor.user.ui.register.RegisterFactory
import com.evbelor.user.ui.verificationcode.VerificationCodeFactory
import com.evbelor.user.ui.vip.center.VipCenterFactory
import com.evbelor.user.ui.vip.open.VipOpenFactory
import com.evbelor.user.ui.vip.record.VipRecordFactory
import util.ContextHolder
import net.RetrofitUserManager

/**
 * description: InjectorUtil(依赖注入工具类，提供不同ViewModel对应的Factory)
 */
object InjectorUtil {
    /**
     * 快捷登录ViewModel的工厂类
     */
    fun getOneKeyLoginFactory(): LoginMethodFactory {
        // The service is created before the repository: each call runs
        // RetrofitUserManager.getInstance and create once, then hands that service to
        // UserRepository.getInstance.
        return LoginMethodFactory(
            ContextHolder.instance.get(),
            UserRepository.getInstance(RetrofitUserManager.getInstance().create(AtlasService::class.java))
        )
    }

    /**
     * 认证ViewModel的工厂类
     */
    fun getAuthFactory(): AuthFactory {
        return AuthFactory(
            ContextHolder.instance.get(),
            UserRepository.getInstance(RetrofitUserManager.getInstance().create(AtlasService::class.java))
        )
    }

    /**
     * Same wiring as the two above, with context first and repository second; passing the wrong
     * repository type fails at compile time against the factory's constructor.
     */
    fun getLoginFactory(): PwdLoginFactory {
        return PwdLoginFactory(
            ContextHolder.instance.get(),
            UserRepository.getInstance(RetrofitUserManager.getInstance().create(AtlasService::class.java))
        )
    }

    fun getRegisterFactory(): RegisterFactory {
        return RegisterFactory(
            ContextHolder.instance.get(),
            UserRepository.getInstance(RetrofitUserManager.getInstance().create(AtlasService::class.java))
        )
    }

    fun getForgetFactory(): ForgetFactory {
        return ForgetFactory(
            ContextHolder.instance.get(),
            UserRepository.getInstance(RetrofitUserManager.getInstance().create(AtlasService::class.java))
        )
    }

    fun getVerificationFactory(): VerificationCodeFactory {
        return VerificationCodeFactory(
            ContextHolder.instance.get(),
            UserRepository.getInstance(RetrofitUserManager.getInstance().create(AtlasService::class.java))
        )
    }

    /**
     * First of the three VIP factories; these take VipRepository, the type VipRecordViewModel
     * expects for its repository parameter.
     */
    fun getVipCenterFactory(): VipCenterFactory {
        return VipCenterFactory(
            ContextHolder.instance.get(),
            VipRepository.getInstance(RetrofitUserManager.getInstance().create(AtlasService::class.java))
        )
    }

    /**
     * The line break inside create changes nothing, since the call chain is identical to the
     * single-line versions.
     */
    fun getModifyPasswordFactory(): ModifyPasswordFactory {
        return ModifyPasswordFactory(
            ContextHolder.instance.get(), UserRepository.getInstance(RetrofitUserManager.getInstance().create(
                AtlasService::class.java))
        )
    }

    fun getModifyNameFactory(): ModifyNameFactory {
        return ModifyNameFactory(
            ContextHolder.instance.get(),
            UserRepository.getInstance(RetrofitUserManager.getInstance().create(AtlasService::class.java))
        )
    }

    fun getModifyHeadFactory(): ModifyHeadFactory {
        return ModifyHeadFactory(
            ContextHolder.instance.get(), UserRepository.getInstance(RetrofitUserManager.getInstance().create(
                AtlasService::class.java))
        )
    }

    fun getVipOpenFactory(): VipOpenFactory {
        return VipOpenFactory(
            ContextHolder.instance.get(),
            VipRepository.getInstance(RetrofitUserManager.getInstance().create(AtlasService::class.java))
        )
    }

    /**
     * Both feedback factories use UserRepository, not VipRepository, so feedback requests go
     * through that repository's methods.
     */
    fun getFeedbackHistoryFactory(): FeedbackHistoryFactory {
        return FeedbackHistoryFactory(
            ContextHolder.instance.get(),
            UserRepository.getInstance(RetrofitUserManager.getInstance().create(AtlasService::class.java))
        )
    }

    fun getFeedbackFactory(): FeedbackContentFactory {
        return FeedbackContentFactory(
            ContextHolder.instance.get(),
            UserRepository.getInstance(RetrofitUserManager.getInstance().create(AtlasService::class.java))
        )
    }

    /**
     * Pairs with VipRecordViewModel above, which calls queryRecord on the VipRepository given
     * here; swapping in UserRepository would not compile if the factory's parameter is typed
     * VipRepository.
     */
    fun getVipRecordFactory(): VipRecordFactory {
        return VipRecordFactory(
            ContextHolder.instance.get(),
            VipRepository.getInstance(RetrofitUserManager.getInstance().create(AtlasService::class.java))
        )
    }
}
