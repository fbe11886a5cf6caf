/*
 * Walks the driver certification flow on the home activity's Review tab. tab looks up
 * ReviewFragment's view, and resumeUntil pauses and resumes home until the status title matches.
 * follow builds whichever activity was started last. The application passes through login,
 * RegisterActivity, SelectCarActivity and the three pages of SelfInfoActivity, with pickPhotos
 * answering each photo picker. It ends with HcsjServer holding a review whose status the tab then
 * shows. The city and the review status travel through KvStore and HcsjServer.
 */
package com.jalsanix.hcsj.page.feature

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalsanix.hcsj.AppTesting
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.adapter.CarInfoAdapter
import com.jalsanix.hcsj.page.Main2Activity
import com.jalsanix.server.HcsjServer
import app.netcheck.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class CertificationTest {
    /**
     * Every test uses this number unless it logs in with another.
     */
    private val phone = "13912345678"

    @Before
    fun setUp() = AppTesting.server()

    private fun home(): ActivityController<Main2Activity> = Robolectric.buildActivity(Main2Activity::class.java).setup()

    /** The Review tab's view (page 0 of home). */
    private fun tab(home: ActivityController<Main2Activity>): View =
        home.get().supportFragmentManager.fragments.first { it is ReviewFragment }.requireView()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Home comes back to the front, and the tab shows [status] once the server has answered. */
    private fun resumeUntil(home: ActivityController<Main2Activity>, status: String) {
        // The tab refreshes on resume; the wait then covers the server's reply reaching the title.
        home.pause().resume()
        AppTesting.waitUntil { text(tab(home), R.id.titleText) == status }
    }

    /** The activity [from] started last, built and shown. */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun tapItem(activity: Activity, list: Int, position: Int) {
        // Waits for the row's view holder to exist, since only rows that are laid out have one,
        // then taps its item view.
        AppTesting.waitUntil { activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position) != null }
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Taps each photo view and answers the picker it opens with a picture. */
    private fun pickPhotos(activity: FragmentActivity, vararg views: View) = views.forEachIndexed { i, view ->
        view.performClick()
        // The pending picker request. Its intent is handed back to receiveResult so the result
        // reaches the request that started it.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Each view gets its own content URI, photos/0 to photos/3 for four views. Each is backed
        // by a 4×4 PNG registered with the content resolver so the app can read it.
        val photo = Uri.parse("content://photos/$i")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(png.toByteArray()))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
    }

    /** ToastUtils shows its text in its own view. */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aChosenCityIsShownOnTheReviewTab() {
        AppTesting.loggedIn(phone, "合肥")
        val home = home()
        // reviewText5 shows the city and opens CityActivity. Row 1 there is 上海, and choosing it
        // finishes the picker.
        tab(home).findViewById<View>(R.id.reviewText5).performClick()
        val cities = follow(home.get(), CityActivity::class.java)
        tapItem(cities, R.id.recyclerView, 1)
        assertTrue(cities.isFinishing)
        // The tab reads the city again on resume.
        home.pause().resume()
        assertEquals("上海", text(tab(home), R.id.reviewText5))
    }

    @Test
    fun anApplicationReachesTheServerWhoseStatusTheReviewTabShows() {
        val home = home()
        // While logged out, the status title leads to login instead of the application.
        tab(home).findViewById<View>(R.id.titleText).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)

        AppTesting.loggedIn(phone, "宁波")
        // Logged in with no application on the server, the status reads 去认证. The title then opens
        // RegisterActivity showing the stored city.
        resumeUntil(home, "去认证")
        tab(home).findViewById<View>(R.id.titleText).performClick()
        val register = follow(home.get(), RegisterActivity::class.java)
        assertEquals("宁波", text(register.window.decorView, R.id.textOne))
        // imageThree leads to the vehicle choice. Both type c1 and length row 2 are needed before
        // f confirms.
        register.findViewById<View>(R.id.imageThree).performClick()
        val car = follow(register, SelectCarActivity::class.java)
        car.findViewById<View>(R.id.c1).performClick()
        tapItem(car, R.id.q3, 2)
        car.findViewById<View>(R.id.f).performClick()
        val info = follow(car, SelfInfoActivity::class.java)

        val pages = (info.binding.viewPager.adapter as CarInfoAdapter).fragments
        // Each page's view must exist before its binding is used, so the test waits for all three.
        AppTesting.waitUntil { pages.all { it.view != null } }
        val self = pages[0] as SelfInfoFragment
        val drive = pages[1] as DriveCardFragment
        val carCard = pages[2] as CarCardFragment
        self.binding.nameInput.setText("张三")
        // Two photos per card, four pickers in all, answered in order with photos/0 to photos/3.
        pickPhotos(info, drive.binding.firstImageView, drive.binding.secondImageView,
            carCard.binding.firstImageView, carCard.binding.secondImageView)
        carCard.binding.submitButton.performClick()
        // Submitting sends the application with the stored city, and the screen finishes.
        AppTesting.waitUntil { HcsjServer.review(phone) != null }
        assertEquals("宁波", HcsjServer.review(phone)!!.get("city").asString)
        assertTrue(info.isFinishing)

        resumeUntil(home, "审核中")
        // Under review, reviewText4 opens the submitted details page with the view S shown.
        tab(home).findViewById<View>(R.id.reviewText4).performClick()
        val infoPage = follow(home.get(), ReviewInfoPage1Activity::class.java)
        assertEquals(View.VISIBLE, infoPage.findViewById<View>(R.id.S).visibility)

        // Status 2 on the server turns the title into 去抢单. Tapping it switches the home pager to
        // page 1 instead of starting an activity.
        HcsjServer.setReviewStatus(phone, 2)
        resumeUntil(home, "去抢单")
        tab(home).findViewById<View>(R.id.titleText).performClick()
        assertEquals(1, home.get().findViewById<ViewPager2>(R.id.viewPager2).currentItem)

        // where no city was ever chosen, the city of the application is taken
        KvStore.putString("localtion", "")
        // A new home built with the city key empty fills it from the server's application, both on
        // screen and in KvStore.
        val other = home()
        AppTesting.waitUntil { text(tab(other), R.id.reviewText5) == "宁波" }
        assertEquals("宁波", KvStore.getString("localtion"))
    }

    @Test
    fun theBuiltInAccountGoesStraightToTheOrders() {
        // No review is set on the server for 13800000000, yet the title reads 去抢单 at once and
        // leads to page 1.
        AppTesting.loggedIn("13800000000", "合肥")
        val home = home()
        assertEquals("去抢单", text(tab(home), R.id.titleText))
        tab(home).findViewById<View>(R.id.titleText).performClick()
        assertEquals(1, home.get().findViewById<ViewPager2>(R.id.viewPager2).currentItem)
    }

    @Test
    fun aVehicleNeedsTypeAndLengthAndTheCityIsLockedOnceUnderReview() {
        val car = Robolectric.buildActivity(SelectCarActivity::class.java).setup().get()
        val confirm = car.findViewById<View>(R.id.f)
        // Confirms with nothing chosen; c1 then stores its type name in KvStore at once.
        confirm.performClick()
        car.findViewById<View>(R.id.c1).performClick()
        assertEquals("轻型货车", KvStore.getString("carTypeName"))
        confirm.performClick()
        tapItem(car, R.id.q3, 0)
        tapItem(car, R.id.q3, 0) // the length taken back
        confirm.performClick()
        // None of the three confirms so far started a screen: type without a length, and a length
        // tapped twice, are both refused.
        assertNull(shadowOf(car).nextStartedActivity)
        tapItem(car, R.id.q3, 1)
        confirm.performClick()
        // With the type and length row 1 chosen, the confirm starts the next screen with carType
        // 3.
        assertEquals(3, shadowOf(car).nextStartedActivity.getIntExtra("carType", 0))

        AppTesting.loggedIn(phone)
        HcsjServer.setReviewStatus(phone, 1)
        val home = home()
        // Status 1 on the server means under review. From then on the city view only toasts and
        // starts nothing.
        AppTesting.waitUntil { text(tab(home), R.id.titleText) == "审核中" }
        tab(home).findViewById<View>(R.id.reviewText5).performClick()
        assertEquals("暂不支持变更城市", toast())
        assertNull(shadowOf(home.get()).nextStartedActivity)
    }
}
