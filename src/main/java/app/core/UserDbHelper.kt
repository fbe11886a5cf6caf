/*
 * Owns the users.db SQLite file and its one users table. Each row of that table maps to an
 * OilConBean holding a time, mileage, shown and actual unit prices and amounts, a discount, two
 * flags, roz and a station. SQLiteOpenHelper calls onCreate the first time the file is opened and
 * onUpgrade when DATABASE_VERSION rises. The insert, read-all and update methods each take a
 * handle from the helper, run one statement and close the handle.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class UserDbHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "users.db"
        /**
         * Raising this number makes SQLiteOpenHelper run onUpgrade on databases that already
         * exist.
         */
        private const val DATABASE_VERSION = 1
    }

    /**
     * Every column except id, is_it_full and is_caution_light is NOT NULL, so an insert whose bean
     * leaves any of them null fails. The id is assigned by SQLite, which is why insertUser and
     * updateUser never put it.
     */
    private val createTableSql = """
        CREATE TABLE users (
            id INTEGER PRIMARY KEY AUTOINCREMENT,
            time TEXT NOT NULL,
            total_mileage REAL NOT NULL,
            show_unit_price REAL NOT NULL,
            fuel_quantity REAL NOT NULL,
            show_amount REAL NOT NULL,
            fact_unit_price REAL NOT NULL,
            discount_amount REAL NOT NULL,
            fact_amount REAL NOT NULL,
            is_it_full INTEGER,
            is_caution_light INTEGER,
            roz TEXT NOT NULL,
            gas_station TEXT NOT NULL
        )
    """.trimIndent()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createTableSql)
    }

    /**
     * Upgrading drops the table and recreates it empty, so every stored record is lost when the
     * version rises.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS users")
        onCreate(db)
    }

    // INSERT - 插入用户
    fun insertUser(user: OilConBean): Long {
        // insert returns the new row id, or -1 if the row could not be inserted, and that value is
        // passed straight back to the caller.
        val db: SQLiteDatabase = writableDatabase
        val values = ContentValues()
        values.put("time", user.recordTime)
        values.put("total_mileage", user.totalMileage)
        values.put("show_unit_price", user.showUnitPrice)
        values.put("fuel_quantity", user.fuelQuantity)
        values.put("show_amount", user.showAmount)
        values.put("fact_unit_price", user.factUnitPrice)
        values.put("discount_amount", user.discountAmount)
        values.put("fact_amount", user.factAmount)
        values.put("is_it_full", user.isItFull)
        values.put("is_caution_light", user.isCautionLight)
        values.put("roz", user.roz)
        values.put("gas_station", user.gasStation)

        val id = db.insert("users", null, values)
        db.close()
        return id
    }
    // SELECT - 查询所有用户
    fun getAllUsers(): List<OilConBean> {
        val userList = mutableListOf<OilConBean>()
        val db: SQLiteDatabase = readableDatabase
        // With no ORDER BY, rows come back in whatever order SQLite scans them. The moveToFirst
        // check guards the do-while so that an empty table returns an empty list.
        val cursor: Cursor = db.rawQuery("SELECT * FROM users", null)

        if (cursor.moveToFirst()) {
            do {
                // The REAL columns are read as Double and the two flags as Int. The local values
                // are passed by position, so their order must match OilConBean's constructor.
                val id = cursor.getInt(cursor.getColumnIndex("id"))
                val time = cursor.getString(cursor.getColumnIndex("time"))
                val totalMileage = cursor.getDouble(cursor.getColumnIndex("total_mileage"))
                val showUnitPrice = cursor.getDouble(cursor.getColumnIndex("show_unit_price"))
                val fuelQuantity = cursor.getDouble(cursor.getColumnIndex("fuel_quantity"))
                val showAmount = cursor.getDouble(cursor.getColumnIndex("show_amount"))
                val factUnitPrice = cursor.getDouble(cursor.getColumnIndex("fact_unit_price"))
                val discountAmount = cursor.getDouble(cursor.getColumnIndex("discount_amount"))
                val factAmount = cursor.getDouble(cursor.getColumnIndex("fact_amount"))
                val isItFull = cursor.getInt(cursor.getColumnIndex("is_it_full"))
                val isCautionLight = cursor.getInt(cursor.getColumnIndex("is_caution_light"))
                val roz = cursor.getString(cursor.getColumnIndex("roz"))
                val gasStation = cursor.getString(cursor.getColumnIndex("gas_station"))

                val user = OilConBean(id, time, totalMileage, showUnitPrice, fuelQuantity, showAmount, factUnitPrice, discountAmount, factAmount, isItFull, isCautionLight, roz, gasStation)
                userList.add(user)
            } while (cursor.moveToNext())
        }

        cursor.close()
        db.close()
        return userList
    }


    // UPDATE - 更新用户
    fun updateUser(user: OilConBean): Int {
        val db: SQLiteDatabase = writableDatabase
        val values = ContentValues()
        values.put("time", user.recordTime)
        values.put("total_mileage", user.totalMileage)
        values.put("show_unit_price", user.showUnitPrice)
        values.put("fuel_quantity", user.fuelQuantity)
        values.put("show_amount", user.showAmount)
        values.put("fact_unit_price", user.factUnitPrice)
        values.put("discount_amount", user.discountAmount)
        values.put("fact_amount", user.factAmount)
        values.put("is_it_full", user.isItFull)
        values.put("is_caution_light", user.isCautionLight)
        values.put("roz", user.roz)
        values.put("gas_station", user.gasStation)

        // The row is matched on recordId, and every listed column of that row is overwritten with
        // the bean's values. The returned count is 0 when no row has that id.
        val rowsUpdated = db.update("users", values, "id = ?", arrayOf(user.recordId.toString()))
        db.close()
        return rowsUpdated
    }
}
