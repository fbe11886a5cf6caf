/*
 * Drives the account screens end to end under Robolectric. Each test builds the home activity and
 * switches to the Mine tab through mineTab. From there it walks into login, the agreements,
 * feedback, about, cache and contact screens. follow clicks a view, asserts which activity the
 * click asked for, and builds that activity from the same intent, so extras reach it. State is
 * shared through KvStore keys and HcsjServer, and the assertions read both once
 * AppTesting.waitUntil has let the screens settle.
 */
package com.jalsanix.hcsj.page.feature

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.netcheck.KvStore
import com.google.android.material.tabs.TabLayout
import com.jalsanix.common.feedback.activity.AdHelpActivity
import com.jalsanix.common.feedback.activity.AdHelpImgFragment
import com.jalsanix.common.feedback.activity.AdHelpStep2Activity
import com.jalsanix.common.feedback.activity.AdHelpStepActivity
import com.jalsanix.common.feedback.activity.ConnectUsActivity
import com.jalsanix.hcsj.AppTesting
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.page.Main2Activity
import com.jalsanix.hcsj.page.ui.AboutUsActivity
import com.jalsanix.hcsj.page.ui.FeedbackActivity
import com.jalsanix.hcsj.page.ui.PrivateZxActivity
import com.jalsanix.hcsj.page.ui.WebBrowerActivity
import com.jalsanix.server.HcsjServer
import helpurl.HelpUrlBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import policy.PolicyUrlProvider
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * AppTesting.server() is called before each test, and the tests then read and set HcsjServer,
     * so they rely on this running first.
     */
    @Before
    fun setUp() = AppTesting.server()

    /** Main2Activity switched to the Mine tab; returns the tab's fragment. */
    private fun mineTab(): MineFragment {
        // A new home activity is built on each call, so a later call, as the login test makes at
        // its end, shows the Mine tab built from the current KvStore values.
        val home = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        home.findViewById<View>(R.id.btn_nav_mine).performClick()
        AppTesting.waitUntil { true }
        // single with isResumed fails the test unless exactly one MineFragment is resumed, so the
        // tab switch must have taken effect.
        return home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single { it.isResumed }
    }

    /** Clicks [view] and starts the activity it asked for, checking it is [type]. */
    private fun <T : Activity> follow(from: Activity, view: View, type: Class<T>): T {
        view.performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so each call sees the next
        // start after the click. If the click started nothing, the intent is null and the !! on
        // the next line fails the test.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Building from the captured intent keeps its extras, which is how the WebBrowerActivity
        // pages receive the URL that urlOf later reads.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The URL last passed to the page's WebView, read through its Robolectric shadow; the
     * agreement and help tests compare it with the URL their builders produce.
     */
    private fun urlOf(web: WebBrowerActivity) = shadowOf(web.binding.webView).lastLoadedUrl

    /** The latest toast's text; blankj's ToastUtils shows it in its own view. */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Logs in through the real screens: request a code, try a wrong one, let the resend countdown
     * run out, then use the code HcsjServer issued. The last checks read the KvStore keys the
     * login writes and a freshly built Mine tab.
     */
    @Test
    fun aWrongCodeIsRefusedAndTheServersCodeLogsInAndTheMineTabShowsTheMaskedPhone() {
        val mine = mineTab()
        val login = follow(mine.requireActivity(), mine.binding.phoneText, LoginActivity::class.java)
        val phone = "13000000000"   // the test number: approved, city kept or set to 合肥
        login.binding.phoneInput.setText(phone)
        login.binding.checkBox.isChecked = true
        login.binding.sendCodeButton.performClick()
        // Waits until the server holds a code for this number, so the request went out. While the
        // countdown runs, the button is disabled and its label ends in the seconds unit.
        AppTesting.waitUntil { HcsjServer.code(phone) != null }
        assertFalse(login.binding.sendCodeButton.isEnabled)
        assertTrue(login.binding.sendCodeButton.text.endsWith("s"))

        val code = HcsjServer.code(phone)!!
        // Picks a code that always differs from the server's: if the server issued 000000 the
        // wrong guess is 000001, otherwise it is 000000.
        login.binding.codeInput.setText(if (code == "000000") "000001" else "000000")
        login.binding.loginButton.performClick()
        AppTesting.waitUntil { toast() == "登录失败,验证码错误" }
        assertFalse(KvStore.getBoolean("isLogin"))
        // the resend timer runs out after 60 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        // After the main looper idles for 60 s the countdown has ended, and the button is enabled
        // again with its initial label.
        assertTrue(login.binding.sendCodeButton.isEnabled)
        assertEquals("获取验证码", login.binding.sendCodeButton.text.toString())

        // With the right code, login finishes LoginActivity and starts Main2Activity.
        login.binding.codeInput.setText(code)
        login.binding.loginButton.performClick()
        AppTesting.waitUntil { login.isFinishing }
        assertEquals(Main2Activity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // Login stores the phone, the login flag, the review status and the city in KvStore. The
        // values 2 and 合肥 match the approved state that the note on the phone gives.
        assertEquals(phone, KvStore.getString("loginPhone"))
        assertTrue(KvStore.getBoolean("isLogin"))
        assertEquals(2, KvStore.getInt("isReview"))
        assertEquals("合肥", KvStore.getString("localtion"))
        // Masking keeps the first three and last four digits, so 13000000000 becomes 130****0000.
        assertEquals("130****0000", mineTab().binding.phoneText.text.toString())
    }

    /**
     * Each click toasts only the first check that fails. Per button the order is phone length,
     * agreement tick, empty fields and code format. On login the network comes before the
     * agreement tick.
     */
    @Test
    fun theLoginChecksRefuseWithTheirMessages() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = login.binding
        // Ten digits, one short, so the length check refuses before anything else is looked at.
        b.phoneInput.setText("1391234567")
        b.sendCodeButton.performClick()
        assertEquals("请输入有效的11位手机号", toast())
        b.phoneInput.setText("13912345678")
        b.sendCodeButton.performClick()
        assertEquals("未勾选同意隐私协议和用户协议", toast())
        // Login applies the agreement check too, before it looks at the empty code.
        b.loginButton.performClick()
        assertEquals("未勾选同意隐私协议和用户协议", toast())
        b.checkBox.isChecked = true
        b.loginButton.performClick()
        assertEquals("手机号或验证码不能为空", toast())
        // A letter in the code: six characters but not all digits, so the format check refuses.
        b.codeInput.setText("12a456")
        b.loginButton.performClick()
        assertEquals("验证码格式错误", toast())

        val network = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the send button refuses and stays enabled, so no countdown
        // starts.
        shadowOf(network).setActiveNetworkInfo(null)
        b.sendCodeButton.performClick()
        assertEquals("网络不可用", toast())
        assertTrue(b.sendCodeButton.isEnabled)
        // Even with the box unticked the network message comes back, so on login the network is
        // checked ahead of the agreement.
        b.checkBox.isChecked = false
        b.loginButton.performClick()
        assertEquals("网络不可用", toast())
        AppTesting.waitUntil { true }
        // No code request reached HcsjServer during the whole test, because every click was
        // refused on the device.
        assertNull(HcsjServer.code("13912345678"))
    }

    @Test
    fun theMineTabShowsTheMaskedPhoneAndLogOutRemovesTheLoginKeys() {
        // The account is marked logged in before the tab is built; 13912345678 masks to
        // 139****5678, and the log-out view is shown.
        AppTesting.loggedIn(phone = "13912345678", review = 2)
        val mine = mineTab()
        assertEquals("139****5678", mine.binding.phoneText.text.toString())
        assertEquals(View.VISIBLE, mine.binding.thirdText.visibility)

        // thirdText logs out: the phone label empties, thirdText hides, and the KvStore keys go
        // back to empty, false and 0.
        mine.binding.thirdText.performClick()
        assertEquals("", mine.binding.phoneText.text.toString())
        assertEquals(View.GONE, mine.binding.thirdText.visibility)
        assertEquals("", KvStore.getString("loginPhone"))
        assertFalse(KvStore.getBoolean("isLogin"))
        assertEquals(0, KvStore.getInt("isReview"))
        // logged out, the phone text leads to the login screen
        mine.binding.phoneText.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(mine.requireActivity()).nextStartedActivity.component!!.className)
    }

    /**
     * The review status of 1 gives the server a record for this phone. The deletion later has
     * something to remove, and the wait ends when review returns null.
     */
    @Test
    fun theAgreementsOpenTheirPagesAndDeletingTheAccountMakesTheServerForgetIt() {
        AppTesting.loggedIn(phone = "13912345678")
        HcsjServer.setReviewStatus("13912345678", 1)
        val mine = mineTab()
        val home = mine.requireActivity()
        val policy = PolicyUrlProvider(home)
        // Each label opens WebBrowerActivity with the URL PolicyUrlProvider builds for it with the
        // same true argument. Changing that flag on only one side breaks the comparison.
        assertEquals(policy.getUserAgreementUrl(true), urlOf(follow(home, mine.binding.labelFive, WebBrowerActivity::class.java)))
        assertEquals(policy.getServiceAgreementUrl(true), urlOf(follow(home, mine.binding.actionText, WebBrowerActivity::class.java)))

        // labelSix leads to PrivateZxActivity, from which both the privacy policy page and account
        // deletion are reached.
        val zx = follow(home, mine.binding.labelSix, PrivateZxActivity::class.java)
        assertEquals(policy.privacyPolicyUrl(), urlOf(follow(zx, zx.binding.policyText, WebBrowerActivity::class.java)))
        // Deletion asks for confirmation first; the positive button of the latest AlertDialog
        // confirms it.
        zx.binding.deleteButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once confirmed, the server forgets the review record, the login keys are cleared and the
        // screen finishes.
        AppTesting.waitUntil { HcsjServer.review("13912345678") == null }
        assertEquals("", KvStore.getString("loginPhone"))
        assertFalse(KvStore.getBoolean("isLogin"))
        assertTrue(zx.isFinishing)
    }

    /**
     * single fails unless exactly one feedback reached the server. It carries the typed text as
     * content and the stored login phone as mobile.
     */
    @Test
    fun feedbackReachesTheServerWithTheLoginPhone() {
        AppTesting.loggedIn(phone = "13912345678")
        val mine = mineTab()
        val feedback = follow(mine.requireActivity(), mine.binding.secondText, FeedbackActivity::class.java)
        feedback.binding.contentInput.setText("订单太少")
        feedback.binding.submitButton.performClick()
        AppTesting.waitUntil { feedback.isFinishing }
        val sent = HcsjServer.feedback().single()
        assertEquals("订单太少", sent.get("content").asString)
        assertEquals("13912345678", sent.get("mobile").asString)
        assertEquals("提交成功，感谢您的反馈", toast())
    }

    @Test
    fun aboutShowsTheVersionUpdatesAreCurrentAndClearingEmptiesTheCache() {
        val app = RuntimeEnvironment.getApplication()
        // A 2048-byte file under the cache directory makes the size label differ from 0B before
        // clearing.
        File(app.cacheDir, "pages").mkdirs()
        File(app.cacheDir, "pages/one.bin").writeBytes(ByteArray(2048))
        val mine = mineTab()
        assertNotEquals("0B", mine.binding.labelTwo.text.toString())
        // labelFour clears the cache: the label drops to 0B and the pages directory is removed
        // together with its file.
        mine.binding.labelFour.performClick()
        assertEquals("0B", mine.binding.labelTwo.text.toString())
        assertFalse(File(app.cacheDir, "pages").exists())

        // labelThree runs the update check, which against HcsjServer ends in the already-latest
        // toast.
        mine.binding.labelThree.performClick()
        assertEquals("已是最新版本", toast())
        val about = follow(mine.requireActivity(), mine.binding.labelOne, AboutUsActivity::class.java)
        // The about screen prints the versionName from PackageManager after its label.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("版本号：$version", about.binding.versionText.text.toString())
    }

    /**
     * The service phone comes from the server config on the first visit and is stored under
     * service_phone. Later visits read that stored value.
     */
    @Test
    fun contactUsShowsTheServersServicePhoneAndOpensTheHelpPages() {
        HcsjServer.setConfig("service_phone", "4001234567")
        val mine = mineTab()
        val contact = follow(mine.requireActivity(), mine.binding.bannerLayout, ConnectUsActivity::class.java)
        AppTesting.waitUntil { contact.binding.servicePhoneText.text.toString() == "客服电话：4001234567" }
        assertEquals("4001234567", KvStore.getString("service_phone"))
        // kept: the next visit shows it without asking the server
        HcsjServer.setConfig("service_phone", "4009999999")
        val again = Robolectric.buildActivity(ConnectUsActivity::class.java).setup().get()
        assertEquals("客服电话：4001234567", again.binding.servicePhoneText.text.toString())

        // The contact screen's help button and the ad-help screen's help button must both open the
        // URL HelpUrlBuilder builds.
        val helpUrl = HelpUrlBuilder(contact).build()
        assertEquals(helpUrl, urlOf(follow(contact, contact.binding.helpWebButton, WebBrowerActivity::class.java)))
        val adHelp = follow(contact, contact.binding.adHelpButton, AdHelpActivity::class.java)
        assertEquals(helpUrl, urlOf(follow(adHelp, adHelp.binding.helpWebButton, WebBrowerActivity::class.java)))
        // stepGuideButton only has to start AdHelpStepActivity; follow asserts that and nothing
        // more.
        follow(adHelp, adHelp.binding.stepGuideButton, AdHelpStepActivity::class.java)

        val bills = follow(contact, contact.binding.imageHelpButton, AdHelpStep2Activity::class.java)
        AppTesting.waitUntil { true }
        val tabs: TabLayout = bills.binding.tabLayout
        // There are two tabs in this order. Selecting the second moves the pager to item 1 with a
        // resumed AdHelpImgFragment.
        assertEquals(listOf("微信账单查询示例", "支付宝账单查询示例"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        AppTesting.waitUntil { true }
        assertEquals(1, bills.binding.viewPager.currentItem)
        assertTrue(bills.supportFragmentManager.fragments.any { it is AdHelpImgFragment && it.isResumed })
        // rebuilt from its saved state, as after a rotation, the pager shows the same picture
        val rotated = Robolectric.buildActivity(AdHelpStep2Activity::class.java).setup()
        AppTesting.waitUntil { true }
        // recreate runs the save-and-restore cycle. This new activity never left its first page,
        // so the resumed fragment afterwards must still hold ic_wechat_bill_example.
        rotated.recreate()
        AppTesting.waitUntil { true }
        val shown = rotated.get().supportFragmentManager.fragments.filterIsInstance<AdHelpImgFragment>().single { it.isResumed }
        assertEquals(com.jalsanix.common.R.drawable.ic_wechat_bill_example, shown.imageResId)
    }
}
