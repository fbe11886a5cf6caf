package com.jalsanix.hcsj.page

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.netcheck.KvStore
import com.jalsanix.common.model.AdItem
import com.jalsanix.hcsj.AppTesting
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.page.feature.CarServiceFragment
import com.jalsanix.hcsj.page.feature.MineFragment
import com.jalsanix.hcsj.page.feature.ReviewFragment
import com.jalsanix.hcsj.page.feature.ReviewOrderFragment
import com.jalsanix.server.HcsjServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = AppTesting.server()

    /**
     * setup() takes the splash through create, start and resume, so its consent dialog or config
     * request is already under way.
     */
    private fun splash(): ActivityController<SplashActivity> = Robolectric.buildActivity(SplashActivity::class.java).setup()

    /** Follows the splash until it starts an activity or finishes; null when it started none. */
    private fun leave(splash: SplashActivity): String? {
        // peekNextStartedActivity only looks, so the intent is still there for the consuming call
        // on the next line.
        AppTesting.waitUntil { splash.isFinishing || shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun firstRunConsentLeadsToHomeWithTheRegisteredDevice() {
        val splash = splash().get()
        // No consent has been stored in this test, so the splash must be showing the dialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.agreeButton)!!.performClick()

        assertEquals(Main2Activity::class.java.name, leave(splash))
        // the start event registers this device with the server, which hands out its id
        AppTesting.waitUntil { HcsjServer.devices().containsValue(KvStore.getString("device_id")) }

        val home = Robolectric.buildActivity(Main2Activity::class.java).setup()
        // Home shows the device id in the news tab's dot text, which must equal the id the server
        // handed out.
        assertEquals(KvStore.getString("device_id"), home.get().findViewById<TextView>(R.id.btn_nav_news_dot).text.toString())
    }

    @Test
    fun exitOnTheConsentDialogClosesTheApp() {
        val splash = splash().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.exitButton)!!.performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun theServersLaunchModeDecidesWhereTheSplashGoes() {
        // Stores consent up front, so each splash here skips the dialog and goes straight to the
        // config request.
        AppTesting.consent()
        // 3: the app leaves through AppLauncher (its target is blank) and never reaches home
        HcsjServer.setConfig("launch", 3)
        assertNull(leave(splash().get()))
        // 2: home without a splash ad
        HcsjServer.setConfig("launch", 2)
        HcsjServer.setConfig("is_show_all_ad", true)
        HcsjServer.setConfig("splash_first", AdItem(true))
        assertEquals(Main2Activity::class.java.name, leave(splash().get()))
        // The config values are stored even in mode 2, because the loader writes them before it
        // reports the launch value.
        assertTrue(KvStore.getBoolean("isShowAllAd"))
        // 1 with a splash ad: the ad network has nothing to show, and the splash goes on home
        HcsjServer.setConfig("launch", 1)
        assertEquals(Main2Activity::class.java.name, leave(splash().get()))
        // The stored splashFirst keeps the status true that the server sent.
        assertTrue(KvStore.getObject("splashFirst", AdItem::class.java)!!.status)
    }

    @Test
    fun tabsSelectTheirPagesInTheDocumentedOrder() {
        val home = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        val pager = home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager2)
        val pages = listOf(
            R.id.btn_nav_home to ReviewFragment::class.java,
            R.id.btn_nav_news to ReviewOrderFragment::class.java,
            R.id.btn_nav_alert to CarServiceFragment::class.java,
            R.id.btn_nav_mine to MineFragment::class.java
        )
        assertEquals(0, pager.currentItem)
        // Clicking from the last tab back to the first means every click moves the pager away from
        // a different page, starting from page 0.
        for ((index, page) in pages.withIndex().reversed()) {
            home.findViewById<View>(page.first).performClick()
            AppTesting.waitUntil { true }
            assertEquals(index, pager.currentItem)
            assertTrue(home.supportFragmentManager.fragments.any { page.second.isInstance(it) && it.isResumed })
        }
        // Swiping is off, so only the tab buttons change the page.
        assertFalse(pager.isUserInputEnabled)
    }
}
