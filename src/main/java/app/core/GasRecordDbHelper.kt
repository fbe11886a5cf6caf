/*
 * Opens gasrecord.db through SQLiteOpenHelper, which runs onCreate on first open and onUpgrade
 * when DB_VERSION is above the stored version.
 */
package app.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class GasRecordDbHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
    companion object {
        private const val DB_NAME = "gasrecord.db"
        private const val DB_VERSION = 1
    }

    override fun onCreate(db: SQLiteDatabase) {
        // created_at is filled by SQLite with the UTC time of the insert when no value is given.
        db.execSQL(
            "CREATE TABLE gas (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +       // 自增主键
                    "mobile TEXT," +
                    "road_mile TEXT," +
                    "gas_capacity REAL," +
                    "gas_num TEXT," +
                    "date TEXT," +
                    "gas_price TEXT," +     // 油价
                    "gas_consume REAL," +
                    "last_road_mile REAL," +
                    "created_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP" + // 记录创建时间
                    ")"
        )
    }

    // 升级表结构
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // 删除旧表后重建
        db.execSQL("DROP TABLE IF EXISTS gas")
        // Raising DB_VERSION drops the gas table with every stored record and recreates it empty.
        onCreate(db)
    }
}
