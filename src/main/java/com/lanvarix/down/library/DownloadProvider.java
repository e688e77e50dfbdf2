/*
 * Opens its database through the helper built in onCreate, on the first query or write. The uri
 * given to query, insert, update and delete is not looked at: each works on the one table through
 * the selection alone. insert always notifies observers; update and delete return the number of
 * rows changed and notify only when it is above zero, and DownloadManager reads a zero from update
 * as a removed download.
 */
package com.lanvarix.down.library;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Keeps the downloads of DownloadManager in a SQLite table. Every change notifies
 * ALL_DOWNLOADS_CONTENT_URI, the one uri it serves, so an observer of it sees progress and the end of each download.
 * The authority lies under the app's package, as the manifest declares it.
 */
public class DownloadProvider extends ContentProvider {

    /**
     * Fixed rather than built from the package name, so it has to match the authority declared in
     * the manifest.
     */
    public static final String AUTHORITY = "com.pridalio.client.downloads";

    public static final Uri ALL_DOWNLOADS_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/all_downloads");

    private static final String TABLE = "downloads";

    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        // At version 1 with an empty onUpgrade, the schema built in onCreate stays as it is.
        mHelper = new SQLiteOpenHelper(getContext(), "downloads.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The defaults give a new row status 1, 0 bytes and a total of -1 for unknown,
                // before the worker writes anything.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, uri TEXT,"
                        + " owner TEXT, code TEXT, title TEXT, author TEXT, description TEXT, media_type TEXT,"
                        + " file_path TEXT, source INTEGER, nature INTEGER, visibility INTEGER, scanned INTEGER,"
                        + " allow_metered INTEGER, allow_roaming INTEGER, network_types INTEGER,"
                        + " status INTEGER DEFAULT 1, bytes_so_far INTEGER DEFAULT 0, total_size INTEGER DEFAULT -1)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return mHelper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/download";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mHelper.getWritableDatabase().insert(TABLE, null, values);
        notifyChange();
        // The new row id is appended, and enqueue parses it back with ContentUris.
        return ContentUris.withAppendedId(ALL_DOWNLOADS_CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
        if (count > 0) {
            notifyChange();
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
        if (count > 0) {
            notifyChange();
        }
        return count;
    }

    private void notifyChange() {
        // With a null observer no registered observer is left out of the notice.
        getContext().getContentResolver().notifyChange(ALL_DOWNLOADS_CONTENT_URI, null);
    }

}
