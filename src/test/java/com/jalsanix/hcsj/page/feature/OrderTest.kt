/*
 * Robolectric tests for the driver's order flow, all run against the test server started in setUp
 * and the local order store. Most tests first make a certified driver with certified(). They then
 * seed Hefei orders through hefeiOrder(), which writes rows straight into OrderDao. Screens are
 * built with Robolectric and driven by clicks, seek-bar moves and pager changes. Results are
 * checked through the store, the latest toast, started intents, dialogs and view visibility. Two
 * helpers read private fields by reflection: the drawn overlays inside AMap and the refresh
 * listener inside SwipeRefreshLayout.
 */
package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.core.OrderDao
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.Text
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.jalsanix.hcsj.AppTesting
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.model.Order
import com.jalsanix.hcsj.page.Main2Activity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderTest {
    /**
     * The logged-in driver's number, used both as the login and as the grabber that the store
     * queries match against.
     */
    private val phone = "13912345678"
    /**
     * A getter, so each test reads the application Robolectric made for that test rather than one
     * kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A fresh OrderDao per access over the current application; the tests rely on rows written
     * through one instance being read back through another.
     */
    private val store get() = OrderDao(app)

    @Before
    fun setUp() {
        AppTesting.server()
        Utils.init(app) // blankj keeps the first test's application otherwise, and its network state
        // The online-only row click in the hall test starts from this connected state before it
        // turns the network off.
        assertTrue(NetworkUtils.isConnected())
    }

    /** A certified driver in [city]: the server and the local store both say status 2. */
    private fun certified(city: String) {
        AppTesting.loggedIn(phone, city, review = 2)
        HcsjServer.setReviewStatus(phone, 2)
    }

    /** A Hefei order the place table knows, new to the store, with [status]; returns it as stored. */
    private fun hefeiOrder(orderId: String, status: Int = 0, grabber: String? = null): Order {
        // Every seeded order shares these fields, and its status starts at 0 (the last argument);
        // the 3.7 distance is what the grab test expects on the route label.
        store.insertOrder(orderId, "合肥", "崔", 3.7f, "水安小区—肥西县金寨南路西200米1幢303室",
            "景丽碧雅—蜀山区莲花社区松谷路57号6栋302室", "中面", 22.22f, "13800000011", "", 0)
        // last() relies on queryByCity returning rows in insertion order, which the store test
        // asserts, so this is the row just added, carrying the id the store gave it.
        val order = store.queryByCity("合肥").last()
        // With a grabber, the status and the grab phone are written in one call; without one,
        // status 0 needs no update.
        if (grabber != null) store.updateStatusAndGrabMobile(order.id, grabber, status)
        else if (status != 0) store.updateStatus(order.id, status)
        // Only the status is refreshed in the returned copy; every other field is as read right
        // after the insert.
        return order.copy(status = status)
    }

    /** The latest toast's text; blankj's ToastUtils shows it in its own view. */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Throws if the order is no longer in its city's rows.
     */
    private fun statusOf(order: Order) = store.queryByCity(order.city).first { it.id == order.id }.status

    /**
     * Passes the order as the Parcelable extra "order", the same key the hall puts on the intent
     * it starts.
     */
    private fun detail(order: Order) = Robolectric.buildActivity(ReviewOrderDetailActivity::class.java,
        Intent(app, ReviewOrderDetailActivity::class.java).putExtra("order", order)).setup()

    private fun rows(list: RecyclerView): List<String> {
        // An always-true wait lets pending main-thread work run once before the children are read.
        AppTesting.waitUntil { true }
        // Reads each visible row's y6 text, which the tests compare with the orders' start
        // addresses.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.y6).text.toString() }
    }

    /**
     * Reads a private list of drawn overlays named by the caller (for example "polylines"),
     * unchecked, so the caller's type argument must match the field.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> AMap.drawn(name: String) =
        AMap::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as List<T>

    /** A pull on the list: the listener the screen set, which SwipeRefreshLayout calls once its spinner is drawn in place. */
    private fun pull(refresh: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    @Config(qualifiers = "h1200dp") // room for the three rows
    fun aCertifiedDriverSeesTheCitysPendingOrders() {
        // Seeded before logging in as a Shanghai driver, so the three-row check also shows that
        // another city's order is left out.
        hefeiOrder("FT-HEFEI")
        certified("上海")
        val home = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        home.findViewById<View>(R.id.btn_nav_news).performClick()
        AppTesting.waitUntil { home.supportFragmentManager.fragments.any { it is ReviewOrderFragment && it.isResumed } }
        val hall = home.supportFragmentManager.fragments.filterIsInstance<ReviewOrderFragment>().single()
        val list = hall.requireView().findViewById<RecyclerView>(R.id.orderList)
        // The hall is ready only once exactly three rows are bound.
        AppTesting.waitUntil { list.adapter!!.itemCount == 3 }

        // the home page topped Shanghai up to three pending orders from the sample list; the Hefei one is not shown
        val shanghai = store.queryByCity("上海")
        assertEquals(3, shanghai.count { it.status == 0 })
        // Sorted on both sides because the test checks which orders are shown, not their order.
        assertEquals(shanghai.map { it.start }.sorted(), rows(list).sorted())

        // a row opens the order's details, online only
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        list.getChildAt(0).performClick()
        assertEquals("网络不可用", toast())
        assertNull(shadowOf(home).nextStartedActivity)
        network.setActiveNetworkInfo(online)
        list.getChildAt(0).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ReviewOrderDetailActivity::class.java.name, opened.component!!.className)
        // The first row is matched to its order by start address, since the row order is not
        // fixed.
        assertEquals(shanghai.first { it.start == rows(list)[0] }, opened.getParcelableExtra<Order>("order"))

        // orders taken elsewhere leave the hall: a pull shows the empty picture and says there are none
        shanghai.forEach { store.updateStatus(it.id, 4) }
        val refresh = hall.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // Calls the listener directly, skipping the pull gesture and the spinner animation.
        pull(refresh)
        assertEquals("目前暂无新订单", toast())
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, hall.requireView().findViewById<View>(R.id.statusIcon2).visibility)
    }

    @Test
    fun grabbingDrawsTheRouteAndGivesStatusOneOrFourByTheDraw() {
        certified("合肥")
        // leaving during the three-second wait grabs nothing
        val left = hefeiOrder("FT-LEFT")
        val leaving = detail(left)
        // Setting progress to 60 starts a grab, and the grab is only made after a three-second
        // wait.
        leaving.get().findViewById<SeekBar>(R.id.seekBar).progress = 60
        // Destroying the screen before that wait ends is the case under test.
        leaving.pause().stop().destroy()
        AppTesting.waitUntil { true }
        // Four seconds runs past the three-second wait, so a grab that was going to happen would
        // have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0, statusOf(left))
        // Whether a grab gives 1 or 4 is a draw, so orders are grabbed until both outcomes are
        // seen, capped at 60 tries.
        val outcomes = mutableSetOf<Int>()
        var n = 0
        while (outcomes.size < 2) {
            assertTrue("both outcomes within 60 grabs", n < 60)
            val order = hefeiOrder("FT-GRAB-${n++}")
            val screen = detail(order).get()
            // n is already incremented here, so the map checks run only on the first grab.
            if (n == 1) {
                // the addresses are geocoded and the driving route drawn, labelled with the order's distance
                val map = screen.findViewById<MapView>(R.id.routeMap).map
                AppTesting.waitUntil { map.drawn<Polyline>("polylines").isNotEmpty() }
                assertEquals("3.7", map.drawn<Text>("texts").single().options.text)
                assertTrue(ShadowLog.getLogsForTag("ReviewOrderDetailActivity")
                    .any { Regex("\\d+分钟\\(\\d+(\\.\\d)?公里\\)").matches(it.msg) })
            }
            screen.findViewById<SeekBar>(R.id.seekBar).progress = 60
            // Waits for the grab to resolve, meaning the status leaves 0.
            AppTesting.waitUntil { statusOf(order) != 0 }
            val status = statusOf(order)
            outcomes += status
            if (status == 1) {
                // The grabbed order must be the driver's single in-progress order in Hefei.
                assertEquals(order.id, store.queryByGrabMobileAndCity(phone, "合肥").single { it.status == 1 }.id)
                assertEquals(View.GONE, screen.findViewById<View>(R.id.layoutOne).visibility)
                assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.linearLayoutOne).visibility)
                // a second grab while this one is in progress is refused
                val next = hefeiOrder("FT-GRAB-${n++}")
                detail(next).get().findViewById<SeekBar>(R.id.seekBar).progress = 60
                assertEquals("请先完成进行中的订单", toast())
                AppTesting.waitUntil { true }
                assertEquals(0, statusOf(next))
                // countByGrabMobile counts only status 1 (see the store test), so moving this
                // order to 3 lets the next grab go through.
                store.updateStatus(order.id, 3) // done with it, so the next draw can be made
            } else {
                assertEquals(4, status)
                // A draw of 4 shows a popup window instead of switching the layout.
                assertTrue(shadowOf(app).latestPopupWindow.isShowing)
            }
        }
    }

    @Test
    fun myOrdersAreListedByStatusUnderTheirTabs() {
        certified("合肥")
        hefeiOrder("FT-1", 1, phone)
        hefeiOrder("FT-2", 2, phone)
        hefeiOrder("FT-3", 3, phone)
        // These five rows give the tab counts below: three of the driver's orders in statuses 1 to
        // 3, one of each status, while status 4 and the other driver's order are excluded.
        hefeiOrder("FT-4", 4, phone)          // rejected: never listed
        hefeiOrder("FT-5", 1, "13900000000") // another driver's
        val screen = Robolectric.buildActivity(ReviewOrderActivity::class.java).setup().get()
        val tabs = screen.findViewById<TabLayout>(R.id.C3)
        val pager = screen.findViewById<ViewPager2>(R.id.z7)
        // each tab lists the driver's orders of its status once (statuses 1-3, 1, 2, 3)
        for ((index, tab) in listOf("全部" to 3, "进行中" to 1, "已完成" to 1, "已取消" to 1).withIndex()) {
            tabs.getTabAt(index)!!.select()
            // Selecting a tab changes the pager asynchronously, so the wait is needed before
            // reading its list.
            AppTesting.waitUntil { pager.currentItem == index }
            assertEquals(tab.first, tabs.getTabAt(index)!!.text)
            val list = screen.supportFragmentManager.fragments.filterIsInstance<ReviewOrderListFragment>()
                .single { it.isResumed }.binding.orderList
            assertEquals(tab.second, list.adapter!!.itemCount)
        }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.s2).visibility)
    }

    @Test
    fun aGrabbedOrderCanCallTheShipperOrBeCancelled() {
        certified("合肥")
        val order = hefeiOrder("FT-1", 1, phone)
        val orders = Robolectric.buildActivity(ReviewOrderActivity::class.java).setup()
        val pager = orders.get().findViewById<ViewPager2>(R.id.z7)
        // Sets the pager page directly and returns the list of whichever list fragment is resumed.
        fun tab(index: Int): RecyclerView {
            pager.currentItem = index
            AppTesting.waitUntil { true }
            return orders.get().supportFragmentManager.fragments.filterIsInstance<ReviewOrderListFragment>()
                .single { it.isResumed }.binding.orderList
        }
        // Tab 1 is the in-progress tab, where the status-1 order is the only row.
        tab(1).getChildAt(0).performClick()
        // The detail screen is built from the intent the list row started, so it receives the same
        // order extra.
        val screen = Robolectric.buildActivity(ReviewOrderDetailActivity::class.java,
            shadowOf(orders.get()).nextStartedActivity).setup().get()

        // contact: a sheet with the shipper's number, which dials it
        screen.findViewById<View>(R.id.buttonTwo).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val number = sheet.findViewById<TextView>(R.id.tvPhoneNumber)!!
        assertEquals(order.mobile, number.text.toString())
        number.performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${order.mobile}", dial.dataString)
        sheet.findViewById<View>(R.id.tvCancel)!!.performClick()
        assertFalse(sheet.isShowing)

        // cancel: status 3, the page closes, and the order moves from "in progress" to "cancelled"
        orders.pause()
        screen.findViewById<View>(R.id.buttonOne).performClick()
        assertTrue(screen.isFinishing)
        // Cancelling writes status 3, which is why the order appears under the tab at index 3.
        assertEquals(3, statusOf(order))
        orders.resume()
        assertEquals(0, rows(tab(1)).size)
        assertEquals(listOf(order.start), rows(tab(3)))
    }

    @Test
    fun theWalletRefusesToWithdrawAndItsContactNeedsQq() {
        certified("合肥")
        val home = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        home.findViewById<View>(R.id.btn_nav_mine).performClick()
        AppTesting.waitUntil { true }
        // Opens the wallet from the mine page; the test then builds the activity from that intent.
        home.findViewById<View>(R.id.j4).performClick()
        val wallet = Robolectric.buildActivity(OrderWalletActivity::class.java,
            shadowOf(home).nextStartedActivity).setup().get()

        wallet.findViewById<View>(R.id.button).performClick()
        // A new driver's balance is 0, so the withdraw button only shows this toast.
        assertEquals("余额为0，无法提现", toast())

        // without QQ the contact only toasts; with it, it opens the link the code holds
        wallet.findViewById<View>(R.id.imageTwo).performClick()
        assertNull(shadowOf(wallet).nextStartedActivity)
        // Installing a package under that name is enough for the wallet's QQ check to pass.
        shadowOf(app.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        wallet.findViewById<View>(R.id.imageTwo).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(wallet).nextStartedActivity.action)
    }

    @Test
    fun theStoreFindsOrdersByCityGrabberAndStatus() {
        val mine = hefeiOrder("FT-1")
        val other = hefeiOrder("FT-2")
        store.insertOrder("FT-3", "上海", "王", 4.7f, "华康小区", "上青佳园", "中面", 36.87f, "13800000003", "", 0)
        // Orders come back in insertion order, and Shanghai rows never appear under Hefei.
        assertEquals(listOf("FT-1", "FT-2"), store.queryByCity("合肥").map { it.orderId })
        assertEquals(listOf("FT-3"), store.queryByCity("上海").map { it.orderId })

        // unclaimed orders have no grabber; a grab records the phone, only status 1 counts as in progress
        assertTrue(store.queryByGrabMobileAndCity(phone, "合肥").isEmpty())
        store.updateStatusAndGrabMobile(mine.id, phone, 1)
        // Another driver's grab must not show in this phone's queries or count.
        store.updateStatusAndGrabMobile(other.id, "13900000000", 1)
        assertEquals(listOf(mine.copy(status = 1)), store.queryByGrabMobileAndCity(phone, "合肥"))
        assertTrue(store.queryByGrabMobileAndCity(phone, "上海").isEmpty())
        // Only the phone's status-1 orders are counted, so moving to status 3 drops the count to
        // 0.
        assertEquals(1, store.countByGrabMobile(phone))
        store.updateStatus(mine.id, 3)
        assertEquals(0, store.countByGrabMobile(phone))
        assertEquals(3, statusOf(mine))
    }
}
