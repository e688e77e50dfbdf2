/*
 * Stores per-account browsing history in a SQLite table reached through one shared helper. Writes,
 * deletes and exist use the account name read from AccountHelper at call time, while query takes
 * the name as an argument. Username and code are unique together, so recording the same code again
 * replaces the old row and refreshes its time, and a paged query ordered by newest time then shows
 * it first. Each method gets a database from the helper and closes it after its statement.
 */
package com.pridalio.client.data.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.pridalio.client.bean.DBS.DBS0100;
import com.pridalio.client.data.dbse.DataDBHelper;
import com.pridalio.client.help.AccountHelper;

import java.util.ArrayList;

/**
 * 浏览记录
 *
 */
public class BrowseTable implements BaseColumns {

    private BrowseTable() {
    }

    private static BrowseTable mInstance;

    /**
     * Lazily creates the single instance on the first call; later calls return that same object.
     */
    public static BrowseTable getInstance() {
        if (null == mInstance) {
            mInstance = new BrowseTable();
        }
        return mInstance;
    }

    private DataDBHelper mHelper = DataDBHelper.getInstance();

    private static final String DB_TABLE_BROWSE = "browse";
    private static final String COLUMN_USERNAME = "username";
    private static final String COLUMN_SORT = "sort";
    private static final String COLUMN_CODE = "code";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_MEMO = "memo";
    private static final String COLUMN_RANK = "rank";
    private static final String COLUMN_TIME = "time";

    /**
     * The UNIQUE pair is what lets INSERT OR REPLACE in insert overwrite an earlier visit to the
     * same code instead of adding a second row.
     */
    public static final String CREATE_TABLE_BROWSE = "CREATE TABLE " + DB_TABLE_BROWSE
            + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT" + ", "
            + COLUMN_SORT + " TEXT" + ", "
            + COLUMN_CODE + " TEXT" + ", "
            + COLUMN_NAME + " TEXT" + ", "
            + COLUMN_MEMO + " TEXT" + ", "
            + COLUMN_RANK + " TEXT" + ", "
            + COLUMN_TIME + " BIGINT" + ", "
            + "UNIQUE(" + COLUMN_USERNAME + "," + COLUMN_CODE + ")"
            + "); ";

    /**
     * 插入
     */
    public void insert(DBS0100 browse) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "INSERT OR REPLACE INTO " + DB_TABLE_BROWSE
                    + "(" + COLUMN_USERNAME + "," + COLUMN_SORT + "," + COLUMN_CODE + "," + COLUMN_NAME + "," + COLUMN_MEMO + "," + COLUMN_RANK + "," + COLUMN_TIME + ")"
                    + " VALUES (?,?,?,?,?,?,?)";
            // The time is taken from the clock here rather than from the bean, so it records when
            // the item was stored; sort and rank are stored as given.
            db.execSQL(sql, new Object[]{AccountHelper.INSTANCE.getUsername(), browse.getSort(), browse.getCode(), browse.getName(), browse.getMemo(), browse.getRank(), System.currentTimeMillis()});
        }
        db.close();
    }

    /**
     * 删除
     */
    public void delete(String code) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "DELETE FROM " + DB_TABLE_BROWSE
                    + " WHERE " + COLUMN_USERNAME + "=?" + " and " + COLUMN_CODE + "=?";
            // Only the current account's row with this code is removed; rows of other accounts
            // with the same code stay.
            db.execSQL(sql, new String[]{AccountHelper.INSTANCE.getUsername(), code});
        }
        db.close();
    }

    /**
     * 查询
     */
    public ArrayList<DBS0100> query(String username, int pageSize, int pageIndex) {
        ArrayList<DBS0100> temps = new ArrayList<DBS0100>();
        // An empty or null name returns an empty list without touching the database.
        if (TextUtils.isEmpty(username)) {
            return temps;
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // pageIndex is zero-based here: with pageSize 10 and pageIndex 2 the offset is 20, giving
        // rows 21 to 30 counted from the newest.
        String sql = "SELECT * FROM " + DB_TABLE_BROWSE
                + " WHERE " + COLUMN_USERNAME + "=?"
                + " ORDER BY " + COLUMN_TIME + " DESC"
                + " LIMIT " + pageSize + " OFFSET " + pageIndex * pageSize;
        if (db.isOpen()) {
            Cursor c = db.rawQuery(sql, new String[]{username});
            while (c.moveToNext()) {
                // Only sort, code, name, memo and rank are read back; the username and time
                // columns are not copied into the bean.
                DBS0100 item = new DBS0100();
                item.setSort(c.getString(c.getColumnIndex(COLUMN_SORT)));
                item.setCode(c.getString(c.getColumnIndex(COLUMN_CODE)));
                item.setName(c.getString(c.getColumnIndex(COLUMN_NAME)));
                item.setMemo(c.getString(c.getColumnIndex(COLUMN_MEMO)));
                item.setRank(c.getString(c.getColumnIndex(COLUMN_RANK)));
                temps.add(item);
            }
            c.close();
            db.close();
        }
        return temps;
    }

    /**
     * 查询某一条数据是否存在
     */
    public boolean exist(String code) {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        boolean exist = false;
        if (db.isOpen()) {
            Cursor c = db.rawQuery("SELECT * FROM " + DB_TABLE_BROWSE + " WHERE " + COLUMN_USERNAME + "=?" + " AND " + COLUMN_CODE + "=?", new String[]{AccountHelper.INSTANCE.getUsername(), code});
            // moveToFirst is true when at least one row matches the current account and code.
            exist = c.moveToFirst();
            c.close();
            db.close();
        }
        return exist;
    }
}
