/*
 * Exercises the car-service tab of the home activity. carService builds Main2Activity, switches to
 * the tab and waits for its buttons. open then clicks one of them, checks which activity the click
 * started and builds it from that intent. The tests read screen texts by id, tap RecyclerView rows
 * once they are laid out, and check the calculator totals, the dial intents, the article list and
 * the PDF screen's result.
 */
package com.jalsanix.hcsj.page.feature

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.netcheck.KvStore
import com.google.android.material.tabs.TabLayout
import com.hjq.bar.TitleBar
import com.jalsanix.hcsj.AppTesting
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.page.Main2Activity
import com.jalsanix.hcsj.page.ui.PdfViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CarServiceTest {

    @Before
    fun setUp() = AppTesting.server()

    /** The car-service tab of the home screen. */
    private fun carService(): Main2Activity {
        val home = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        home.findViewById<View>(R.id.btn_nav_alert).performClick()
        // Waits until calculationButton exists, which shows the tab's view has been created before
        // any button is looked up.
        AppTesting.waitUntil { home.findViewById<View>(R.id.calculationButton) != null }
        return home
    }

    /** Clicks [button] on the car-service tab and starts the screen it asks for. */
    private fun <T : Activity> open(button: Int, type: Class<T>): T {
        val home = carService()
        home.findViewById<View>(button).performClick()
        // The intent the click started; a click that starts nothing leaves it null, and the next
        // line fails.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(vararg ids: Int) = ids.forEach { findViewById<View>(it).performClick() }

    /** The row at [position] of [list], laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView only has view holders for rows it has laid out, so this waits until the
        // row at this position exists before returning its view.
        AppTesting.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun calculatorTotalsFollowThePriceAndTheChosenItems() {
        // With the default choices and price, the grand total starts at 4108.88.
        val calc = open(R.id.calculationButton, CalculationActivity::class.java)
        assertEquals("4108.88元", calc.text(R.id.grandTotalText))
        // base 1100 (premium off), group one 1472, group three 350, fixed 175.4, fee A, fee B at 0.0025,
        // group two 570, percent fee; the rate fee is ticked already
        calc.click(R.id.premiumCheck, R.id.groupOneOption3, R.id.groupThreeOption4, R.id.fixedFeeCheck,
            R.id.feeACheck, R.id.feeBOption2, R.id.groupTwoOption2, R.id.percentFeeCheck)
        val price = calc.findViewById<EditText>(R.id.amountInput)
        // The extras total sums every fee row except the base: 1472 + 3269.8752 + 350 + 175.4 +
        // 450 + 750 + 570 + 1502.7 = 8539.9752, shown as 8539.98. Adding the 1100 base gives
        // 9639.98.
        price.setText("30")
        // 300000: rate 0.01088 × 300540 = 3269.8752, A 450, B 750, percent 0.005 × 300540 = 1502.7
        assertEquals(
            listOf("1100.0元", "1100.0元", "1472.0元", "3269.88元", "350.0元", "175.4元", "450.00元", "750.00元",
                "570.0元", "1502.70元", "8539.98元", "9639.98元"),
            listOf(R.id.baseFeeText, R.id.baseFeeSummaryText, R.id.groupOneFeeText, R.id.rateFeeText,
                R.id.groupThreeFeeText, R.id.fixedFeeText, R.id.feeAText, R.id.feeBText, R.id.groupTwoFeeText,
                R.id.percentFeeText, R.id.extrasTotalText, R.id.grandTotalText).map { calc.text(it) })
        // fee B at 0.0015; 100000: rate 1093.8752, A 150, B 150, percent 502.7
        calc.click(R.id.feeBOption1)
        // The same sum at 100000 is 1472 + 1093.8752 + 350 + 175.4 + 150 + 150 + 570 + 502.7 =
        // 4463.9752, shown as 4463.98. Fees A and B are each 0.0015 of the price here, 150 each.
        price.setText("10")
        assertEquals(listOf("1093.88元", "150.00元", "150.00元", "502.70元", "4463.98元", "5563.98元"),
            listOf(R.id.rateFeeText, R.id.feeAText, R.id.feeBText, R.id.percentFeeText, R.id.extrasTotalText,
                R.id.grandTotalText).map { calc.text(it) })
    }

    @Test
    fun calculatorAnswersAnEmptyOrInvalidPrice() {
        // Built directly with the default choices, to see how the price field answers bad input.
        val calc = Robolectric.buildActivity(CalculationActivity::class.java).setup().get()
        val price = calc.findViewById<EditText>(R.id.amountInput)
        price.setText("")
        // Clearing the field puts 0 back into it and toasts the empty message. The rate fee still
        // uses 0 + 540, which adds 5.8752 to the total.
        assertEquals("0", price.text.toString())
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        // 950 + 877 + 0.01088 × 540 + 100
        assertEquals("1932.88元", calc.text(R.id.grandTotalText))
        // A lone point is refused with a toast, and unlike the empty case the rate fee drops to
        // 0.00. The total loses the 5.88: 950 + 877 + 100 = 1927.00.
        price.setText(".")
        assertEquals("请输入有效的数字", ShadowToast.getTextOfLatestToast())
        assertEquals("0.00元", calc.text(R.id.rateFeeText))
        assertEquals("1927.00元", calc.text(R.id.grandTotalText))
    }

    @Test
    fun phoneBookDialsTheTappedNumber() {
        // a dialer for ACTION_DIAL tel: (the device has one)
        val dialer = ComponentName("dialer", "dialer.Dial")
        // Registers the dialer component, with an ACTION_DIAL filter for the tel scheme, in
        // Robolectric's package manager so the dial intent resolves.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(dialer)
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("tel")
            })
        }
        val phone = open(R.id.phoneButton, PhoneActivity::class.java)
        // Pops the next started intent, checks that it dials rather than calls, and returns its
        // tel: URI.
        fun dialled(): String {
            val intent = shadowOf(phone).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, intent.action)
            return intent.data.toString()
        }
        val insurers = phone.findViewById<RecyclerView>(R.id.insuranceRecyclerView)
        val rescue = phone.findViewById<RecyclerView>(R.id.rescueRecyclerView)
        // The insurers list shows first with 7 rows; the 6 rescue rows stay hidden until the
        // second tab.
        assertEquals(listOf(View.VISIBLE, View.GONE, 7, 6),
            listOf(insurers.visibility, rescue.visibility, insurers.adapter!!.itemCount, rescue.adapter!!.itemCount))
        row(insurers, 0).performClick()
        assertEquals("tel:95512", dialled())

        // Clicking the tab's own view, as a tap would, swaps which list is visible.
        phone.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(insurers.visibility, rescue.visibility))
        row(rescue, 3).performClick()
        assertEquals("tel:400-818-1010", dialled())

        // The three fixed buttons dial their numbers directly, whichever tab is shown.
        phone.click(R.id.policeButton)
        assertEquals("tel:110", dialled())
        phone.click(R.id.trafficPoliceButton)
        assertEquals("tel:122", dialled())
        phone.click(R.id.ambulanceButton)
        assertEquals("tel:120", dialled())
    }

    @Test
    fun anArticleOpensItsPdfAndBackAsksForTheBackAd() {
        // device_id is stored before the tab is built, so the tab shows it.
        KvStore.putString("device_id", "dev-42")
        val home = carService()
        assertEquals("dev-42", home.text(R.id.deviceIdText))
        val articles = home.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(9, articles.adapter!!.itemCount)
        // the tab's view built again, as on a return from the back stack, lists each article once
        val tab = home.supportFragmentManager.fragments.single { it is CarServiceFragment }
        // commitNow applies detach and then attach at once, so the fragment's view is destroyed
        // and built again before the next line reads its list.
        home.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        home.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        assertEquals(9, tab.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // Row 1 opens PdfViewActivity with its title and asset file name as extras.
        row(articles, 1).performClick()

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PdfViewActivity::class.java.name, intent.component!!.className)
        assertEquals("车辆出险怎么理赔？需要注意什么？", intent.getStringExtra("title_name"))
        assertEquals("bd_pdf2.pdf", intent.getStringExtra("file_name"))
        val pdf = Robolectric.buildActivity(PdfViewActivity::class.java, intent).setup().get()
        val titleBar = pdf.findViewById<TitleBar>(R.id.titleBar)
        // Child 1 of the TitleBar holds the title text, and child 0 is the back control that the
        // later click uses.
        assertEquals("车辆出险怎么理赔？需要注意什么？", (titleBar.getChildAt(1) as TextView).text.toString())
        // the file is among the app's assets; PdfRenderer has no native library here, so a message shows
        pdf.assets.open("bd_pdf2.pdf").close()
        assertEquals("文档无法在此显示：bd_pdf2.pdf", pdf.text(R.id.messageText))

        // Tapping back finishes the screen with RESULT_OK and a result intent whose showBackAd
        // extra is true.
        titleBar.getChildAt(0).performClick()
        assertTrue(pdf.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pdf).resultCode)
        assertTrue(shadowOf(pdf).resultIntent.getBooleanExtra("showBackAd", false))
    }
}
