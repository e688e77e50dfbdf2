/*
 * Keeps each account's search words in a SQLite table, newest first. Account and word are unique
 * together, so inserting a word the account already has replaces its row with a fresh time, and a
 * repeated search moves to the top instead of adding a row. Writes and deletes use the account
 * name from AccountHelper, while query takes the name as an argument and pages through words by
 * time.
 */
package com.pridalio.client.data.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.pridalio.client.bean.SPT.SPT0200;
import com.pridalio.client.data.dbse.DataDBHelper;
import com.pridalio.client.help.AccountHelper;

import java.util.ArrayList;

/**
 * 搜索记录
 *
 */
public class SearchTable implements BaseColumns {

    private SearchTable() {
    }

    private static SearchTable mInstance;

    /**
     * Lazily creates the single instance on the first call; later calls return that same object.
     */
    public static SearchTable getInstance() {
        if (null == mInstance) {
            mInstance = new SearchTable();
        }
        return mInstance;
    }

    private DataDBHelper mHelper = DataDBHelper.getInstance();

    private static final String DB_TABLE_SEARCH = "search";
    private static final String COLUMN_USERNAME = "username";
    private static final String COLUMN_WORD = "word";
    private static final String COLUMN_TIME = "time";

    public static final String CREATE_TABLE_SEARCH = "CREATE TABLE " + DB_TABLE_SEARCH
            + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT" + ", "
            + COLUMN_WORD + " TEXT" + ", "
            + COLUMN_TIME + " BIGINT" + ", "
            + "UNIQUE(" + COLUMN_USERNAME + "," + COLUMN_WORD + ")"
            + "); ";

    /**
     * 插入
     */
    public void insert(String word) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "INSERT OR REPLACE INTO " + DB_TABLE_SEARCH
                    + "(" + COLUMN_USERNAME + "," + COLUMN_WORD + "," + COLUMN_TIME + ")"
                    + " VALUES (?,?,?)";
            // The time is the current clock in milliseconds and drives the newest-first order in
            // query.
            db.execSQL(sql, new Object[]{AccountHelper.INSTANCE.getUsername(), word, System.currentTimeMillis()});
        }
        db.close();
    }

    /**
     * 删除
     */
    public void delete(String word) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "DELETE FROM " + DB_TABLE_SEARCH
                    + " WHERE " + COLUMN_USERNAME + "=?" + " and " + COLUMN_WORD + "=?";
            // Removes only this word for the current account; the same word saved under other
            // accounts stays.
            db.execSQL(sql, new String[]{AccountHelper.INSTANCE.getUsername(), word});
        }
        db.close();
    }

    /**
     * 查询
     */
    public ArrayList<SPT0200> query(String username, int pageSize, int pageIndex) {
        ArrayList<SPT0200> temps = new ArrayList<SPT0200>();
        // An empty or null name returns an empty list without opening the database.
        if (TextUtils.isEmpty(username)) {
            return temps;
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // pageIndex is one-based here: with pageSize 20, pageIndex 1 gives offset 0 and pageIndex
        // 3 gives offset 40, rows 41 to 60.
        String sql = "SELECT * FROM " + DB_TABLE_SEARCH
                + " WHERE " + COLUMN_USERNAME + "=?"
                + " ORDER BY " + COLUMN_TIME + " DESC"
                + " LIMIT " + pageSize + " OFFSET " + (pageIndex - 1) * pageSize;
        if (db.isOpen()) {
            Cursor c = db.rawQuery(sql, new String[]{username});
            while (c.moveToNext()) {
                // Only the word is copied into each item; username and time are not read.
                SPT0200 item = new SPT0200();
                item.setValue(c.getString(c.getColumnIndex(COLUMN_WORD)));
                temps.add(item);
            }
            c.close();
            db.close();
        }
        return temps;
    }
}
