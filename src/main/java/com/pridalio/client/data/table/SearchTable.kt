/*
 * Records the current account's search words in the SQLite table "search", one row per account and
 * word. query pages them back newest first as SPT0200 values. Each call opens the database through
 * DataDBHelper and closes it before returning.
 */
package com.pridalio.client.data.table

import android.provider.BaseColumns
import android.text.TextUtils
import com.pridalio.client.bean.SPT.SPT0200
import com.pridalio.client.data.dbse.DataDBHelper
import com.pridalio.client.help.AccountHelper

class SearchTable private constructor() : BaseColumns {

    private val mHelper: DataDBHelper = DataDBHelper.getInstance()

    /**
     * Repeating a word replaces its row through UNIQUE(username, word). This refreshes its time,
     * so the word moves to the top of query's results.
     */
    fun insert(word: String?) {
        val db = mHelper.writableDatabase
        if (db.isOpen) {
            db.execSQL("INSERT OR REPLACE INTO $DB_TABLE_SEARCH($COLUMN_USERNAME,$COLUMN_WORD,$COLUMN_TIME) VALUES (?,?,?)", arrayOf(AccountHelper.username, word, System.currentTimeMillis()))
        }
        db.close()
    }

    fun delete(word: String) {
        val db = mHelper.writableDatabase
        if (db.isOpen) {
            db.execSQL("DELETE FROM $DB_TABLE_SEARCH WHERE $COLUMN_USERNAME=? and $COLUMN_WORD=?", arrayOf(AccountHelper.username, word))
        }
        db.close()
    }

    /**
     * Unlike BrowseTable.query, page counts from one here: with rows 10, page 1 gives offset 0 and
     * page 3 gives offset 20. Only the word is copied into each SPT0200's value. A blank username
     * returns an empty list.
     */
    fun query(username: String?, rows: Int, page: Int): ArrayList<SPT0200> {
        val list = ArrayList<SPT0200>()
        if (!TextUtils.isEmpty(username)) {
            val db = mHelper.readableDatabase
            val sql = "SELECT * FROM $DB_TABLE_SEARCH WHERE $COLUMN_USERNAME=? ORDER BY $COLUMN_TIME DESC LIMIT $rows OFFSET ${rows * (page - 1)}"
            if (db.isOpen) {
                val cursor = db.rawQuery(sql, arrayOf(username))
                while (cursor.moveToNext()) {
                    val spt = SPT0200()
                    val word = cursor.getString(cursor.getColumnIndex(COLUMN_WORD))
                    spt.value = word
                    list.add(spt)
                }
                cursor.close()
                db.close()
            }
        }
        return list
    }

    companion object {

        private const val DB_TABLE_SEARCH = "search"

        private const val COLUMN_USERNAME = "username"
        private const val COLUMN_WORD = "word"
        private const val COLUMN_TIME = "time"

        const val CREATE_TABLE_SEARCH = "CREATE TABLE $DB_TABLE_SEARCH(" +
                "${BaseColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT," +
                "$COLUMN_USERNAME TEXT, " +
                "$COLUMN_WORD TEXT, " +
                "$COLUMN_TIME BIGINT, " +
                "UNIQUE($COLUMN_USERNAME,$COLUMN_WORD)); "

        private var mInstance: SearchTable? = null

        @get:JvmName("instance")
        val instance: SearchTable get() = getInstance()

        /**
         * Creates the single instance on first use; the instance property also comes through here.
         */
        fun getInstance(): SearchTable {
            if (mInstance == null) {
                mInstance = SearchTable()
            }
            return mInstance!!
        }
    }
}
