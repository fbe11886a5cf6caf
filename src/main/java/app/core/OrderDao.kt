package app.core

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteStatement

class OrderDao(context: Context) {
    /**
     * One helper per DAO; each method asks it for a readable or writable database on every call.
     */
    private val dbHelper = OrderDbHelper(context)

    // One order record, kept in model.Order so that screens can hand it on in an Intent.
    typealias Order = com.jalsanix.hcsj.model.Order

    /**
     * Leaves grab_mobile unset, so it stays null until updateStatusAndGrabMobile runs. created_at
     * is filled by the column default.
     */
    fun insertOrder   (orderId: String, city:String, connector: String, distance: Float, start: String, end: String, carType: String, amount: Float, mobile: String, date: String, status: Int){
        val db = dbHelper.writableDatabase
        val values = ContentValues().apply {
            put("order_id", orderId)
            put("city", city)
            put("connector", connector)
            put("distance", distance)
            put("start", start)
            put("end", end)
            put("car_type", carType)
            put("amount", amount)
            put("mobile", mobile)
            put("date", date)
            put("status", status)
        }
        db.insert("order_list", null, values)
        db.close()
    }

    /**
     * Binds status as a long into a compiled statement. When no row has this id, nothing changes
     * and no error is raised.
     */
    fun updateStatus(id: Long, status: Int){
        val db = dbHelper.writableDatabase
        val updateSql =  "UPDATE order_list SET status = ? WHERE id = ?"
        val statement: SQLiteStatement  = db.compileStatement(updateSql)
        statement.bindLong(1,status.toLong())
        statement.bindLong(2,id)
        statement.executeUpdateDelete()
        db.close()
    }

    /**
     * Sets status and grab_mobile in a single statement, so a row's status and grabbing mobile
     * always change together.
     */
    fun updateStatusAndGrabMobile(id: Long,grabMobile:String, status: Int){
        val db = dbHelper.writableDatabase
        val updateSql =  "UPDATE order_list SET status = ?,grab_mobile=? WHERE id = ?"
        val statement: SQLiteStatement  = db.compileStatement(updateSql)
        statement.bindLong(1,status.toLong())
        statement.bindString(2,grabMobile)
        statement.bindLong(3,id)
        statement.executeUpdateDelete()
        db.close()
    }

    /**
     * Returns rows in cursor order; a city with no orders yields an empty list.
     */
    fun queryByCity(city:String?):MutableList<Order>{
        val db = dbHelper.readableDatabase
        val orderList = mutableListOf<Order>()
        val cursor:Cursor = db.query("order_list",null,"city = ? ", arrayOf(city),null,null,null)
        // On a fresh cursor moveToNext lands on the first row, so the do-while reads each row
        // exactly once. With no rows the loop is skipped.
        if(cursor.moveToNext()){
            do {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                val orderId = cursor.getString(cursor.getColumnIndexOrThrow("order_id"))
                val city1 = cursor.getString(cursor.getColumnIndexOrThrow("city"))
                val distance = cursor.getFloat(cursor.getColumnIndexOrThrow("distance"))
                val connector = cursor.getString(cursor.getColumnIndexOrThrow("connector"))
                val start = cursor.getString(cursor.getColumnIndexOrThrow("start"))
                val end = cursor.getString(cursor.getColumnIndexOrThrow("end"))
                val carType = cursor.getString(cursor.getColumnIndexOrThrow("car_type"))
                val amount = cursor.getFloat(cursor.getColumnIndexOrThrow("amount"))
                val mobile = cursor.getString(cursor.getColumnIndexOrThrow("mobile"))
                val date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
                // The column is declared REAL but is read as an Int.
                val status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                // Arguments follow the Order constructor's positions, where connector comes before
                // distance, not the order the columns were read in.
                val order = Order(id,orderId,city1,connector,distance,start,end,carType,amount,mobile,date,status)
                orderList.add(order)
            }while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return orderList
    }

    /**
     * Both values must match. Rows never grabbed hold a null grab_mobile, which equality never
     * matches, so they are never returned here.
     */
    fun queryByGrabMobileAndCity(grabMobile:String,city:String):MutableList<Order>{
        val db = dbHelper.readableDatabase
        val orderList = mutableListOf<Order>()
        val cursor:Cursor = db.query("order_list",null,"grab_mobile = ? and city = ? ", arrayOf(grabMobile,city),null,null,null)
        if(cursor.moveToNext()){
            do {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                val orderId = cursor.getString(cursor.getColumnIndexOrThrow("order_id"))
                val city1 = cursor.getString(cursor.getColumnIndexOrThrow("city"))
                val distance = cursor.getFloat(cursor.getColumnIndexOrThrow("distance"))
                val connector = cursor.getString(cursor.getColumnIndexOrThrow("connector"))
                val start = cursor.getString(cursor.getColumnIndexOrThrow("start"))
                val end = cursor.getString(cursor.getColumnIndexOrThrow("end"))
                val carType = cursor.getString(cursor.getColumnIndexOrThrow("car_type"))
                val amount = cursor.getFloat(cursor.getColumnIndexOrThrow("amount"))
                val mobile = cursor.getString(cursor.getColumnIndexOrThrow("mobile"))
                val date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
                val status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                val order = Order(id,orderId,city1,connector,distance,start,end,carType,amount,mobile,date,status)
                orderList.add(order)
            }while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return orderList
    }

    /**
     * Counts only rows with status 1 grabbed by this mobile. A count query always returns one row,
     * so the result is 0 when nothing matches.
     */
    fun countByGrabMobile(grabMobile: String):Int{
        var num:Int = 0
        val db = dbHelper.writableDatabase
        val sql:String = "select count(*) as num from order_list where status = 1 and grab_mobile= ? "
        val cursor : Cursor = db.rawQuery(sql, arrayOf(grabMobile))
        if(cursor.moveToFirst()){
            // Index 0 is the single num column of the count query.
            num = cursor.getInt(0)
        }
        cursor.close()
        db.close()
        return num
    }

}
