/*
 * enqueue inserts the request's values as a new row and hands its id to a single daemon thread, so
 * downloads run one at a time in the order queued. The worker reads the link and file path back
 * from that row, and the row is the only state it shares with callers: remove deletes it, the next
 * progress write then changes nothing and the copy stops. Query builds the selection that both
 * query and remove use.
 */
package com.lanvarix.down.library;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Queues HTTP downloads into files of the app and keeps them, with their extra fields (owner, code,
 * title, author, source, nature), in DownloadProvider. One worker thread fetches them in turn, writes
 * the progress to the row (status 1 pending, 2 running, 8 successful, 16 failed) and, when one ends,
 * broadcasts ACTION_DOWNLOAD_COMPLETE to the app with the download id in "extra_download_id".
 */
public class DownloadManager {

    public static final String ACTION_DOWNLOAD_COMPLETE = "com.lanvarix.down.library.intent.action.DOWNLOAD_COMPLETE";

    public static final String COLUMN_CODE = "code";

    public static final String COLUMN_TITLE = "title";

    public static final String COLUMN_AUTHOR = "author";

    public static final String COLUMN_FILE_PATH = "file_path";

    public static final String COLUMN_MEDIA_TYPE = "media_type";

    private static final String TAG = "DownloadManager";

    /**
     * Kept private; a receiver reads the id with this literal key.
     */
    private static final String EXTRA_DOWNLOAD_ID = "extra_download_id";

    private static final int STATUS_RUNNING = 2;

    private static final int STATUS_SUCCESSFUL = 8;

    private static final int STATUS_FAILED = 16;

    /** The progress is written to the row after each step of this many bytes. */
    private static final int PROGRESS_STEP = 64 * 1024;

    /** Every column but the file path, which a query shows only after setAccessFilePath(true). */
    private static final String[] COLUMNS = {"_id", "uri", "owner", COLUMN_CODE, COLUMN_TITLE, COLUMN_AUTHOR,
            "description", COLUMN_MEDIA_TYPE, "source", "nature", "status", "bytes_so_far", "total_size"};

    /**
     * Replaced when getInstance gets a different application context.
     */
    private static DownloadManager sInstance;

    private final Context mContext;

    private final ContentResolver mResolver;

    /**
     * One thread, so a queued download waits for the one before it; daemon, so it does not keep
     * the JVM running.
     */
    private final Executor mExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });

    private boolean mAccessFilePath;

    private DownloadManager(Context context) {
        mContext = context;
        mResolver = context.getContentResolver();
    }

    /** One manager for the application. */
    public static synchronized DownloadManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        // Compared by identity with the application context, so calls from any activity of one app
        // share the instance.
        if (sInstance == null || sInstance.mContext != application) {
            sInstance = new DownloadManager(application);
        }
        return sInstance;
    }

    public void setAccessFilePath(boolean accessFilePath) {
        mAccessFilePath = accessFilePath;
    }

    public long enqueue(Request request) {
        // Columns the request left unset take the table's defaults, so the new row reads status 1,
        // 0 bytes and total -1 until the worker starts.
        Uri row = mResolver.insert(DownloadProvider.ALL_DOWNLOADS_CONTENT_URI, request.mValues);
        long id = ContentUris.parseId(row);
        // Only the id goes to the worker; it reads uri and file_path from the row when its turn
        // comes.
        mExecutor.execute(() -> download(id));
        return id;
    }

    /** The downloads that the query picks, newest first. */
    public Cursor query(Query query) {
        // A null projection returns every column, file_path included; with no filter, mSelection
        // is null and all rows come back.
        return mResolver.query(DownloadProvider.ALL_DOWNLOADS_CONTENT_URI, mAccessFilePath ? null : COLUMNS,
                query.mSelection, query.mSelectionArgs, "_id DESC");
    }

    /** Stops and deletes the downloads with their files; a running one ends without a broadcast. */
    public int remove(long... ids) {
        // Without ids setFilterById would build "_id IN ()", so nothing is queried.
        if (ids.length == 0) {
            return 0;
        }
        Query query = new Query().setFilterById(ids);
        // Files go first, because their paths exist only in the rows about to be deleted.
        try (Cursor cursor = mResolver.query(DownloadProvider.ALL_DOWNLOADS_CONTENT_URI,
                new String[]{COLUMN_FILE_PATH}, query.mSelection, query.mSelectionArgs, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (cursor.getString(0) != null) {
                    new File(cursor.getString(0)).delete();
                }
            }
        }
        return mResolver.delete(DownloadProvider.ALL_DOWNLOADS_CONTENT_URI, query.mSelection, query.mSelectionArgs);
    }

    private void download(long id) {
        String[] args = {String.valueOf(id)};
        String link;
        File file;
        try (Cursor cursor = mResolver.query(DownloadProvider.ALL_DOWNLOADS_CONTENT_URI,
                new String[]{"uri", COLUMN_FILE_PATH}, "_id = ?", args, null)) {
            // The row was removed before the worker got to it: nothing is fetched or broadcast.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            link = cursor.getString(0);
            file = new File(cursor.getString(1));
        }
        long done = 0;
        // -1 means unknown, as getContentLengthLong also returns when the server sends no length.
        long total = -1;
        boolean success = false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            try {
                // Any other response code writes no file and ends as status 16 with 0 bytes.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    total = connection.getContentLengthLong();
                    file.getParentFile().mkdirs();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        // Starting one step behind makes the first read write progress at 0 bytes,
                        // which marks the row running; the next write comes once at least 65536
                        // more bytes have been written.
                        long shown = -PROGRESS_STEP;
                        int count;
                        while ((count = in.read(buffer)) != -1) {
                            if (done - shown >= PROGRESS_STEP) {
                                shown = done;
                                // Progress is written before each chunk lands; a false result
                                // means the row was deleted, and the IOException ends the copy
                                // through the catch below.
                                if (!update(args, STATUS_RUNNING, done, total)) {
                                    throw new IOException("download " + id + " was removed");
                                }
                            }
                            out.write(buffer, 0, count);
                            done += count;
                        }
                    }
                    success = true;
                    // The final total is the bytes actually read, so it is exact even when the
                    // server gave no length.
                    total = done;
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.w(TAG, "download " + id + " failed", e);
        }
        if (!success) {
            // A partial file, or one from a failed or removed download, does not stay on disk.
            file.delete();
        }
        // The final status write also tests that the row still exists; a removed download gets no
        // broadcast, and setPackage keeps the broadcast inside the app.
        if (update(args, success ? STATUS_SUCCESSFUL : STATUS_FAILED, done, total)) {
            Intent intent = new Intent(ACTION_DOWNLOAD_COMPLETE).setPackage(mContext.getPackageName());
            mContext.sendBroadcast(intent.putExtra(EXTRA_DOWNLOAD_ID, id));
        }
    }

    /** False when the download is gone. */
    private boolean update(String[] args, int status, long done, long total) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        values.put("bytes_so_far", done);
        values.put("total_size", total);
        return mResolver.update(DownloadProvider.ALL_DOWNLOADS_CONTENT_URI, values, "_id = ?", args) > 0;
    }

    /** One download: the URL to fetch, where to keep it and the fields the app reads back. */
    public static class Request {

        /**
         * Inserted as is by enqueue, so each key must be a column of the provider's table.
         */
        private final ContentValues mValues = new ContentValues();

        public Request(Uri uri) {
            mValues.put("uri", uri.toString());
        }

        public Request setOwner(String owner) {
            mValues.put("owner", owner);
            return this;
        }

        public Request setCode(String code) {
            mValues.put(COLUMN_CODE, code);
            return this;
        }

        public Request setTitle(String title) {
            mValues.put(COLUMN_TITLE, title);
            return this;
        }

        public Request setAuthor(String author) {
            mValues.put(COLUMN_AUTHOR, author);
            return this;
        }

        public Request setSource(int source) {
            mValues.put("source", source);
            return this;
        }

        public Request setNature(int nature) {
            mValues.put("nature", nature);
            return this;
        }

        public Request setDescription(String description) {
            mValues.put("description", description);
            return this;
        }

        public Request setMimeType(String mimeType) {
            mValues.put(COLUMN_MEDIA_TYPE, mimeType);
            return this;
        }

        /**
         * Kept in the row only: download reads just uri and file_path, so this and the network
         * settings below do not change how a fetch runs.
         */
        public Request setNotificationVisibility(int visibility) {
            mValues.put("visibility", visibility);
            return this;
        }

        /** The file is subPath under the app's external files directory of dirType. */
        public Request setDestinationInExternalFilesDir(Context context, String dirType, String subPath) {
            // The absolute path is stored; download creates any missing parent directories before
            // writing.
            mValues.put(COLUMN_FILE_PATH, new File(context.getExternalFilesDir(dirType), subPath).getAbsolutePath());
            return this;
        }

        public void allowScanningByMediaScanner() {
            mValues.put("scanned", 1);
        }

        public Request setAllowedOverMetered(boolean allow) {
            mValues.put("allow_metered", allow);
            return this;
        }

        public Request setAllowedOverRoaming(boolean allow) {
            mValues.put("allow_roaming", allow);
            return this;
        }

        public Request setAllowedNetworkTypes(int flags) {
            mValues.put("network_types", flags);
            return this;
        }

    }

    /** Picks downloads by id or by code; with no filter, all of them. */
    public static class Query {

        private String mSelection;

        private String[] mSelectionArgs;

        public Query setFilterById(long... ids) {
            String[] marks = new String[ids.length];
            Arrays.fill(marks, "?");
            // Ids 3 and 7 give "_id IN (?,?)" with the args "3" and "7".
            mSelection = "_id IN (" + String.join(",", marks) + ")";
            mSelectionArgs = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                mSelectionArgs[i] = String.valueOf(ids[i]);
            }
            return this;
        }

        public Query setFilterByCode(String code) {
            // A null code needs IS NULL, because "= ?" never matches a NULL column; each setter
            // replaces the filter set before it.
            mSelection = code != null ? COLUMN_CODE + " = ?" : COLUMN_CODE + " IS NULL";
            mSelectionArgs = code != null ? new String[]{code} : null;
            return this;
        }

    }

}
