/*
 * Keeps each account's followed category pairs, a main sort plus a sub sort, in a SQLite table.
 * Rows can be added or removed one at a time, or the whole list for the current account can be
 * replaced from ARE0200 items by a delete followed by inserts inside one transaction. Every method
 * takes the account name from AccountHelper at call time. The table's uniqueness on account, main
 * code and sub code makes a repeated insert overwrite the earlier row. query reads rows back as
 * DBS0300 and converts each to ARE0200, and exist checks a single pair.
 */
package com.pridalio.client.data.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.pridalio.client.bean.ARE.ARE0200;
import com.pridalio.client.bean.DBS.DBS0300;
import com.pridalio.client.data.dbse.DataDBHelper;
import com.pridalio.client.help.AccountHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表
 *
 */
public class FollowTable implements BaseColumns {

    private FollowTable() {
    }

    private static FollowTable mInstance;

    /**
     * Lazily creates the single instance on the first call; later calls return that same object.
     */
    public static FollowTable getInstance() {
        if (null == mInstance) {
            mInstance = new FollowTable();
        }
        return mInstance;
    }

    private DataDBHelper mHelper = DataDBHelper.getInstance();

    private static final String DB_TABLE_FOLLOW = "follow";
    private static final String COLUMN_USERNAME = "username";
    private static final String COLUMN_MAIN_SORT_CODE = "main_sort_code";
    private static final String COLUMN_MAIN_SORT_NAME = "main_sort_name";
    private static final String COLUMN_SUBS_SORT_CODE = "subs_sort_code";
    private static final String COLUMN_SUBS_SORT_NAME = "subs_sort_name";
    private static final String COLUMN_MAIN_SORT_RANK = "main_sort_rank";
    private static final String COLUMN_SUBS_SORT_RANK = "subs_sort_rank";
    private static final String COLUMN_ITEM_SORT_SIZE = "item_sort_size";
    private static final String COLUMN_ITEM_MAKE_TIME = "item_make_time";
    private static final String COLUMN_TIME = "time";

    /**
     * Uniqueness covers the account plus both sort codes, so the same sub code under two main
     * codes gives two rows; item make time is TEXT, so ordering on it in query compares strings.
     */
    public static final String CREATE_TABLE_FOLLOW = "CREATE TABLE " + DB_TABLE_FOLLOW
            + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT" + ", "
            + COLUMN_MAIN_SORT_CODE + " TEXT" + ", "
            + COLUMN_MAIN_SORT_NAME + " TEXT" + ", "
            + COLUMN_SUBS_SORT_CODE + " TEXT" + ", "
            + COLUMN_SUBS_SORT_NAME + " TEXT" + ", "
            + COLUMN_MAIN_SORT_RANK + " TEXT" + ", "
            + COLUMN_SUBS_SORT_RANK + " TEXT" + ", "
            + COLUMN_ITEM_SORT_SIZE + " TEXT" + ", "
            + COLUMN_ITEM_MAKE_TIME + " TEXT" + ", "
            + COLUMN_TIME + " BIGINT" + ", "
            + "UNIQUE(" + COLUMN_USERNAME + "," + COLUMN_MAIN_SORT_CODE + "," + COLUMN_SUBS_SORT_CODE + ")"
            + "); ";

    /**
     * 插入
     */
    public void insert(DBS0300 follow) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "INSERT OR REPLACE INTO " + DB_TABLE_FOLLOW
                    + "(" + COLUMN_USERNAME +
                    "," + COLUMN_MAIN_SORT_CODE +
                    "," + COLUMN_MAIN_SORT_NAME +
                    "," + COLUMN_SUBS_SORT_CODE +
                    "," + COLUMN_SUBS_SORT_NAME +
                    "," + COLUMN_MAIN_SORT_RANK +
                    "," + COLUMN_SUBS_SORT_RANK +
                    "," + COLUMN_ITEM_SORT_SIZE +
                    "," + COLUMN_ITEM_MAKE_TIME +
                    "," + COLUMN_TIME + ")"
                    + " VALUES (?,?,?,?,?,?,?,?,?,?)";
            // Values follow the column order of the statement above; the bean's make time goes to
            // item_make_time, while the time column gets the current clock in milliseconds.
            db.execSQL(sql, new Object[]{
                    AccountHelper.INSTANCE.getUsername(),
                    follow.getMainSortCode(),
                    follow.getMainSortName(),
                    follow.getSubsSortCode(),
                    follow.getSubsSortName(),
                    follow.getMainSortRank(),
                    follow.getSubsSortRank(),
                    follow.getItemSortSize(),
                    follow.getItemMakeTime(),
                    System.currentTimeMillis()});
        }
        db.close();
    }

    /**
     * Replaces the current account's whole follow list. A null or empty list only clears the
     * account's rows. Otherwise the old rows are deleted and each item is inserted within one
     * transaction, so the delete and the inserts are committed together.
     */
    public void insert(List<ARE0200> follows) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            if (follows != null && follows.size() > 0) {
                db.beginTransaction();
                // Deleting first drops follows that are absent from the new list; INSERT OR
                // REPLACE alone only overwrites rows whose pair matches, so removed items would
                // otherwise stay.
                db.execSQL("DELETE FROM " + DB_TABLE_FOLLOW + " WHERE " + COLUMN_USERNAME + "=?", new String[]{AccountHelper.INSTANCE.getUsername()});
                for (int i = 0; i < follows.size(); i++) {
                    ARE0200 follow=follows.get(i);
                    String sql = "INSERT OR REPLACE INTO " + DB_TABLE_FOLLOW
                            + "(" + COLUMN_USERNAME +
                            "," + COLUMN_MAIN_SORT_CODE +
                            "," + COLUMN_MAIN_SORT_NAME +
                            "," + COLUMN_SUBS_SORT_CODE +
                            "," + COLUMN_SUBS_SORT_NAME +
                            "," + COLUMN_MAIN_SORT_RANK +
                            "," + COLUMN_SUBS_SORT_RANK +
                            "," + COLUMN_ITEM_SORT_SIZE +
                            "," + COLUMN_ITEM_MAKE_TIME +
                            "," + COLUMN_TIME + ")"
                            + " VALUES (?,?,?,?,?,?,?,?,?,?)";
                    // Type ID and name fill the main sort columns, cat ID and name the sub sort
                    // columns, num the item sort size and add date the make time; both rank
                    // columns get empty strings.
                    db.execSQL(sql, new Object[]{
                            AccountHelper.INSTANCE.getUsername(),
                            follow.getTypeID(),
                            follow.getTypeName(),
                            follow.getCatID(),
                            follow.getCatName(),
                            "",
                            "",
                            follow.getNum(),
                            follow.getAddDate(),
                            System.currentTimeMillis()});
                }
                // Marking success before endTransaction is what commits the delete and the
                // inserts; ending without it would roll them back.
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();
            }else{
                // With no items the account's follows are simply cleared, outside any transaction.
                db.execSQL("DELETE FROM " + DB_TABLE_FOLLOW + " WHERE " + COLUMN_USERNAME + "=?", new String[]{AccountHelper.INSTANCE.getUsername()});
                db.close();
            }
        }
    }

    /**
     * 删除
     */
    public void delete(String mainSortCode, String subsSortCode) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "DELETE FROM " + DB_TABLE_FOLLOW
                    + " WHERE " + COLUMN_USERNAME + "=?"
                    + " AND " + COLUMN_MAIN_SORT_CODE + "=?"
                    + " AND " + COLUMN_SUBS_SORT_CODE + "=?";
            // All three values must match, so only one pair of the current account is removed and
            // other accounts are untouched.
            db.execSQL(sql, new String[]{
                    AccountHelper.INSTANCE.getUsername(),
                    mainSortCode,
                    subsSortCode});
        }
        db.close();
    }

    /**
     * 查询
     */
    public List<ARE0200> query() {
        // The name comes from AccountHelper rather than an argument; an empty or null name yields
        // an empty list without opening the database.
        String username = AccountHelper.INSTANCE.getUsername();
        List<ARE0200> temps = new ArrayList<ARE0200>();
        if (TextUtils.isEmpty(username)) {
            return temps;
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // Rows come newest make time first, compared as text.
        String sql = "SELECT * FROM " + DB_TABLE_FOLLOW
                + " WHERE " + COLUMN_USERNAME + "=?"
                + " ORDER BY " + COLUMN_ITEM_MAKE_TIME + " DESC";
        if (db.isOpen()) {
            Cursor c = db.rawQuery(sql, new String[]{username});
            while (c.moveToNext()) {
                // Only the two code and name pairs and the item sort size are read; ranks, make
                // time and the time column are not set on the bean before conversion.
                DBS0300 follow=new DBS0300();
                follow.setMainSortCode(c.getString(c.getColumnIndex(COLUMN_MAIN_SORT_CODE)));
                follow.setMainSortName(c.getString(c.getColumnIndex(COLUMN_MAIN_SORT_NAME)));
                follow.setSubsSortCode(c.getString(c.getColumnIndex(COLUMN_SUBS_SORT_CODE)));
                follow.setSubsSortName(c.getString(c.getColumnIndex(COLUMN_SUBS_SORT_NAME)));
                follow.setItemSortSize(c.getString(c.getColumnIndex(COLUMN_ITEM_SORT_SIZE)));
                temps.add(follow.toARE0200());
            }
            c.close();
            db.close();
        }
        return temps;
    }

    /**
     * 查询某一条数据是否存在
     */
    public boolean exist(String mainSortCode, String subsSortCode) {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        boolean exist = false;
        if (db.isOpen()) {
            Cursor c = db.rawQuery("SELECT * FROM "
                    + DB_TABLE_FOLLOW
                    + " WHERE "
                    + COLUMN_USERNAME + "=?"
                    + " AND " + COLUMN_MAIN_SORT_CODE + "=?"
                    + " AND " + COLUMN_SUBS_SORT_CODE + "=?", new String[]{
                    AccountHelper.INSTANCE.getUsername(),
                    mainSortCode,
                    subsSortCode});
            // True when the current account already follows this main and sub pair.
            exist = c.moveToFirst();
            c.close();
            db.close();
        }
        return exist;
    }
}
