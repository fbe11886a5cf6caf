package com.jalsanix.hcsj.page

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.netcheck.KvStore
import com.jalsanix.hcsj.AppTesting
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.page.feature.AddGasActivity
import com.jalsanix.hcsj.page.feature.FunctionFragment
import com.jalsanix.hcsj.page.feature.GasFragment
import com.jalsanix.hcsj.page.feature.GasListActivity
import com.jalsanix.hcsj.page.feature.MainFragment
import com.jalsanix.hcsj.page.feature.MineFragment
import com.jalsanix.hcsj.page.feature.OpenPageActivity
import com.jalsanix.hcsj.page.ui.PdfViewActivity
import com.jalsanix.hcsj.page.ui.UninstallDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LegacyTest {

    @Before
    fun setUp() = AppTesting.server()

    /**
     * The single() call fails the test unless exactly one fragment of the type is resumed, so it
     * checks that the tab switch both happened and left no duplicate resumed.
     */
    private fun resumed(activity: FragmentActivity, type: Class<out Fragment>) =
        activity.supportFragmentManager.fragments.single { type.isInstance(it) && it.isResumed }

    @Test
    fun theOldHomeShowsItsTabsAndItsButtonsOpenTheirPages() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tabs are clicked first, third, then second, so MainFragment is the one left resumed
        // for the button checks below.
        for ((tab, page) in listOf(home.binding.firstRadioButton to FunctionFragment::class.java,
                home.binding.thirdRadioButton to MineFragment::class.java, home.binding.secondRadioButton to MainFragment::class.java)) {
            tab.performClick()
            // Lets the main looper run the fragment transaction the click started.
            AppTesting.waitUntil { true }
            resumed(home, page)
        }
        val main = resumed(home, MainFragment::class.java).requireView()
        // The second and third buttons both expect the "kg" type.
        for ((button, type) in listOf(R.id.button1 to "hll", R.id.button2 to "kg", R.id.button3 to "kg", R.id.button4 to "ymm")) {
            main.findViewById<View>(button).performClick()
            // nextStartedActivity consumes the recorded intent, so each loop turn sees only its
            // own button's start.
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(OpenPageActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("type"))
            val page = Robolectric.buildActivity(OpenPageActivity::class.java, intent).setup().get()
            // Going back from the opened page must return RESULT_OK with showBackAd set to true.
            page.onBackPressed()
            assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
            assertTrue(shadowOf(page).resultIntent.getBooleanExtra("showBackAd", false))
        }
        val articles = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Position 0's holder only exists once the list has been laid out, which setup and the
        // earlier looper runs provide.
        articles.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.d2).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, intent.component!!.className)
        assertEquals("货车安全行车指南.pdf", intent.getStringExtra("file_name"))
        // the named PDF is bundled (PdfRenderer itself needs the platform's native library)
        Robolectric.buildActivity(PdfViewActivity::class.java, intent).setup().get().assets.open("货车安全行车指南.pdf").close()
    }

    @Test
    fun aFuelUpAddedThroughTheFormIsListedWithItsConsumption() {
        // Logs in with the default phone and city from AppTesting.
        AppTesting.loggedIn()
        // A bare FragmentActivity hosts GasFragment, so only the fragment's own behaviour is under
        // test.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val gas = GasFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, gas).commitNow()
        // Each call opens AddGasActivity from the intent the fragment started, fills in mileage,
        // litres, fuel grade and a price of 7.5, then saves. Saving must finish the form.
        fun fuelUp(mile: String, litres: String) {
            gas.binding.addGasButton.performClick()
            val add = Robolectric.buildActivity(AddGasActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup().get()
            add.binding.roadMileInput.setText(mile)
            add.binding.gasCapacityInput.setText(litres)
            add.binding.gasNumInput.setText("0#")
            add.binding.gasPriceInput.setText("7.5")
            add.binding.saveButton.performClick()
            assertTrue(add.isFinishing)
        }
        fuelUp("12000", "40")
        fuelUp("12500", "50")
        // The fragment's texts are checked only after a pause and resume of the host; that resume
        // is where the test expects them to be refreshed.
        host.pause().resume()
        assertEquals("8.00", gas.binding.avgConsumeText.text.toString())
        // Total cost is 40 L plus 50 L at 7.5, which is 90 × 7.5 = 675.0.
        assertEquals("675.0", gas.binding.totalCostText.text.toString())

        gas.binding.gasListButton.performClick()
        val list = Robolectric.buildActivity(GasListActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup().get()
        assertEquals("675.00", list.findViewById<TextView>(R.id.totalText).text.toString())
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        val second = rows.findViewHolderForAdapterPosition(1)!!.itemView
        // Row 1 is the second fuel-up. Its distance is 12500 − 12000 = 500 km and its cost is 50 L
        // × 7.5 = 375.00.
        assertEquals("500.0公里", second.findViewById<TextView>(R.id.C4).text.toString())
        assertEquals("8.0L", second.findViewById<TextView>(R.id.B4).text.toString())
        assertEquals("¥ 375.00", second.findViewById<TextView>(R.id.T6).text.toString())

        // another phone's log is its own: its one fuel-up shows its own mileage
        AppTesting.loggedIn(phone = "13700000000")
        val other = Robolectric.buildActivity(GasListActivity::class.java).setup().get()
        // The list of the newly logged-in phone starts empty, at a 0.00 total.
        assertEquals("0.00", other.findViewById<TextView>(R.id.totalText).text.toString())
        host.pause().resume()
        fuelUp("8000", "40")
        host.pause().resume()
        assertEquals("8000", gas.binding.mileageText.text.toString())
        // a fuel-up at the same mileage has no distance to give a consumption
        fuelUp("8000", "30")
        val again = Robolectric.buildActivity(GasListActivity::class.java).setup().get()
        val row = again.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("0.0L", row.findViewById<TextView>(R.id.B4).text.toString())
    }

    @Test
    fun theUninstallDialogClosesOnEitherButtonAndABackgroundReturnToItStaysThere() {
        // With the flag on, MainActivity is set up and then sent to the background.
        KvStore.putBoolean("isShowAllAd", true)
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clears the starts MainActivity made, so the null checks below only see starts caused by
        // the dialog.
        app.clearNextStartedActivities()
        for (close in listOf(true, false)) {
            val dialog = Robolectric.buildActivity(UninstallDialogActivity::class.java).setup()
            // Coming to the front, the dialog starts nothing, unlike the other screens checked at
            // the end.
            assertNull(app.nextStartedActivity)
            (if (close) dialog.get().binding.closeIcon else dialog.get().binding.confirmButton).performClick()
            assertTrue(dialog.get().isFinishing)
            // Each dialog instance is finished and sent to the background before the next button
            // is tried.
            dialog.pause().stop()
        }
        // any other screen coming back to the front goes through the splash again
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(SplashActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
