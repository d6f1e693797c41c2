package com.evbelor.user

import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.user.ui.feedback.content.FeedbackContentViewModel
import com.evbelor.user.ui.feedback.history.FeedbackHistoryViewModel
import com.evbelor.user.ui.loginmethod.LoginMethodViewModel
import com.evbelor.user.ui.modify.head.ModifyHeadViewModel
import com.evbelor.user.ui.modify.name.ModifyNameViewModel
import com.evbelor.user.ui.vip.open.VipOpenViewModel
import com.evbelor.user.ui.vip.record.VipRecordViewModel
import com.evbelor.user.utils.InjectorUtil
import com.luck.picture.lib.entity.LocalMedia
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.UserApi
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private lateinit var userId: String

    @Before
    fun setUp() {
        val login = InjectorUtil.getOneKeyLoginFactory().create(LoginMethodViewModel::class.java)
        login.visitLogin("device-2")
        userId = UserTestEnv.await(login.visitloginEvent).data!!.userid
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = UserTestEnv.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = UserTestEnv.stopServer()
    }

    private fun image(bytes: ByteArray): LocalMedia {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "img${bytes[0]}.jpg")
        file.writeBytes(bytes)
        return LocalMedia().apply { path = file.absolutePath }
    }

    @Test
    fun job9and10_feedbackWithImagesThenItsHistoryNewestFirst() {
        val vm = InjectorUtil.getFeedbackFactory().create(FeedbackContentViewModel::class.java)
        vm.contactMethod.value = "13800138000"
        vm.feedbackContent.value = "first"
        vm.commit(userId, "Visitor")
        assertEquals(0, UserTestEnv.await(vm.feedbackEvent).status)

        vm.feedbackEvent.value = null
        vm.feedbackContent.value = "second"
        vm.feedbackType.value = true
        vm.feedbackImageList.value = arrayListOf(image(byteArrayOf(1, 2, 3)), image(byteArrayOf(4, 5)))
        vm.commit(userId, "Visitor")
        assertEquals(0, UserTestEnv.await(vm.feedbackEvent).status)

        val history = InjectorUtil.getFeedbackHistoryFactory().create(FeedbackHistoryViewModel::class.java)
        history.getFeedbackHistory(userId)
        val list = UserTestEnv.await(history.historyEvent).data!!
        assertEquals(listOf("second", "first"), list.map { it.feedbackContent })
        assertEquals(listOf(0, 1), list.map { it.feedbackType })
        val keys = list[0].image!!.split(",")
        assertArrayEquals(byteArrayOf(1, 2, 3), UserApi.upload(keys[0]))
        assertArrayEquals(byteArrayOf(4, 5), UserApi.upload(keys[1]))
    }

    @Test
    fun job11_modifyNicknameAndHeadPicture() {
        val name = InjectorUtil.getModifyNameFactory().create(ModifyNameViewModel::class.java)
        name.userId.value = userId
        name.oldName.value = "Visitor"
        name.name.value = "Ann"
        name.modify()
        assertEquals("Ann", UserTestEnv.await(name.modifyEvent).data)
        assertEquals("Ann", ColorPrintUtil.getLoginUser()!!.username)

        val head = InjectorUtil.getModifyHeadFactory().create(ModifyHeadViewModel::class.java)
        head.commit(userId, image(byteArrayOf(9, 9)).path)
        val key = UserTestEnv.await(head.modifyEvent).data!!
        assertArrayEquals(byteArrayOf(9, 9), UserApi.upload(key))
        assertEquals(key, ColorPrintUtil.getLoginUser()!!.head_pic)
    }

    @Test
    fun job12_vipPackagesAndAnUnpaidChargeRecord() {
        val open = InjectorUtil.getVipOpenFactory().create(VipOpenViewModel::class.java)
        open.queryPackageList()
        val packages = UserTestEnv.await(open.queryPackageEvent).data!!
        assertEquals(3, packages.size)
        assertTrue(packages.all { it.price.isNotEmpty() })

        val record = InjectorUtil.getVipRecordFactory().create(VipRecordViewModel::class.java)
        record.queryRecord(userId, 1, 10)
        val page = UserTestEnv.await(record.queryVipRecordEvent).data!!
        assertEquals(0, page.count)
        assertTrue(page.dataList.isEmpty())
    }
}
