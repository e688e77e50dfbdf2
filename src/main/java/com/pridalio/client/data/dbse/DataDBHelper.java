/*
 * Owns the single SQLite database data.db and builds its schema in numbered steps. A new install
 * and an upgrade share one path: onCreate calls onUpgrade from version 0. onUpgrade then applies
 * upgradeTo for each version above the old one, up to the new one, so each schema step runs once.
 */
package com.pridalio.client.data.dbse;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pridalio.client.app.ConchApplication;
import com.pridalio.client.data.table.FollowTable;

public class DataDBHelper extends SQLiteOpenHelper {

    private static final int DB_VERSION = 101;
    private static final String DB_NAME = "data.db";

    /**
     * Created lazily. It relies on ConchApplication having set the app context, since
     * getAppContext throws before that.
     */
    private static DataDBHelper instance;

    public static DataDBHelper getInstance() {
        if (instance == null) {
            instance = new DataDBHelper(ConchApplication.getAppContext(),
                    DataDBHelper.DB_NAME, null/* factory */, DataDBHelper.DB_VERSION);
        }
        return instance;
    }

    private DataDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                         int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        onUpgrade(db, 0, DataDBHelper.DB_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With DB_VERSION 101 this yields 99, so the loop runs steps 100 and 101; an upgrade from
        // 100 runs only step 101.
        if (oldVersion == 0) { // new install
            // start right below the first schema version (100) so every step runs
            oldVersion = DataDBHelper.DB_VERSION - 2;
        }
        for (int v = oldVersion + 1; v <= newVersion; v++) {
            upgradeTo(db, v);
        }
    }

    /**
     * Versions without a case do nothing.
     */
    private void upgradeTo(SQLiteDatabase db, int v) {
        switch (v) {
            case 100:
                createBrowseSearchTables(db);
                break;
            case 101:
                createStoresTable(db);
                break;
        }
    }

    private void createStoresTable(SQLiteDatabase db) {
        // Step 101, so databases created at version 100 gain this table only through the upgrade
        // loop.
        String sql = "CREATE TABLE stores(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "username TEXT, hook BIGINT, code TEXT, name TEXT, path TEXT, " +
                "author TEXT, format TEXT, size TEXT, source INTEGER, nature INTEGER, " +
                "category INTEGER, folder TEXT, top TEXT, store_time BIGINT, view_time BIGINT)";
        db.execSQL(sql);
    }

    private void createBrowseSearchTables(SQLiteDatabase db) {
        // UNIQUE(username,code) rejects a second row for the same user and code.
        String sql = "CREATE TABLE browse(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "username TEXT, sort TEXT, code TEXT, name TEXT, memo TEXT, rank TEXT, time BIGINT, " +
                "UNIQUE(username,code)); ";
        db.execSQL(sql);

        // Search words are likewise unique per user.
        sql = "CREATE TABLE search(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "username TEXT, word TEXT, time BIGINT, UNIQUE(username,word)); ";
        db.execSQL(sql);

        // The follow table's schema comes from FollowTable's constant and is created in the same
        // step 100.
        sql = FollowTable.CREATE_TABLE_FOLLOW;
        db.execSQL(sql);
    }

}
