/*
 * Checks UserDbHelper against Robolectric's application context.
 */
package app.core

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDbHelperTest {

    @Test
    fun fuelRecordsAreStoredReadBackAndUpdatedById() {
        // Inserts two records, reads them back in insertion order, then updates one by its
        // recordId. The update with the real id changes 1 row; the one with an unknown id 99
        // changes 0 and leaves the stored mileages unchanged.
        val db = UserDbHelper(RuntimeEnvironment.getApplication())
        db.insertUser(OilConBean(recordTime = "2026-12-01 08:00", totalMileage = 1000.0, fuelQuantity = 50.0, roz = "0#"))
        db.insertUser(OilConBean(recordTime = "2026-12-05 09:30", totalMileage = 1500.0, fuelQuantity = 40.0, roz = "0#"))

        val all = db.getAllUsers()
        assertEquals(listOf("2026-12-01 08:00", "2026-12-05 09:30"), all.map { it.recordTime })

        assertEquals(1, db.updateUser(all[1].copy(totalMileage = 1600.0)))
        assertEquals(0, db.updateUser(all[1].copy(recordId = 99)))
        assertEquals(listOf(1000.0, 1600.0), db.getAllUsers().map { it.totalMileage })
    }
}
