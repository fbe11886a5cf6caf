/*
 * Covers fuel records end to end: the AddOilConsumptionActivity form, the overview in
 * OilConsumptionActivity, the record list in FuelConsumptionRecordActivity, and the station
 * picker, details and map screens. The helpers drive the form as a user would. pickTime answers
 * the date dialog and then the time dialog, pickGrade taps a grade in the bottom dialog tagged
 * dialog_tag, pickStation answers the station request with a key_result extra, and save taps the
 * save view and idles the looper. Saved records go into the UserDbHelper database, which the tests
 * read back as OilConBean values and from which the overview and list screens compute their
 * figures.
 */
package com.jalsanix.hcsj.page.feature

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.OilConBean
import app.core.UserDbHelper
import com.jalsanix.hcsj.AppTesting
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.page.Main2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FuelTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Both location permissions, in the order the picker requests them; the station tests compare
     * the request with this array and grant it.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun setUp() = AppTesting.server()

    /**
     * Runs everything queued on the main looper, so posted work such as showing a dialog or
     * handling a click is done before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The visible text view under [root] whose text is exactly [text]. */
    private fun textView(root: View, text: String): TextView {
        // findViewsWithText matches any view whose text contains the search text, ignoring case.
        // The exact-match filter therefore picks the view whose text equals the argument, and
        // first fails if none does.
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.map { it as TextView }.first { it.text.toString() == text }
    }

    /** A user types into [field]: it takes the focus first, as a tap would give it. */
    private fun type(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
    }

    private fun clickDialogButton(dialog: android.app.AlertDialog) {
        // Confirms the framework picker with its positive button, then idles so the listener's
        // follow-up, such as the next dialog, has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The time row, its date picker, then its time picker. */
    private fun pickTime(form: AddOilConsumptionActivity, y: Int, m: Int, d: Int, h: Int, min: Int) {
        form.findViewById<View>(R.id.v2).performClick()
        // The date picker takes a zero-based month, hence m - 1. The time picker only appears
        // after the date is confirmed.
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        date.updateDate(y, m - 1, d)
        clickDialogButton(date)
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(h, min)
        clickDialogButton(time)
    }

    /** The grade row, then a grade of a category in the bottom dialog. */
    private fun pickGrade(form: AddOilConsumptionActivity, grade: String) {
        form.findViewById<View>(R.id.add_mileage_LinearLayout).performClick()
        idle()
        // The grade list is a DialogFragment found by its tag, and the tap goes to the view
        // holding the exact grade text within its window.
        val dialog = form.supportFragmentManager.findFragmentByTag("dialog_tag") as DialogFragment
        textView(dialog.dialog!!.window!!.decorView, grade).performClick()
        idle()
    }

    /** The station row; the picker it starts answers with [station], as the station list does. */
    private fun pickStation(form: AddOilConsumptionActivity, station: String) {
        form.findViewById<View>(R.id.p2).performClick()
        // The request the row started is answered directly with RESULT_OK, so GasStationActivity
        // is never built here.
        val asked = shadowOf(form).nextStartedActivityForResult.intent
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("key_result", station))
    }

    private fun save(form: AddOilConsumptionActivity) {
        // textView21 is the save control.
        form.findViewById<View>(R.id.textView21).performClick()
        idle()
    }

    private fun field(form: Activity, id: Int) = form.findViewById<EditText>(id)

    /** One fuel-up entered through the form started by [intent]; the form closes on save. */
    private fun addRecord(intent: Intent, time: IntArray, mileage: String, price: String, litres: String,
                          discount: String, factPrice: String) {
        // Built from the overview's intent, so each record is entered as a new one started from
        // that screen.
        val form = Robolectric.buildActivity(AddOilConsumptionActivity::class.java, intent).setup().get()
        pickTime(form, time[0], time[1], time[2], time[3], time[4])
        type(field(form, R.id.Add_consumption_Mileage), mileage)
        type(field(form, R.id.Add_consumption_time), price)
        type(field(form, R.id.Add_consumption_Liters), litres)
        type(field(form, R.id.Add_consumption_date), discount)
        type(field(form, R.id.Add_consumption_GL), factPrice)
        // Every record added here has the same grade and station, so only the figures differ
        // between records.
        pickGrade(form, "-10#")
        pickStation(form, "中国石化加油站(潜山路站)")
        save(form)
        assertTrue(form.isFinishing)
    }

    /**
     * Adds two records through the form and checks the overview's figures. These need two records:
     * after one, the chart stays hidden.
     */
    @Test
    fun twoRecordsAddedThroughTheFormGiveTheOverview() {
        val home = Robolectric.buildActivity(Main2Activity::class.java).setup().get()
        home.findViewById<View>(R.id.btn_nav_alert).performClick()
        idle()
        home.findViewById<View>(R.id.oilConsumptionButton).performClick()
        val controller = Robolectric.buildActivity(OilConsumptionActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val overview = controller.get()
        // With no records the empty-state text shows and the chart is hidden.
        assertEquals(View.VISIBLE, overview.binding.textView1.visibility)
        assertEquals(View.GONE, overview.binding.chart.visibility)

        addRecord(openAdd(overview), intArrayOf(2024, 5, 1, 8, 0), "1000", "7.50", "40", "20", "7.00")
        // Pausing and resuming the overview makes it reload the records, as a return from the form
        // would.
        controller.pause().resume()
        assertEquals(View.GONE, overview.binding.chart.visibility)
        addRecord(openAdd(overview), intArrayOf(2024, 5, 3, 20, 0), "1500", "8", "50", "0", "7.60")
        controller.pause().resume()

        // The first stored record has amount 7.5 × 40 = 300, paid 300 − 20 = 280, and id 1 from
        // the database.
        val stored = UserDbHelper(app).getAllUsers()
        assertEquals(OilConBean(1, "2024-05-01 08:00", 1000.0, 7.5, 40.0, 300.0, 7.0, 20.0, 280.0, 0, 0, "柴油-10#",
            "中国石化加油站(潜山路站)"), stored[0])
        with(overview.binding) {
            assertEquals(View.VISIBLE, chart.visibility)
            // 40 L used over 1500 − 1000 km
            assertEquals("8.00", textView9.text.toString())
            assertEquals("8.00", textView15.text.toString())
            // The distance is 1500 − 1000 = 500 km.
            assertEquals("500.00", textView6.text.toString())
            assertEquals("680.00", textView8.text.toString()) // 280 + 400 paid
            assertEquals("680.00", textView4.text.toString()) // the total cost is what was paid
            // 60 hours = 2.5 days
            assertEquals("200.00", textView11.text.toString())
            assertEquals("272.00", textView13.text.toString())
            // a bar per record: x the cost so far, y the mileage
            assertEquals(listOf(0f to 1000f, 680f to 1500f), chart.data.dataSets[0].values.map { it.x to it.y })
        }
    }

    /**
     * imageView10 starts the form for a result; its intent goes to addRecord so the form is built
     * as the overview asked for it.
     */
    private fun openAdd(overview: OilConsumptionActivity): Intent {
        overview.binding.imageView10.performClick()
        return shadowOf(overview).nextStartedActivityForResult.intent
    }

    /**
     * Each attempt saves with one more entry filled in. The toasts therefore name the missing
     * entries in the order the form checks them, and no record is ever stored.
     */
    @Test
    fun theFormChecksEachEntryInTurnAndComputesTheAmounts() {
        val form = Robolectric.buildActivity(AddOilConsumptionActivity::class.java).setup().get()
        val messages = ArrayList<String?>()
        fun attempt() {
            Thread.sleep(510) // the save button ignores taps within 500 ms of the last
            save(form)
            messages.add(ShadowToast.getTextOfLatestToast())
        }
        attempt()
        pickTime(form, 2024, 6, 1, 9, 30)
        attempt()
        type(field(form, R.id.Add_consumption_Mileage), "2000")
        attempt()
        type(field(form, R.id.Add_consumption_time), "7.50")
        attempt()
        type(field(form, R.id.Add_consumption_Liters), "40")
        // A price of 7.50 × 40 L fills the amount, and with no discount also the paid amount, with
        // 300.00.
        assertEquals("300.00", field(form, R.id.Add_consumption_presstoteheight).text.toString())
        assertEquals("300.00", field(form, R.id.Add_consumption_FY).text.toString())
        // The amount is cleared again, so the next attempt stops at it.
        type(field(form, R.id.Add_consumption_presstoteheight), "")
        attempt()
        // the amount typed in gives the litres at that price
        type(field(form, R.id.Add_consumption_presstoteheight), "450")
        // 450 / 7.50 = 60 litres.
        assertEquals("60.00", field(form, R.id.Add_consumption_Liters).text.toString())
        type(field(form, R.id.Add_consumption_FY), "")
        attempt()
        type(field(form, R.id.Add_consumption_date), "30")
        // Paid is the amount minus the discount: 450 − 30 = 420.
        assertEquals("420.00", field(form, R.id.Add_consumption_FY).text.toString())
        attempt()
        pickGrade(form, "-10#")
        // The chosen grade is shown with its category in front of it.
        assertEquals("柴油-10#", form.findViewById<TextView>(R.id.textView14).text.toString())
        attempt()
        assertEquals(listOf("请选择加油时间", "请輸入当前总里程", "请輸入机显价格", "请輸入加油量", "请輸入机显余额",
            "请輸入实付金额", "请选择燃油标号", "请选择加油站"), messages)
        // After eight refusals the form is still open.
        assertFalse(form.isFinishing)
        assertTrue(UserDbHelper(app).getAllUsers().isEmpty())
    }

    @Test
    @Config(qualifiers = "h240dp") // the grade list runs past the dialog
    fun aGradeInARowBuiltForAnotherCategoryIsTakenWithItsOwnCategory() {
        // With a short screen the grade list scrolls, and with no view cache, rows scrolled away
        // are bound again for other categories. The tap on 电力 must still pair it with its own
        // row's category, 天然气.
        val form = Robolectric.buildActivity(AddOilConsumptionActivity::class.java).setup().get()
        form.findViewById<View>(R.id.add_mileage_LinearLayout).performClick()
        idle()
        val dialog = (form.supportFragmentManager.findFragmentByTag("dialog_tag") as DialogFragment).dialog!!
        val list = dialog.findViewById<RecyclerView>(R.id.s3)
        list.setItemViewCacheSize(0) // a row scrolled away is built again for the next category
        // Forty steps of 50 px, 2000 px in all, reach the later categories.
        repeat(40) { list.scrollBy(0, 50) }
        idle()
        textView(dialog.window!!.decorView, "电力").performClick()
        idle()
        assertEquals("天然气电力", form.findViewById<TextView>(R.id.textView14).text.toString())
    }

    @Test
    @Config(qualifiers = "de-rDE") // a comma as the decimal separator
    fun theFormsFiguresStayNumbersInAnyLocaleAndALonePointStopsTheSave() {
        // Under this locale the figures must still use a point: 7.5 × 40 − 20 = 280 shows as
        // 280.00.
        val form = Robolectric.buildActivity(AddOilConsumptionActivity::class.java).setup().get()
        pickTime(form, 2024, 6, 1, 9, 30)
        type(field(form, R.id.Add_consumption_Mileage), "2000")
        type(field(form, R.id.Add_consumption_time), "7.50")
        type(field(form, R.id.Add_consumption_Liters), "40")
        type(field(form, R.id.Add_consumption_date), "20")
        assertEquals("280.00", field(form, R.id.Add_consumption_FY).text.toString())
        // the machine amount typed in gives the litres and the paid amount
        type(field(form, R.id.Add_consumption_presstoteheight), "450")
        assertEquals("60.00", field(form, R.id.Add_consumption_Liters).text.toString())
        // 450 / 7.5 = 60 litres, and 450 − 20 = 430 paid.
        assertEquals("430.00", field(form, R.id.Add_consumption_FY).text.toString())
        // a point typed first is no number yet: nothing is computed from it, and no record is saved
        type(field(form, R.id.Add_consumption_time), ".")
        type(field(form, R.id.Add_consumption_date), ".")
        pickGrade(form, "-10#")
        pickStation(form, "甲站")
        save(form)
        // The lone points reach the save check, which toasts the number message and keeps the form
        // open.
        assertEquals("请輸入正确的数字", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        type(field(form, R.id.Add_consumption_time), "7.5")
        type(field(form, R.id.Add_consumption_date), "20")
        Thread.sleep(510) // the save button ignores taps within 500 ms of the last
        save(form)
        // The stored record keeps the litres and amount computed from 450, an actual unit price of
        // 0.0 because none was typed, and the paid 430.
        assertEquals(OilConBean(1, "2024-06-01 09:30", 2000.0, 7.5, 60.0, 450.0, 0.0, 20.0, 430.0, 0, 0, "柴油-10#", "甲站"),
            UserDbHelper(app).getAllUsers().single())
    }

    @Test
    fun aTappedRecordIsEditedAndTheListShowsTheChange() {
        // Records are inserted directly with id 0; the database gives them ids in insertion order,
        // so the second record gets id 2.
        val db = UserDbHelper(app)
        db.insertUser(OilConBean(0, "2024-05-01 08:00", 1000.0, 7.5, 40.0, 300.0, 7.0, 20.0, 280.0, 1, 0, "柴油0#", "甲站"))
        db.insertUser(OilConBean(0, "2024-05-03 20:00", 1500.0, 8.0, 50.0, 400.0, 7.6, 0.0, 400.0, 0, 1, "柴油0#", "乙站"))
        // ten more, each 500 km and 10 L on: longer than one screen
        for (i in 2..11) {
            // Record i sits at 1000 + 500i km with 40 + 10i litres. For i = 2 that is 2000 km and
            // 60 L, which is 500 km and 10 L past the 1500 km, 50 L record.
            db.insertUser(OilConBean(0, "2024-05-%02d 20:00".format(i + 2), 1000.0 + 500 * i, 8.0, 40.0 + 10 * i, 100.0, 7.6,
                0.0, 100.0, 0, 1, "柴油0#", "丙站"))
        }

        val list = Robolectric.buildActivity(FuelConsumptionRecordActivity::class.java).setup().get()
        // Total paid: 280 + 400 + 10 × 100 = 1680.
        assertEquals("1680.00", list.binding.totalText.text.toString())
        // scrolled to the end and back, each row still compares with the record before it
        val rows = list.binding.recordList
        rows.scrollBy(0, 100000)
        // Scrolling to the bottom shows adapter position 11, the twelfth record.
        assertEquals(11, rows.getChildAdapterPosition(rows.getChildAt(rows.childCount - 1)))
        rows.scrollBy(0, -100000)
        // Each row after the first shows the 500 km since the record before it, and a consumption
        // from the litre difference: 10 L over 500 km is 2.00 per 100 km.
        for (i in 1 until rows.childCount) {
            assertEquals("500.00", rows.getChildAt(i).findViewById<TextView>(R.id.y5).text.toString())
            assertEquals("2.00L百公里", rows.getChildAt(i).findViewById<TextView>(R.id.D5).text.toString())
        }
        // The first row has no record before it, so its distance is empty.
        assertEquals("", rows.getChildAt(0).findViewById<TextView>(R.id.y5).text.toString())
        val second = rows.getChildAt(1)
        assertEquals("￥400.0", second.findViewById<TextView>(R.id.m4).text.toString())

        // Tapping a row opens the form for a result with that record loaded.
        second.performClick()
        val form = Robolectric.buildActivity(AddOilConsumptionActivity::class.java,
            shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        assertEquals("2024-05-03 20:00", form.findViewById<TextView>(R.id.textView12).text.toString())
        assertEquals("乙站", form.findViewById<TextView>(R.id.textView16).text.toString())
        // Saving the loaded record updates it in place, so the count stays at 12.
        type(field(form, R.id.Add_consumption_Mileage), "1600")
        save(form)
        assertTrue(form.isFinishing)

        val stored = UserDbHelper(app).getAllUsers()
        assertEquals(12, stored.size)
        // only the mileage changed; the actual unit price and the flags stay as stored
        assertEquals(OilConBean(2, "2024-05-03 20:00", 1600.0, 8.0, 50.0, 400.0, 7.6, 0.0, 400.0, 0, 1, "柴油0#", "乙站"), stored[1])
        val again = Robolectric.buildActivity(FuelConsumptionRecordActivity::class.java).setup().get()
        val row = again.binding.recordList.getChildAt(1)
        assertEquals("里程(公里)1600.0", row.findViewById<TextView>(R.id.S6).text.toString())
        // Row 1's distance now comes from the edited mileage: 1600 − 1000 = 600.
        assertEquals("600.00", row.findViewById<TextView>(R.id.y5).text.toString())
    }

    @Test
    fun theFormsStationPickerAsksForLocationAndListsNearbyStationsNearestFirst() {
        // The station row's request is built into a real GasStationActivity here, and that
        // activity's own result is fed back to the form at the end.
        val form = Robolectric.buildActivity(AddOilConsumptionActivity::class.java).setup().get()
        form.findViewById<View>(R.id.p2).performClick()
        val asked = shadowOf(form).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(GasStationActivity::class.java, asked).setup().get()
        val list = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.choose_oil_station)
        // The list stays hidden until stations are found.
        assertEquals(View.GONE, list.visibility)

        // refused: the reason is shown first, then the refusal
        picker.findViewById<View>(R.id.textView80).performClick()
        // idle lets the rationale text appear before the system request is checked.
        idle()
        textView(picker.window.decorView, "申请位置信息权限，用于获取你附近的加油站")
        var request = shadowOf(picker).lastRequestedPermission
        assertEquals(location.toList(), request.requestedPermissions.toList())
        // The answer is delivered by calling onRequestPermissionsResult directly, with the
        // request's own code and permissions.
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals("位置信息权限被拒绝", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, list.visibility)

        // granted: one fix, one search within 10 km
        picker.findViewById<View>(R.id.textView80).performClick()
        request = shadowOf(picker).lastRequestedPermission
        // The permissions are granted on the application as well as answered, so later permission
        // checks pass too.
        shadowOf(app).grantPermissions(*location)
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        AppTesting.waitUntil { list.adapter!!.itemCount > 0 }
        idle()
        // Only rows laid out on screen are children, so the names are compared with the first
        // names.size of the six expected.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.G6).text.toString() }
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals(listOf("中国石化加油站(潜山路站)", "中国石油加油站(金寨路站)", "中国石化加油站(长江西路站)",
            "壳牌加油站(繁华大道站)", "中国石化加油站(徽州大道站)", "中国石油加油站(淮河路站)").take(names.size), names)
        val first = list.getChildAt(0)
        assertEquals("安徽省合肥市蜀山区潜山路与休宁路交口", first.findViewById<TextView>(R.id.l4).text.toString())
        // The nearest station is shown as 936 metres, in whole metres followed by m.
        assertEquals("936m", first.findViewById<TextView>(R.id.G4).text.toString())

        list.getChildAt(1).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The picker's result intent is handed to the form's pending request, as the framework
        // would do on return.
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("中国石油加油站(金寨路站)", form.findViewById<TextView>(R.id.textView16).text.toString())
    }

    @Test
    fun aStationOpenedFromTheListShowsDetailsItsNumberAndItsMap() {
        // The permission is granted before the picker starts, so it searches on creation without
        // asking.
        shadowOf(app).grantPermissions(*location)
        val picker = Robolectric.buildActivity(GasStationActivity::class.java).setup().get()
        val list = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.choose_oil_station)
        AppTesting.waitUntil { list.adapter!!.itemCount > 0 }
        idle()
        list.getChildAt(0).performClick()
        val details = Robolectric.buildActivity(GasStationDetailsActivity::class.java,
            shadowOf(picker).nextStartedActivity).setup().get()
        assertEquals("中国石化加油站(潜山路站)", details.findViewById<TextView>(R.id.textView80).text.toString())
        assertEquals("936m", details.findViewById<TextView>(R.id.textView970).text.toString())

        details.findViewById<View>(R.id.textView74).performClick()
        idle()
        val dialog = details.supportFragmentManager.findFragmentByTag("dialog_tag") as DialogFragment
        val phone = dialog.dialog!!.findViewById<TextView>(R.id.X5)
        // The station's number is shown in the dialog. Tapping it here ends in the failure toast,
        // since no dialer is registered in this test.
        assertEquals("0551340104", phone.text.toString())
        phone.performClick()
        assertEquals("电话拨打失败", ShadowToast.getTextOfLatestToast())

        details.findViewById<View>(R.id.choose_wraps).performClick()
        val map = Robolectric.buildActivity(PositioningActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // The map screen shows the distance and name it received through the details intent.
        assertEquals("距离:936m", map.findViewById<TextView>(R.id.G4).text.toString())
        assertEquals("中国石化加油站(潜山路站)", map.findViewById<TextView>(R.id.G6).text.toString())
        // the bike tab takes the chosen style, the drive tab gives it up
        map.findViewById<View>(R.id.e2).performClick()
        assertEquals(ContextCompat.getColor(app, R.color.a), map.findViewById<TextView>(R.id.v4).currentTextColor)
        assertEquals(ContextCompat.getColor(app, R.color.b), map.findViewById<TextView>(R.id.F4).currentTextColor)
    }
}
