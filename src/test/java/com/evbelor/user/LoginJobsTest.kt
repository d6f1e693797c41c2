/*
 * Exercises the user module's login, registration and password-reset paths against a user server
 * started once for the whole class. Most tests build view models through InjectorUtil factories,
 * set their LiveData inputs, call the action and wait on the event LiveData for the answer. The
 * rest drive real screens through ARouter routes and reach their fields by child position under
 * the layout root, so reordering a layout's rows breaks them. Verification codes are read back
 * with UserApi.codeFor, so a test can submit the exact code issued or deliberately a different
 * one. Many checks end on ColorPrintUtil.getLoginUser().
 */
package com.evbelor.user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.user.ui.authlogin.AuthCodeLoginActivity
import com.evbelor.user.ui.authlogin.AuthCodeLoginViewModel
import com.evbelor.user.ui.forget.ForgetViewModel
import com.evbelor.user.ui.loginmethod.LoginMethodActivity
import com.evbelor.user.ui.loginmethod.LoginMethodViewModel
import com.evbelor.user.ui.pwdlogin.PwdLoginViewModel
import com.evbelor.user.ui.register.RegisterViewModel
import com.evbelor.user.ui.verificationcode.VerificationCodeViewModel
import com.evbelor.user.utils.InjectorUtil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Launch
import stubserver.UserApi

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Read on each access, so it always gives the application Robolectric created for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        // One server is started before the first test and stopped after the last, so every test in
        // the class talks to the same one.
        @BeforeClass
        @JvmStatic
        fun startServer() = UserTestEnv.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = UserTestEnv.stopServer()
    }

    /**
     * Registers an account in two requests. First a code is sent for the contact, and that request
     * must answer with status 0. Then RegisterViewModel submits the contact, the password twice
     * and that same code. Returns the new user's id, and the !! fails the test if no user comes
     * back.
     */
    private fun register(contact: String, password: String): String {
        val codeVM = InjectorUtil.getVerificationFactory().create(VerificationCodeViewModel::class.java)
        codeVM.getCode(contact, 1)
        assertEquals(0, UserTestEnv.await(codeVM.codeEvent).status)
        val registerVM = InjectorUtil.getRegisterFactory().create(RegisterViewModel::class.java)
        registerVM.contact.value = contact
        registerVM.password.value = password
        registerVM.confirmPassword.value = password
        registerVM.register(UserApi.codeFor(contact))
        return UserTestEnv.await(registerVM.registerEvent).data!!.userid
    }

    /** A screen's layout root, whose children are its form's rows. */
    private fun form(screen: Activity) = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    @Test
    fun job4_guestLoginFromTheLoginMethodRoute() {
        ARouter.getInstance().build("/User/LoginMethodView").navigation(app)
        // The start may not be recorded at once, so the test idles until one is and then takes it
        // with nextStartedActivity.
        UserTestEnv.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginMethodActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val vm = InjectorUtil.getOneKeyLoginFactory().create(LoginMethodViewModel::class.java)
        // Guest login takes only a device id. The server answers with a Visitor user, which
        // becomes the stored login user.
        vm.visitLogin("device-1")
        val user = UserTestEnv.await(vm.visitloginEvent).data!!
        assertEquals("Visitor", user.username)
        assertEquals(user.userid, ColorPrintUtil.getLoginUser()!!.userid)
    }

    @Test
    fun job5_codeLoginSendsACodeThenChecksIt() {
        val vm = InjectorUtil.getAuthFactory().create(AuthCodeLoginViewModel::class.java)
        vm.contact.value = "13800138000"
        vm.getCode()
        // Success is reported as the localized success string in the event's data.
        assertEquals(app.getString(R.string.user_get_code_success), UserTestEnv.await(vm.codeEvent).data)
        // The code submitted is the one the server issued for this number.
        vm.login(UserApi.codeFor("13800138000"))
        assertEquals("13800138000", UserTestEnv.await(vm.loginEvent).data!!.phone)
        assertEquals(1, ColorPrintUtil.getLoginUser()!!.islogin)
    }

    @Test
    fun codeIsNotResentWithinSixtySecondsAndAWrongCodeIsRefused() {
        val vm = InjectorUtil.getAuthFactory().create(AuthCodeLoginViewModel::class.java)
        vm.contact.value = "me@example.com"
        vm.getCode()
        UserTestEnv.await(vm.codeEvent)
        val first = UserApi.codeFor("me@example.com")
        // Clearing the event means the next await sees only the second getCode's answer, not the
        // first one still held.
        vm.codeEvent.value = null
        // A second request inside the sixty-second window gets the already-sent message and no new
        // code: codeFor still returns the first one below.
        vm.getCode()
        assertEquals(app.getString(R.string.user_code_has_send), UserTestEnv.await(vm.codeEvent).data)
        assertEquals(first, UserApi.codeFor("me@example.com"))
        // The countdown is published later, so the test waits for it. Any value from 1 to 59 shows
        // the window is still running, and re-sending stays disabled.
        UserTestEnv.idleUntil { vm.timeCount.value != null }
        assertTrue(vm.timeCount.value!! in 1..59)
        assertEquals(false, vm.enableReGetCode(vm.timeCount.value))

        // Picks a code that cannot equal the issued one: if the server issued 000000, 111111 is
        // sent, otherwise 000000.
        vm.login(if (first == "000000") "111111" else "000000")
        val refused = UserTestEnv.await(vm.loginEvent)
        assertEquals(1, refused.status)
        assertEquals("wrong verification code", refused.message)
    }

    @Test
    fun onlyAPhoneNumberOrAnEmailGetsACode() {
        val vm = InjectorUtil.getAuthFactory().create(AuthCodeLoginViewModel::class.java)
        // Five digits are neither a phone number nor an e-mail address. The refusal is a message
        // resource set on the event at once, read without awaiting.
        vm.contact.value = "12345"
        vm.getCode()
        assertEquals(R.string.user_please_input_right_contact, vm.codeEvent.value!!.messageRes)
        vm.contact.value = "13800138000"
        // getCodeSea refuses the same eleven-digit number that getCode accepts in job5, so the two
        // accept different contacts.
        vm.getCodeSea()
        assertEquals(R.string.user_please_input_right_contact, vm.codeEvent.value!!.messageRes)
    }

    @Test
    fun job6_passwordLogin() {
        register("pwd@example.com", "secret1")
        val vm = InjectorUtil.getLoginFactory().create(PwdLoginViewModel::class.java)
        // The account has spaces around it, yet the successful login below returns the e-mail
        // without them.
        vm.account.value = " pwd@example.com "
        vm.password.value = "wrong11"
        vm.login()
        assertEquals("wrong account or password", UserTestEnv.await(vm.loginEvent).message)
        // Cleared so the second await cannot return the earlier failure again.
        vm.loginEvent.value = null
        vm.password.value = "secret1"
        vm.login()
        assertEquals("pwd@example.com", UserTestEnv.await(vm.loginEvent).data!!.email)
    }

    @Test
    fun job7_registerWithACode() {
        // Registering also logs the user in: the stored user then carries the new id, with the
        // phone number as username.
        val userId = register("13900139000", "secret1")
        assertEquals(userId, ColorPrintUtil.getLoginUser()!!.userid)
        assertEquals("13900139000", ColorPrintUtil.getLoginUser()!!.username)
    }

    @Test
    fun registerChecksThePasswordBeforeAnyRequest() {
        val vm = InjectorUtil.getRegisterFactory().create(RegisterViewModel::class.java)
        vm.contact.value = "13900139000"
        // Three characters trip the length check.
        vm.password.value = "abc"
        vm.confirmPassword.value = "abc"
        // Each refusal is set on the event at once, before any request, so the code passed is
        // never checked.
        vm.register("123456")
        assertEquals(R.string.user_password_length_error, vm.registerEvent.value!!.messageRes)
        // Six non-Latin characters pass the length check but fail the format check.
        vm.password.value = "密码密码密码"
        vm.register("123456")
        assertEquals(R.string.user_password_format_error, vm.registerEvent.value!!.messageRes)
        vm.password.value = "secret1"
        // A valid password with a different confirmation gives the mismatch message.
        vm.confirmPassword.value = "secret2"
        vm.register("123456")
        assertEquals(R.string.user_password_is_no_equal, vm.registerEvent.value!!.messageRes)
    }

    @Test
    fun job8_forgetPasswordSetsANewOneWithACode() {
        register("13700137000", "secret1")
        val codeVM = InjectorUtil.getVerificationFactory().create(VerificationCodeViewModel::class.java)
        // Requested with a different code type than registration uses; codeFor then yields the
        // code the reset submits.
        codeVM.getCode("13700137000", 2)
        UserTestEnv.await(codeVM.codeEvent)
        val vm = InjectorUtil.getForgetFactory().create(ForgetViewModel::class.java)
        vm.contact.value = "13700137000"
        vm.password.value = "secret2"
        vm.confirmPassword.value = "secret2"
        vm.forget(UserApi.codeFor("13700137000"))
        // The reset answers with the contact whose password changed.
        assertEquals("13700137000", UserTestEnv.await(vm.forgetEvent).data)

        val login = InjectorUtil.getLoginFactory().create(PwdLoginViewModel::class.java)
        login.account.value = "13700137000"
        login.password.value = "secret2"
        login.login()
        // A login with the new password succeeding shows the reset took effect.
        assertNotEquals(null, UserTestEnv.await(login.loginEvent).data)
    }

    @Test
    fun passwordScreenLinksOpenRegisterAndForgetAndTheAccountComesBack() {
        Launch.routeThroughThisApp()
        ARouter.getInstance().build("/User/PwdLoginView").navigation(app)
        val pwd = Launch.next()!!
        // Row 0 of the password screen's form is the account field.
        val account = form(pwd).getChildAt(0) as EditText
        account.setText("links@")
        pwd.findViewById<View>(R.id.user_tv_register).performClick()
        // The register link starts its screen for a result. Opening that intent shows that the
        // account typed so far is carried into the contact row, row 2.
        val registerScreen = Launch.open(shadowOf(pwd).nextStartedActivityForResult.intent)
        assertEquals("links@", (form(registerScreen).getChildAt(2) as EditText).text.toString())

        // Registers an account under the full address so the reset further down has a user to
        // change.
        register("links@example.com", "secret1")
        pwd.findViewById<View>(R.id.user_tv_forget).performClick()
        val toForget = shadowOf(pwd).nextStartedActivityForResult.intent
        val forget = Launch.open(toForget)
        val contact = form(forget).getChildAt(2) as EditText
        assertEquals("links@", contact.text.toString())
        contact.setText("links@example.com")
        Launch.idle()
        // Row 1 holds a group whose child 0 is another group: child 0 of that group is the code
        // field and child 1 the send-code button.
        val code = (form(forget).getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup
        code.getChildAt(1).performClick()
        // Waits until the server has issued a code for the contact before typing it in.
        UserTestEnv.idleUntil { UserApi.codeFor("links@example.com") != null }
        (code.getChildAt(0) as EditText).setText(UserApi.codeFor("links@example.com"))
        (form(forget).getChildAt(3) as EditText).setText("secret2")
        (form(forget).getChildAt(4) as EditText).setText("secret2")
        // Row 5 submits the reset.
        form(forget).getChildAt(5).performClick()
        // the result it gives back as it closes (under Robolectric each screen is its task's root, which this one
        // is not on a device, so its back press would only warn)
        UserTestEnv.idleUntil { shadowOf(forget).resultIntent != null }
        // Hands the reset screen's result to the password screen by hand, using the same intent
        // the password screen started it with, so the password screen's result handling can fill
        // the account field.
        shadowOf(pwd).receiveResult(toForget, shadowOf(forget).resultCode, shadowOf(forget).resultIntent)
        Launch.idle()
        assertEquals("links@example.com", account.text.toString())
    }

    @Test
    fun codeLoginKeepsItsTwoStepsWhenTheScreenIsRecreated() {
        Launch.routeThroughThisApp()
        // setup() followed by recreate() destroys the activity and rebuilds it from its saved
        // state, fragments included.
        val screen = Robolectric.buildActivity(AuthCodeLoginActivity::class.java).setup().recreate()
        // One fragment per step; a duplicate added during the rebuild would make three.
        assertEquals(2, screen.get().supportFragmentManager.fragments.size)
        // the kept steps show views of the new screen, not the destroyed one's
        screen.get().supportFragmentManager.fragments.forEach { assertSame(screen.get(), it.requireView().context) }
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun codeLoginWithAPhoneNumberUnderZhCN() {
        Launch.routeThroughThisApp()
        ARouter.getInstance().build("/User/LoginMethodView").navigation(app)
        // Row 1 of the login-method screen opens the code login screen.
        form(Launch.next()!!).getChildAt(1).performClick()
        val auth = Launch.next()!!
        // The fragments' roots, in order, are the contact step and the code-check step;
        // destructuring takes the first two.
        val (contact, check) = (auth as AuthCodeLoginActivity).supportFragmentManager.fragments.map { it.requireView() as ViewGroup }
        (contact.getChildAt(0) as EditText).setText("13500135000")
        // Child 1 of the contact step requests the code and brings up the check step.
        contact.getChildAt(1).performClick()
        UserTestEnv.idleUntil { check.isShown }
        assertEquals("The code has been sent to:13500135000", (check.getChildAt(0) as TextView).text.toString())
        (check.getChildAt(1) as EditText).setText(UserApi.codeFor("13500135000"))
        // No submit is tapped: entering the issued code is enough for the screen to log in and
        // finish.
        UserTestEnv.idleUntil { auth.isFinishing }
        assertEquals("13500135000", ColorPrintUtil.getLoginUser()!!.phone)
    }
}
