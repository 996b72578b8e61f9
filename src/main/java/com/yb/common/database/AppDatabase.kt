package com.yb.common.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The app's one database. It holds no table of its own yet. */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, "app.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Deletes every row of every table. */
    fun clearAllTables() {
        val db = writableDatabase
        val tables = db.rawQuery(
            "SELECT name FROM sqlite_master WHERE type = ? AND name NOT IN (?, ?)",
            arrayOf("table", "android_metadata", "sqlite_sequence")
        ).use { cursor -> List(cursor.count) { cursor.moveToNext(); cursor.getString(0) } }
        db.beginTransaction()
        try {
            tables.forEach { db.delete(it, null, null) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}

private var database: AppDatabase? = null

/** The one open helper of the app's database, made on first use. */
@Synchronized
fun getAppDatabase(context: Context): AppDatabase =
    database ?: AppDatabase(context.applicationContext).also { database = it }
