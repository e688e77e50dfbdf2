/*
 * Keeps a per-account history of browsed items in the SQLite table "browse", one row per account
 * and item code. Writes and the existence check use AccountHelper.username at call time, while
 * query takes the name as an argument. Each method opens the database through the shared
 * DataDBHelper and closes it before returning.
 */
package com.pridalio.client.data.table

import android.provider.BaseColumns
import android.text.TextUtils
import com.pridalio.client.bean.DBS.DBS0100
import com.pridalio.client.data.dbse.DataDBHelper
import com.pridalio.client.help.AccountHelper

class BrowseTable private constructor() : BaseColumns {

    private val mHelper: DataDBHelper = DataDBHelper.getInstance()

    /**
     * Because of UNIQUE(username, code), INSERT OR REPLACE drops any earlier row for the same
     * account and code and writes a new one stamped with the current time. Browsing an item again
     * therefore moves it to the top of query's newest-first order rather than adding a duplicate.
     */
    fun insert(bean: DBS0100) {
        val db = mHelper.writableDatabase
        if (db.isOpen) {
            db.execSQL("INSERT OR REPLACE INTO $DB_TABLE_BROWSE($COLUMN_USERNAME,$COLUMN_SORT,$COLUMN_CODE,$COLUMN_NAME,$COLUMN_MEMO,$COLUMN_RANK,$COLUMN_TIME) VALUES (?,?,?,?,?,?,?)", arrayOf(AccountHelper.username, bean.sort, bean.code, bean.name, bean.memo, bean.rank, System.currentTimeMillis()))
        }
        db.close()
    }

    fun delete(code: String) {
        val db = mHelper.writableDatabase
        if (db.isOpen) {
            db.execSQL("DELETE FROM $DB_TABLE_BROWSE WHERE $COLUMN_USERNAME=? and $COLUMN_CODE=?", arrayOf(AccountHelper.username, code))
        }
        db.close()
    }

    /**
     * Returns at most rows entries for username, newest first. Page counts from zero: with rows
     * 20, page 0 skips nothing and page 2 skips 40. An empty or null username returns an empty
     * list without opening the database.
     */
    fun query(username: String?, rows: Int, page: Int): ArrayList<DBS0100> {
        val list = ArrayList<DBS0100>()
        if (!TextUtils.isEmpty(username)) {
            val db = mHelper.readableDatabase
            val sql = "SELECT * FROM $DB_TABLE_BROWSE WHERE $COLUMN_USERNAME=? ORDER BY $COLUMN_TIME DESC LIMIT $rows OFFSET ${rows * page}"
            if (db.isOpen) {
                val cursor = db.rawQuery(sql, arrayOf(username))
                while (cursor.moveToNext()) {
                    val bean = DBS0100()
                    bean.sort = cursor.getString(cursor.getColumnIndex(COLUMN_SORT))
                    bean.code = cursor.getString(cursor.getColumnIndex(COLUMN_CODE))
                    bean.name = cursor.getString(cursor.getColumnIndex(COLUMN_NAME))
                    bean.memo = cursor.getString(cursor.getColumnIndex(COLUMN_MEMO))
                    bean.rank = cursor.getString(cursor.getColumnIndex(COLUMN_RANK))
                    bean.time = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME))
                    list.add(bean)
                }
                cursor.close()
                db.close()
            }
        }
        return list
    }

    /**
     * Returns true when the current account has at least one row for code, because moveToFirst is
     * false on an empty result.
     */
    fun exist(code: String): Boolean {
        val db = mHelper.readableDatabase
        var exist = false
        if (db.isOpen) {
            val cursor = db.rawQuery("SELECT * FROM $DB_TABLE_BROWSE WHERE $COLUMN_USERNAME=? AND $COLUMN_CODE=?", arrayOf(AccountHelper.username, code))
            exist = cursor.moveToFirst()
            cursor.close()
            db.close()
        }
        return exist
    }

    companion object {

        private const val DB_TABLE_BROWSE = "browse"

        private const val COLUMN_USERNAME = "username"
        private const val COLUMN_SORT = "sort"
        private const val COLUMN_CODE = "code"
        private const val COLUMN_NAME = "name"
        private const val COLUMN_MEMO = "memo"
        private const val COLUMN_RANK = "rank"
        private const val COLUMN_TIME = "time"

        /**
         * The UNIQUE pair is what makes insert replace a row rather than append one.
         */
        const val CREATE_TABLE_BROWSE = "CREATE TABLE $DB_TABLE_BROWSE(" +
                "${BaseColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT," +
                "$COLUMN_USERNAME TEXT, " +
                "$COLUMN_SORT TEXT, " +
                "$COLUMN_CODE TEXT, " +
                "$COLUMN_NAME TEXT, " +
                "$COLUMN_MEMO TEXT, " +
                "$COLUMN_RANK TEXT, " +
                "$COLUMN_TIME BIGINT, " +
                "UNIQUE($COLUMN_USERNAME,$COLUMN_CODE)); "

        private var mInstance: BrowseTable? = null

        @get:JvmName("instance")
        val instance: BrowseTable get() = getInstance()

        /**
         * Creates the single instance on first use; the instance property also comes through here.
         */
        fun getInstance(): BrowseTable {
            if (mInstance == null) {
                mInstance = BrowseTable()
            }
            return mInstance as BrowseTable
        }
    }

}
