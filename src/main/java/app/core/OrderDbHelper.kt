/*
 * Opens orderrecord.db at schema version 1 and defines its only table, order_list, which OrderDao
 * reads and writes.
 */
package app.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class OrderDbHelper(context: Context): SQLiteOpenHelper(context, "orderrecord.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // status is declared REAL although the DAO writes and reads it as Int. SQLite fills
        // created_at when a row is inserted.
        db.execSQL("CREATE TABLE order_list (id INTEGER PRIMARY KEY AUTOINCREMENT,order_id TEXT,city TEXT,grab_mobile TEXT,distance REAL,connector TEXT,start TEXT,end TEXT,car_type TEXT,amount REAL,mobile TEXT,date TEXT,status REAL,created_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP)")
    }

    /**
     * Drops and recreates the table, so every stored order is lost when the version rises.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS order_list")
        onCreate(db)
    }
}
