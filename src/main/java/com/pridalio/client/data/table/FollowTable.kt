/*
 * Stores the current account's followed category pairs, each a main sort code with a sub sort
 * code, in the SQLite table "follow". Pairs can be added one at a time, removed, checked, or
 * replaced as a whole from an ARE0200 list. query rebuilds the rows as ARE0200 values through
 * DBS0300. Every method keys its rows on AccountHelper.username at call time and closes the
 * database it opened from DataDBHelper.
 */
package com.pridalio.client.data.table

import android.provider.BaseColumns
import android.text.TextUtils
import com.lanvarix.helper.library.isEmpty
import com.pridalio.client.bean.ARE.ARE0200
import com.pridalio.client.bean.DBS.DBS0300
import com.pridalio.client.data.dbse.DataDBHelper
import com.pridalio.client.help.AccountHelper

class FollowTable private constructor() : BaseColumns {

    private val mHelper: DataDBHelper = DataDBHelper.getInstance()

    /**
     * A null bean is ignored. The UNIQUE(username, main, sub) constraint makes a repeated pair
     * overwrite its earlier row, including both rank columns and the time stamp.
     */
    fun insert(bean: DBS0300?) {
        if (bean != null) {
            val db = mHelper.writableDatabase
            if (db.isOpen) {
                db.execSQL("INSERT OR REPLACE INTO $DB_TABLE_FOLLOW($COLUMN_USERNAME,$COLUMN_MAIN_SORT_CODE,$COLUMN_MAIN_SORT_NAME,$COLUMN_SUBS_SORT_CODE,$COLUMN_SUBS_SORT_NAME,$COLUMN_MAIN_SORT_RANK,$COLUMN_SUBS_SORT_RANK,$COLUMN_ITEM_SORT_SIZE,$COLUMN_ITEM_MAKE_TIME,$COLUMN_TIME) VALUES (?,?,?,?,?,?,?,?,?,?)", arrayOf(AccountHelper.username, bean.mainSortCode, bean.mainSortName, bean.subsSortCode, bean.subsSortName, bean.mainSortRank, bean.subsSortRank, bean.itemSortSize, bean.itemMakeTime, System.currentTimeMillis()))
            }
            db.close()
        }
    }

    /**
     * Replaces the account's whole list. The delete and every insert run in one transaction, and
     * setTransactionSuccessful must come before endTransaction for them to commit. A null or empty
     * list only clears the account's rows.
     */
    fun insert(data: List<ARE0200>?) {
        val db = mHelper.writableDatabase
        if (db.isOpen) {
            if (!data.isNullOrEmpty()) {
                db.beginTransaction()
                db.execSQL("DELETE FROM $DB_TABLE_FOLLOW WHERE $COLUMN_USERNAME=?", arrayOf(AccountHelper.username))
                val size = data.size
                for (i in 0 until size) {
                    // Destructuring depends on ARE0200's component order: main code, main name,
                    // sub code, sub name, item size, make time. Both rank columns are then written
                    // as empty strings.
                    val (mainSortCode, mainSortName, subsSortCode, subsSortName, itemSortSize, itemMakeTime) = data[i]
                    db.execSQL("INSERT OR REPLACE INTO $DB_TABLE_FOLLOW($COLUMN_USERNAME,$COLUMN_MAIN_SORT_CODE,$COLUMN_MAIN_SORT_NAME,$COLUMN_SUBS_SORT_CODE,$COLUMN_SUBS_SORT_NAME,$COLUMN_MAIN_SORT_RANK,$COLUMN_SUBS_SORT_RANK,$COLUMN_ITEM_SORT_SIZE,$COLUMN_ITEM_MAKE_TIME,$COLUMN_TIME) VALUES (?,?,?,?,?,?,?,?,?,?)", arrayOf(AccountHelper.username, mainSortCode, mainSortName, subsSortCode, subsSortName, "", "", itemSortSize, itemMakeTime, System.currentTimeMillis()))
                }
                db.setTransactionSuccessful()
                db.endTransaction()
                db.close()
            } else {
                // With no items, the delete runs on its own, outside any transaction.
                db.execSQL("DELETE FROM $DB_TABLE_FOLLOW WHERE $COLUMN_USERNAME=?", arrayOf(AccountHelper.username))
                db.close()
            }
        }
    }

    /**
     * Does nothing when isEmpty reports the codes empty. Otherwise it removes only the current
     * account's row for this exact pair.
     */
    fun delete(mainSortCode: String?, subsSortCode: String?) {
        if (!isEmpty(mainSortCode, subsSortCode)) {
            val db = mHelper.writableDatabase
            if (db.isOpen) {
                db.execSQL("DELETE FROM $DB_TABLE_FOLLOW WHERE $COLUMN_USERNAME=? AND $COLUMN_MAIN_SORT_CODE=? AND $COLUMN_SUBS_SORT_CODE=?", arrayOf(AccountHelper.username, mainSortCode, subsSortCode))
            }
            db.close()
        }
    }

    /**
     * Returns an empty list for an empty account name. item_make_time is a TEXT column, so the
     * descending order compares strings: "9" sorts above "10". Only the codes, the names and the
     * item size are read from the cursor before toARE0200.
     */
    fun query(): List<ARE0200> {
        val username = AccountHelper.username
        val list = ArrayList<ARE0200>()
        if (!TextUtils.isEmpty(username)) {
            val db = mHelper.readableDatabase
            if (db.isOpen) {
                val cursor = db.rawQuery("SELECT * FROM $DB_TABLE_FOLLOW WHERE $COLUMN_USERNAME=? ORDER BY $COLUMN_ITEM_MAKE_TIME DESC", arrayOf(username))
                while (cursor.moveToNext()) {
                    val recd = DBS0300()
                    val mainSortCode = cursor.getString(cursor.getColumnIndex(COLUMN_MAIN_SORT_CODE))
                    recd.mainSortCode = mainSortCode
                    val mainSortName = cursor.getString(cursor.getColumnIndex(COLUMN_MAIN_SORT_NAME))
                    recd.mainSortName = mainSortName
                    val subsSortCode = cursor.getString(cursor.getColumnIndex(COLUMN_SUBS_SORT_CODE))
                    recd.subsSortCode = subsSortCode
                    val subsSortName = cursor.getString(cursor.getColumnIndex(COLUMN_SUBS_SORT_NAME))
                    recd.subsSortName = subsSortName
                    val itemSortSize = cursor.getString(cursor.getColumnIndex(COLUMN_ITEM_SORT_SIZE))
                    recd.itemSortSize = itemSortSize
                    list.add(recd.toARE0200())
                }
                cursor.close()
                db.close()
            }
        }
        return list
    }

    /**
     * A null code is bound as SQL NULL. NULL never compares equal, so the result is false in that
     * case.
     */
    fun exist(mainSortCode: String?, subsSortCode: String?): Boolean {
        val db = mHelper.readableDatabase
        var exist = false
        if (db.isOpen) {
            val cursor = db.rawQuery("SELECT * FROM $DB_TABLE_FOLLOW WHERE $COLUMN_USERNAME=? AND $COLUMN_MAIN_SORT_CODE=? AND $COLUMN_SUBS_SORT_CODE=?", arrayOf(AccountHelper.username, mainSortCode, subsSortCode))
            exist = cursor.moveToFirst()
            cursor.close()
            db.close()
        }
        return exist
    }

    companion object {

        private const val DB_TABLE_FOLLOW = "follow"

        private const val COLUMN_USERNAME = "username"
        private const val COLUMN_TIME = "time"
        private const val COLUMN_MAIN_SORT_CODE = "main_sort_code"
        private const val COLUMN_MAIN_SORT_NAME = "main_sort_name"
        private const val COLUMN_SUBS_SORT_CODE = "subs_sort_code"
        private const val COLUMN_SUBS_SORT_NAME = "subs_sort_name"
        private const val COLUMN_MAIN_SORT_RANK = "main_sort_rank"
        private const val COLUMN_SUBS_SORT_RANK = "subs_sort_rank"
        private const val COLUMN_ITEM_SORT_SIZE = "item_sort_size"
        private const val COLUMN_ITEM_MAKE_TIME = "item_make_time"

        const val CREATE_TABLE_FOLLOW = "CREATE TABLE $DB_TABLE_FOLLOW(" +
                "${BaseColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT," +
                "$COLUMN_USERNAME TEXT, " +
                "$COLUMN_MAIN_SORT_CODE TEXT, " +
                "$COLUMN_MAIN_SORT_NAME TEXT, " +
                "$COLUMN_SUBS_SORT_CODE TEXT, " +
                "$COLUMN_SUBS_SORT_NAME TEXT, " +
                "$COLUMN_MAIN_SORT_RANK TEXT, " +
                "$COLUMN_SUBS_SORT_RANK TEXT, " +
                "$COLUMN_ITEM_SORT_SIZE TEXT, " +
                "$COLUMN_ITEM_MAKE_TIME TEXT, " +
                "$COLUMN_TIME BIGINT, " +
                "UNIQUE($COLUMN_USERNAME,$COLUMN_MAIN_SORT_CODE,$COLUMN_SUBS_SORT_CODE)); "

        private var mInstance: FollowTable? = null

        @get:JvmName("instance")
        val instance: FollowTable get() = getInstance()

        /**
         * Creates the single instance on first use; the instance property also comes through here.
         */
        fun getInstance(): FollowTable {
            if (mInstance == null) {
                mInstance = FollowTable()
            }
            return mInstance as FollowTable
        }

    }

}
