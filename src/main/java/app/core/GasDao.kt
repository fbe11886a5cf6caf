/*
 * Reads and writes refuelling records in the gas table through a GasRecordDbHelper, with every
 * query limited to one mobile value. Each read method opens the database, maps cursor rows into
 * Gas values and closes the cursor. getLatestGas and getFirstGas fall back to a Gas with id 0 when
 * nothing matches. addGas first reads the newest record for the same mobile, works out the
 * distance since that record and the consumption per 100 km, and then inserts the new row. The
 * consumption it stores therefore depends on the rows that were added earlier, in created_at
 * order.
 */
package app.core

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import java.util.Locale

/**
 * Each method gets its database from this helper instead of keeping a handle open in a field
 * between calls.
 */
class GasDao(context: Context) {
    private val dbHelper = GasRecordDbHelper(context)

    /**
     * Returns every record for the mobile. The query has no ORDER BY, so the list comes in
     * whatever order SQLite yields, and an unknown mobile gives an empty list.
     * getColumnIndexOrThrow makes a missing column throw instead of reading index -1.
     */
    @SuppressLint("Range")
    fun getAllGas(mobile:String): List<Gas> {
        val db = dbHelper.readableDatabase
        // 构造 SQL 查询语句
        val sql = "SELECT * FROM gas where mobile = ? "
        // 执行查询
        val cursor = db.rawQuery(sql, arrayOf(mobile))


        val gases = mutableListOf<Gas>()

        while (cursor.moveToNext()) {
            val gas = Gas(
                id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                road_mile = cursor.getString(cursor.getColumnIndexOrThrow("road_mile")),
                gas_capacity = cursor.getFloat(cursor.getColumnIndexOrThrow("gas_capacity")),
                gas_num = cursor.getString(cursor.getColumnIndexOrThrow("gas_num")),
                gas_consume = cursor.getFloat(cursor.getColumnIndexOrThrow("gas_consume")),
                gas_price = cursor.getString(cursor.getColumnIndexOrThrow("gas_price")),
                last_road_mile = cursor.getFloat(cursor.getColumnIndexOrThrow("last_road_mile")),
                date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
            )
            gases.add(gas)
        }

        cursor.close()
        db.close()
        return gases
    }
    /**
     * Returns at most the two newest records by created_at, newest first, so index 0 is the latest
     * fill-up and index 1 the one before it. A mobile with fewer rows gives a shorter list.
     */
    @SuppressLint("Range")
    fun getRecentGas(mobile:String): List<Gas> {
        val db = dbHelper.readableDatabase

        // 构造 SQL 查询语句
        val sql = "SELECT * FROM gas where mobile=? ORDER BY created_at DESC LIMIT 2"

        // 执行查询
        val cursor = db.rawQuery(sql, arrayOf(mobile))

        val gases = mutableListOf<Gas>()

        while (cursor.moveToNext()) {

            val gas = Gas(
                id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                road_mile = cursor.getString(cursor.getColumnIndexOrThrow("road_mile")),
                gas_capacity = cursor.getFloat(cursor.getColumnIndexOrThrow("gas_capacity")),
                gas_num = cursor.getString(cursor.getColumnIndexOrThrow("gas_num")),
                gas_price = cursor.getString(cursor.getColumnIndexOrThrow("gas_price")),
                gas_consume = cursor.getFloat(cursor.getColumnIndexOrThrow("gas_consume")),
                last_road_mile = cursor.getFloat(cursor.getColumnIndexOrThrow("last_road_mile")),
                date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
            )
            gases.add(gas)
        }

        cursor.close()
        db.close()
        return gases
    }
    /**
     * Returns the newest record for the mobile by created_at, or the placeholder below when there
     * is none.
     */
    fun getLatestGas(mobile:String): Gas {
        val db = dbHelper.readableDatabase

        // 构造 SQL 查询语句
        val sql = "SELECT * FROM gas where mobile = ? ORDER BY created_at DESC LIMIT 1"

        // 执行查询
        val cursor = db.rawQuery(sql, arrayOf(mobile))

        // This placeholder has id 0, empty strings, zero floats and date "0". It is returned
        // unchanged when the cursor has no first row, so callers can test the id for 0.
        var gas = Gas(0, "", 0F, "", 0F, "", 0F, "0")
        // 移动到第一行
        if (cursor.moveToFirst()) {
            gas = Gas(
                id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                road_mile = cursor.getString(cursor.getColumnIndexOrThrow("road_mile")),
                gas_capacity = cursor.getFloat(cursor.getColumnIndexOrThrow("gas_capacity")),
                gas_num = cursor.getString(cursor.getColumnIndexOrThrow("gas_num")),
                gas_consume = cursor.getFloat(cursor.getColumnIndexOrThrow("gas_consume")),
                gas_price = cursor.getString(cursor.getColumnIndexOrThrow("gas_price")),
                last_road_mile = cursor.getFloat(cursor.getColumnIndexOrThrow("last_road_mile")),
                date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
            )
        }

        cursor.close()
        db.close()
        return gas
    }

    /**
     * One row of the monthly summary: year-month text and the summed gas_capacity of all that
     * mobile's records in the month.
     */
    data class GasCap(val month: String, val capacity: Float)

    fun getMonthlyCapacity(mobile:String): List<GasCap> {
        val db = dbHelper.readableDatabase

        /**
         * strftime gives year-month text. Its zero padding makes ORDER BY month chronological.
         * Rows whose date strftime cannot parse get a NULL month and are summed together, under an
         * empty month name.
         */
        val sql = """
        SELECT strftime('%Y-%m', date) AS month, SUM(gas_capacity) AS total_capacity
        FROM gas where mobile = ?
        GROUP BY month
        ORDER BY month
    """.trimIndent()

        val cursor = db.rawQuery(sql, arrayOf(mobile))
        val monthlyGasCapList = mutableListOf<GasCap>()

        while (cursor.moveToNext()) {
            val month = cursor.getString(cursor.getColumnIndex("month")) ?: ""
            // SUM adds the month's capacities and getFloat narrows the result; for example, fills
            // of 40 and 35.5 in one month give a capacity of 75.5.
            val totalCapacity = cursor.getFloat(cursor.getColumnIndex("total_capacity"))

            monthlyGasCapList.add(GasCap(month, totalCapacity))
        }

        cursor.close()
        return monthlyGasCapList
    }
    /**
     * Uses the same mapping as getLatestGas but with ascending created_at, so it returns the
     * oldest record, or the id-0 placeholder when the mobile has none.
     */
    fun getFirstGas(mobile:String): Gas {
        val db = dbHelper.readableDatabase
        val sql = "SELECT * FROM gas where mobile=? ORDER BY created_at LIMIT 1"

        // 执行查询
        val cursor = db.rawQuery(sql, arrayOf(mobile))

        var gas = Gas(0, "", 0F, "", 0F, "", 0F,"0")

        if (cursor.moveToFirst()) {
            gas = Gas(
                id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                road_mile = cursor.getString(cursor.getColumnIndexOrThrow("road_mile")),
                gas_capacity = cursor.getFloat(cursor.getColumnIndexOrThrow("gas_capacity")),
                gas_num = cursor.getString(cursor.getColumnIndexOrThrow("gas_num")),
                gas_consume = cursor.getFloat(cursor.getColumnIndexOrThrow("gas_consume")),
                gas_price = cursor.getString(cursor.getColumnIndexOrThrow("gas_price")),
                last_road_mile = cursor.getFloat(cursor.getColumnIndexOrThrow("last_road_mile")),
                date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
            )
        }

        cursor.close()
        db.close()
        return gas
    }


    /**
     * All values arrive as text. Only road_mile is parsed, and only when an earlier record exists;
     * in that case a non-numeric new or previous road_mile throws NumberFormatException before
     * anything is inserted.
     */
    fun addGas(mobile:String, road_mile: String, gas_capacity: String, gas_num: String, gas_price: String, date: String) {
        val db = dbHelper.writableDatabase
        // The previous record is read on the same writable handle just before the insert, so it is
        // the newest row for this mobile at the time of the call.
        val sql = "SELECT * FROM gas where mobile=? ORDER BY created_at DESC LIMIT 1"

        // 执行查询
        val cursor = db.rawQuery(sql, arrayOf(mobile))

        var gas = Gas(0, "", 0F, "", 0F, "", 0F,"0")
        // 移动到第一行
        if (cursor.moveToFirst()) {
            gas = Gas(
                id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                road_mile = cursor.getString(cursor.getColumnIndexOrThrow("road_mile")),
                gas_capacity = cursor.getFloat(cursor.getColumnIndexOrThrow("gas_capacity")),
                gas_num = cursor.getString(cursor.getColumnIndexOrThrow("gas_num")),
                gas_consume = cursor.getFloat(cursor.getColumnIndexOrThrow("gas_consume")),
                gas_price = cursor.getString(cursor.getColumnIndexOrThrow("gas_price")),
                last_road_mile = cursor.getFloat(cursor.getColumnIndexOrThrow("last_road_mile")),
                date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
            )
        }
        cursor.close()
       //   油耗（L/100km）= 上次加油量（L）/（两次加油间的里程数）* 100


        val lastRoadMile:Float
        val gc: Float
        // id above 0 only when a previous record was found. The first record for a mobile stores 0
        // for both distance and consumption; so does a record with no distance past the previous.
        if(gas.id>0){
             // The distance is the new odometer reading minus the previous one; for example, 1500
             // - 1000 = 500.
             lastRoadMile =road_mile.toFloat() - gas.road_mile.toFloat()
            // Consumption uses the previous record's gas_capacity: 40 over a distance of 500 gives
            // 40 / 500 * 100 = 8.00. Formatting with Locale.US keeps a dot as the decimal
            // separator so that toFloat can parse the two-place rounded text back. A zero or
            // negative distance stores 0.
            gc = if (lastRoadMile > 0) String.format(Locale.US, "%.2f",gas.gas_capacity / lastRoadMile*100).toFloat() else 0F
        }else {
             lastRoadMile =0F
             gc = 0F
        }

        // last_road_mile receives the distance since the previous record, not the previous
        // odometer reading. No id or created_at value is put here.
        val contentValues = ContentValues().apply {
            put("mobile", mobile)
            put("road_mile", road_mile)
            put("gas_capacity", gas_capacity)
            put("gas_num", gas_num)
            put("gas_consume", gc)
            put("gas_price", gas_price)
            put("last_road_mile", lastRoadMile)
            put("date", date)
        }
        db.insert("gas", null, contentValues)
        db.close()
    }

    /**
     * One gas row as read back from the cursor. road_mile, gas_num and gas_price stay strings,
     * while capacity, consumption and distance are floats.
     */
    data class Gas(
        val id: Long,
        val road_mile: String,
        val gas_capacity: Float,
        val gas_num: String,
        val gas_consume: Float,
        val gas_price: String,
        val last_road_mile: Float,
        val date: String
    ) {
        // The screens read these columns under their camelCase names.
        val roadMile get() = road_mile
        val gasCapacity get() = gas_capacity
        val gasNum get() = gas_num
        val gasConsume get() = gas_consume
        val gasPrice get() = gas_price
        val lastRoadMile get() = last_road_mile
    }
}
