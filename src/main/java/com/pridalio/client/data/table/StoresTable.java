/*
 * Keeps each account's saved entries in one SQLite table, where a row is either a folder (nature
 * 0) or a file entry (nature 1). A file belongs to a folder by holding that folder's name in its
 * folder column; rows whose folder text is empty are top-level. Every read and write filters on
 * the username AccountHelper reports at call time, so accounts never see each other's rows. Each
 * data method gets a database from the shared DataDBHelper, runs its statement or statements, and
 * closes it before returning. Renaming or deleting a folder changes only the folder row, so
 * callers follow up with update or delete on the files.
 */
package com.pridalio.client.data.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.pridalio.client.bean.BOK.BOK0000;
import com.pridalio.client.bean.BOK.BOK0100;
import com.pridalio.client.bean.BOK.BOK0200;
import com.pridalio.client.data.dbse.DataDBHelper;
import com.pridalio.client.help.AccountHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements BaseColumns, yet rows are keyed by the table's own id column rather than _ID, and
 * every statement below uses that id.
 */
public class StoresTable implements BaseColumns {

    /**
     * 表名
     */
    private static final String DB_TABLE_STORES = "stores";

    /**
     * 行号 INTEGER PRIMARY KEY AUTOINCREMENT
     */
    private static final String COLUMN_ID = "id";

    /**
     * 所属用户 TEXT
     */
    private static final String COLUMN_USERNAME = "username";

    /**
     * 钩子 BIGINT
     */
    private static final String COLUMN_HOOK = "hook";

    /**
     * 编码 TEXT
     */
    private static final String COLUMN_CODE = "code";

    /**
     * 名称 TEXT
     */
    private static final String COLUMN_NAME = "name";

    /**
     * 路径 TEXT
     */
    private static final String COLUMN_PATH = "path";

    /**
     * 作者 TEXT
     */
    public static final String COLUMN_AUTHOR = "author";

    /**
     * 格式 TEXT
     */
    private static final String COLUMN_FORMAT = "format";

    /**
     * 大小 TEXT
     */
    private static final String COLUMN_SIZE = "size";

    /**
     * 来源 INTEGER
     */
    private static final String COLUMN_SOURCE = "source";

    /**
     * 性质 INTEGER
     */
    private static final String COLUMN_NATURE = "nature";

    /**
     * 类别 INTEGER
     */
    private static final String COLUMN_CATEGORY = "category";

    /**
     * 分组 TEXT
     */
    private static final String COLUMN_FOLDER = "folder";

    /**
     * 置顶 TEXT
     */
    private static final String COLUMN_TOP = "top";

    /**
     * 收藏时间 BIGINT
     */
    public static final String COLUMN_STORE_TIME = "store_time";

    /**
     * 阅读时间 BIGINT
     */
    public static final String COLUMN_VIEW_TIME = "view_time";

    /**
     * 创建Stores表格的语句
     */
    public static final String CREATE_TABLE_STORES = "CREATE TABLE stores(id INTEGER PRIMARY " +
            "KEY AUTOINCREMENT,username TEXT, hook BIGINT, code TEXT, name TEXT, path TEXT, " +
            "author TEXT, format TEXT, size TEXT, source INTEGER, nature INTEGER, category " +
            "INTEGER, folder TEXT, top TEXT, store_time BIGINT, view_time BIGINT)";

    /**
     * Set once in the constructor; every method asks it for a fresh database handle and closes
     * that handle itself, so no handle outlives a call.
     */
    private final DataDBHelper mHelper;

    /**
     * Filled lazily by getInstance and then shared by all callers.
     */
    private static StoresTable mInstance;

    /**
     * 单例类，只能通过getInstance()方法进行获取
     */
    public static StoresTable getInstance() {
        // The first call builds the instance, and later calls return that same object.
        if (mInstance == null) {
            mInstance = new StoresTable();
        }
        return mInstance;
    }

    /**
     * 构造方法，私有，不会被外部访问，获取数据库Helper
     */
    private StoresTable() {
        mHelper = DataDBHelper.getInstance();
    }

    /**
     * 添加一个收藏
     */
    public void insert(BOK0200 bok) {
        // The owner is whichever account is logged in when this runs; the username filter on every
        // other query hides the row from other accounts.
        String mName = AccountHelper.INSTANCE.getUsername();
        long Hook = bok.getHook();
        String Code = bok.getCode();
        String Name = bok.getName();
        String Path = bok.getPath();
        String Author = bok.getAuthor();
        String Format = bok.getFormat();
        long Size = bok.getSize();
        int Source = bok.getSource();
        int Nature = bok.getNature();
        int Category = bok.getCategory();
        String Folder = bok.getFolder();
        int Top = bok.getTop();
        // A stored time of zero or less on the bean is replaced by now, so getStoreTime() of 0
        // records the current millis, while a positive value, such as one restored from a server,
        // is kept.
        long StoreTime = System.currentTimeMillis();
        if (bok.getStoreTime() > 0) {
            StoreTime = bok.getStoreTime();
        }
        // A view time of zero or less is stored as 0, so never-read entries sort after read ones
        // under view_time DESC whenever their top values match.
        long ViewTime = 0;
        if (bok.getViewTime() > 0) {
            ViewTime = bok.getViewTime();
        }
        // The id column is left out so AUTOINCREMENT assigns it, and the 15 placeholders bind, in
        // order, to the 15 entries of args below.
        String sql = "INSERT INTO " + DB_TABLE_STORES + "(" + COLUMN_USERNAME + "," + COLUMN_HOOK +
                "," + COLUMN_CODE + "," + COLUMN_NAME + "," + COLUMN_PATH + "," + COLUMN_AUTHOR +
                "," + COLUMN_FORMAT + "," + COLUMN_SIZE + "," + COLUMN_SOURCE + "," +
                COLUMN_NATURE + "," + COLUMN_CATEGORY + "," + COLUMN_FOLDER + "," + COLUMN_TOP +
                "," + COLUMN_STORE_TIME + "," + COLUMN_VIEW_TIME + ") " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
        // Size is bound as a long into a column declared TEXT; the readers below take it back with
        // getInt.
        Object[] args = {mName, Hook, Code, Name, Path, Author, Format, Size, Source, Nature, Category,
                Folder, Top, StoreTime, ViewTime};
        // The statement runs only when the handle reports open, and close follows in both cases.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL(sql, args);
        }
        db.close();
    }

    /**
     * 删除一个收藏
     */
    public void delete(List<Long> ids) {
        // A null or empty list returns at once, which also keeps the statement from ending in an
        // empty IN() clause.
        if (ids == null || ids.size() <= 0) {
            return;
        }
        // Joins the ids with commas, e.g. [3, 7, 9] gives "3,7,9"; only the first element gets no
        // leading comma.
        StringBuilder idList = new StringBuilder();
        for (int x = 0; x < ids.size(); x++) {
            idList.append(x == 0 ? "" : ",");
            idList.append(ids.get(x));
        }
        // The username condition limits the delete to the current account, so ids that belong to
        // other accounts are ignored. A folder's id removes only the folder row, and files that
        // name it stay in place.
        String sql = "DELETE FROM " + DB_TABLE_STORES + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_ID + " IN(" + idList + ")";
        Object[] args = {AccountHelper.INSTANCE.getUsername()};
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL(sql, args);
        }
        db.close();
    }

    /**
     * 更新收藏对应的分组；
     */
    public void update(List<Long> ids, String folder) {
        // Returns without writing for a null or empty id list.
        if (ids == null || ids.size() <= 0) {
            return;
        }
        // A null folder is rejected, but an empty string is accepted; that moves the rows to top
        // level, because query() lists rows whose folder has length 0.
        if (folder == null) {
            return;
        }
        StringBuilder idList = new StringBuilder();
        for (int x = 0; x < ids.size(); x++) {
            idList.append(x == 0 ? "" : ",");
            idList.append(ids.get(x));
        }
        // Writes the same folder name on every listed row that the current account owns.
        String sql = "UPDATE " + DB_TABLE_STORES + " SET " + COLUMN_FOLDER + "=? WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_ID + " IN(" + idList + ")";
        Object[] args = {folder, AccountHelper.INSTANCE.getUsername()};
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL(sql, args);
        }
        db.close();
    }

    /**
     * 更新收藏对应的位置
     */
    public void update(List<Long> ids, int top) {
        // As in the folder variant, a null or empty list returns before any SQL is built.
        if (ids == null || ids.size() <= 0) {
            return;
        }
        StringBuilder idList = new StringBuilder();
        for (int x = 0; x < ids.size(); x++) {
            idList.append(x == 0 ? "" : ",");
            idList.append(ids.get(x));
        }
        // Sets top on every listed row. Every listing below orders by top descending first, so
        // this moves the rows relative to their neighbours.
        String sql = "UPDATE " + DB_TABLE_STORES + " SET " + COLUMN_TOP + "=? WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_ID + " IN(" + idList + ")";
        Object[] args = {top, AccountHelper.INSTANCE.getUsername()};
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL(sql, args);
        }
        db.close();
    }

    /**
     * 获取所有收藏的列表
     */
    public List<BOK0000> query() {
        // Builds the top-level list. Folder rows become BOK0100 with up to four preview files, and
        // file rows become BOK0200.
        ArrayList<BOK0000> result = new ArrayList<>();
        SQLiteDatabase db = mHelper.getReadableDatabase();
        if (db.isOpen()) {
            // The transaction covers the outer query and the per-folder preview queries. The
            // finally block marks it successful and ends it before closing the cursor and the
            // database.
            db.beginTransaction();
            // LENGTH(folder)=0 picks top-level rows, which include folder rows because
            // insertFolder writes "" there. A NULL folder gives a NULL length, so such rows do not
            // match.
            String sql = "SELECT * FROM " + DB_TABLE_STORES + " WHERE " + COLUMN_USERNAME + "=? AND LENGTH(" + COLUMN_FOLDER + ")=0 ORDER BY " + COLUMN_TOP + " DESC, " + COLUMN_VIEW_TIME + " DESC, " + COLUMN_STORE_TIME + " DESC";
            String[] args = {AccountHelper.INSTANCE.getUsername()};
            Cursor cursor = db.rawQuery(sql, args);
            try {
                while (cursor.moveToNext()) {
                    // Nature decides which bean to build; the switch cases use the constants that
                    // the literal 0 and 1 in other queries stand for.
                    int nature = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NATURE));
                    switch (nature) {
                        case Nature.FOLD: {
                            BOK0100 folder = new BOK0100();
                            folder.setId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                            folder.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)));
                            folder.setNature(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NATURE)));
                            // Folder beans get id, name, nature and top here, but no times or
                            // hook.
                            folder.setTop(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TOP)));
                            ArrayList<BOK0200> previewBooks = new ArrayList<>();
                            {
                                String mUsername = AccountHelper.INSTANCE.getUsername();
                                String mFolder = folder.getName();
                                // Preview rows are those whose folder column equals this folder's
                                // name, in the same order as the outer list. LIMIT 0 , 4 skips
                                // none and keeps at most four, so a folder with ten files gets its
                                // first four.
                                String folderSql = "SELECT * FROM " + DB_TABLE_STORES + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_FOLDER + "=? ORDER BY " + COLUMN_TOP + " DESC, " + COLUMN_VIEW_TIME + " DESC, " + COLUMN_STORE_TIME + " DESC LIMIT 0 , 4";
                                String[] folderArgs = {mUsername, mFolder};
                                // Runs on the same handle and inside the same transaction while
                                // the outer cursor is still open.
                                Cursor folderCursor = db.rawQuery(folderSql, folderArgs);
                                while (folderCursor.moveToNext()) {
                                    BOK0200 bok = new BOK0200();
                                    bok.setId(folderCursor.getLong(folderCursor.getColumnIndexOrThrow(COLUMN_ID)));
                                    bok.setHook(folderCursor.getLong(folderCursor.getColumnIndexOrThrow(COLUMN_HOOK)));
                                    bok.setName(folderCursor.getString(folderCursor.getColumnIndexOrThrow(COLUMN_NAME)));
                                    bok.setCode(folderCursor.getString(folderCursor.getColumnIndexOrThrow(COLUMN_CODE)));
                                    bok.setPath(folderCursor.getString(folderCursor.getColumnIndexOrThrow(COLUMN_PATH)));
                                    bok.setAuthor(folderCursor.getString(folderCursor.getColumnIndexOrThrow(COLUMN_AUTHOR)));
                                    bok.setFormat(folderCursor.getString(folderCursor.getColumnIndexOrThrow(COLUMN_FORMAT)));
                                    bok.setSize(folderCursor.getInt(folderCursor.getColumnIndexOrThrow(COLUMN_SIZE)));
                                    bok.setSource(folderCursor.getInt(folderCursor.getColumnIndexOrThrow(COLUMN_SOURCE)));
                                    bok.setNature(folderCursor.getInt(folderCursor.getColumnIndexOrThrow(COLUMN_NATURE)));
                                    bok.setCategory(folderCursor.getInt(folderCursor.getColumnIndexOrThrow(COLUMN_CATEGORY)));
                                    bok.setFolder(folderCursor.getString(folderCursor.getColumnIndexOrThrow(COLUMN_FOLDER)));
                                    bok.setTop(folderCursor.getInt(folderCursor.getColumnIndexOrThrow(COLUMN_TOP)));
                                    previewBooks.add(bok);
                                }
                                // Each folder's inner cursor is closed before the outer loop moves
                                // to the next row.
                                folderCursor.close();
                            }
                            // The preview list can be empty when no row names this folder.
                            folder.setData(previewBooks);
                            result.add(folder);
                            break;
                        }
                        // Top-level file rows are copied column by column, without store_time or
                        // view_time.
                        case Nature.FILE: {
                            BOK0200 bok = new BOK0200();
                            bok.setId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                            bok.setHook(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_HOOK)));
                            bok.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CODE)));
                            bok.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)));
                            bok.setPath(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PATH)));
                            bok.setAuthor(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AUTHOR)));
                            bok.setFormat(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FORMAT)));
                            bok.setSize(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SIZE)));
                            bok.setSource(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SOURCE)));
                            bok.setNature(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NATURE)));
                            bok.setCategory(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY)));
                            bok.setFolder(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FOLDER)));
                            bok.setTop(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TOP)));
                            result.add(bok);
                            break;
                        }
                        // Rows of any other nature, LINK among them, are skipped, so the result
                        // can be shorter than the number of matching rows.
                        default: {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // An exception stops the loop, and the result keeps whatever entries were built
                // before it.
                e.printStackTrace();
            } finally {
                db.setTransactionSuccessful();
                db.endTransaction();
                cursor.close();
                db.close();
            }
        }
        return result;
    }

    /**
     * 获取某个分组的收藏列表
     */
    public List<BOK0200> query(String folder) {
        // Returns every row that names this folder, with no nature filter, ordered by top and then
        // view_time; unlike query(), store_time does not break ties.
        ArrayList<BOK0200> result = new ArrayList<>();
        SQLiteDatabase db = mHelper.getReadableDatabase();
        if (db.isOpen()) {
            String sql = "SELECT * FROM " + DB_TABLE_STORES + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_FOLDER + "=? ORDER BY " + COLUMN_TOP + " DESC, " + COLUMN_VIEW_TIME + " DESC";
            String[] args = {AccountHelper.INSTANCE.getUsername(), folder};
            Cursor cursor = db.rawQuery(sql, args);
            try {
                while (cursor.moveToNext()) {
                    BOK0200 bok = new BOK0200();
                    bok.setId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                    bok.setHook(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_HOOK)));
                    bok.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CODE)));
                    bok.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)));
                    bok.setPath(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PATH)));
                    bok.setAuthor(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AUTHOR)));
                    bok.setFormat(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FORMAT)));
                    bok.setSize(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SIZE)));
                    bok.setSource(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SOURCE)));
                    bok.setNature(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NATURE)));
                    bok.setCategory(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY)));
                    bok.setFolder(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FOLDER)));
                    bok.setTop(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TOP)));
                    result.add(bok);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return result;
    }

    /**
     * 通过ID列表获取对应收藏的Hook值列表
     */
    public List<Long> query(List<Long> ids) {
        // Maps ids to their hook values rather than returning beans. Order follows the database,
        // not the input list, and ids not found or owned by another account give no entry.
        ArrayList<Long> result = new ArrayList<>();
        if (ids == null || ids.size() <= 0) {
            return result;
        }
        // Same comma join as in delete, e.g. [5] gives "5".
        StringBuilder idList = new StringBuilder();
        for (int x = 0; x < ids.size(); x++) {
            idList.append(x == 0 ? "" : ",");
            idList.append(ids.get(x));
        }
        String sql = "SELECT * FROM " + DB_TABLE_STORES + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_ID + " IN(" + idList + ")";
        SQLiteDatabase db = mHelper.getReadableDatabase();
        if (db.isOpen()) {
            String[] args = {AccountHelper.INSTANCE.getUsername()};
            Cursor cursor = db.rawQuery(sql, args);
            try {
                while (cursor.moveToNext()) {
                    // Reads only hook from each row, even though the query selects every column.
                    long hook = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_HOOK));
                    result.add(hook);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return result;
    }

    /**
     * 通过收藏名查询收藏
     *
     * @param name 展示名
     */
    public ArrayList<BOK0200> search(String name) {
        // Only file rows (nature 1) are searched, and folders never match. The name is wrapped in
        // % on both sides, so "ab" matches "xaby". Any % or _ inside name also acts as a wildcard,
        // and SQLite's LIKE ignores ASCII case by default.
        String sql = "SELECT * FROM " + DB_TABLE_STORES + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_NATURE + "=1 AND " + COLUMN_NAME + " LIKE ?";
        ArrayList<BOK0200> result = new ArrayList<>();
        SQLiteDatabase db = mHelper.getReadableDatabase();
        if (db.isOpen()) {
            // String concatenation turns a null name into the text "null" in the pattern.
            String[] args = {AccountHelper.INSTANCE.getUsername(), "%" + name + "%"};
            Cursor cursor = db.rawQuery(sql, args);
            try {
                while (cursor.moveToNext()) {
                    BOK0200 bok = new BOK0200();
                    bok.setId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                    bok.setHook(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_HOOK)));
                    bok.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CODE)));
                    bok.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)));
                    bok.setPath(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PATH)));
                    bok.setAuthor(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AUTHOR)));
                    bok.setFormat(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FORMAT)));
                    bok.setSize(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SIZE)));
                    bok.setSource(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SOURCE)));
                    bok.setNature(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NATURE)));
                    bok.setCategory(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY)));
                    bok.setFolder(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FOLDER)));
                    bok.setTop(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_TOP)));
                    result.add(bok);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return result;
    }

    /**
     * 通过分组名列表获取该分组的收藏
     */
    public HashMap<Long, Long> queryPairs(List<String> folders) {
        // Collects id to hook for the file rows that sit in any of the given folders; callers can
        // use the keys with update or delete after a folder is renamed or removed.
        HashMap<Long, Long> result = new HashMap<>();
        if (folders == null || folders.size() <= 0) {
            return result;
        }
        // Slot 0 of args is kept for the username, and folder names fill slots 1 onward. For
        // ["A","B"], placeholders becomes "?,?" and args becomes {user, "A", "B"}.
        StringBuilder placeholders = new StringBuilder();
        String[] args = new String[folders.size() + 1];
        for (int x = 0; x < folders.size(); x++) {
            placeholders.append(x == 0 ? "" : ",");
            placeholders.append("?");
            // String.valueOf turns a null element into the text "null", which then matches only a
            // folder of that name.
            args[x + 1] = String.valueOf(folders.get(x));
        }
        String sql = "SELECT * FROM " + DB_TABLE_STORES + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_NATURE + "=1 AND " + COLUMN_FOLDER + " IN(" + placeholders + ")";
        SQLiteDatabase db = mHelper.getReadableDatabase();
        if (db.isOpen()) {
            // The username slot is filled only after the handle proves open, just before the query
            // binds all the slots.
            args[0] = AccountHelper.INSTANCE.getUsername();
            Cursor cursor = db.rawQuery(sql, args);
            try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID));
                    long hook = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_HOOK));
                    // Ids are unique per row, so no entry is overwritten, even when a folder name
                    // appears twice in the list.
                    result.put(id, hook);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return result;
    }

    /**
     * 获取收藏总数
     */
    public int queryNumber() {
        // Stays 0 when the database is not open or the count cannot be read.
        int number = 0;
        SQLiteDatabase db = mHelper.getReadableDatabase();
        if (db.isOpen()) {
            // Counts file rows (nature 1) across all folders and top level, and leaves out folder
            // rows.
            String sql = "SELECT COUNT(*) AS Number FROM " + DB_TABLE_STORES + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_NATURE + "=1";
            String[] args = {AccountHelper.INSTANCE.getUsername()};
            Cursor cursor = db.rawQuery(sql, args);
            try {
                if (cursor.moveToNext()) {
                    number = cursor.getInt(cursor.getColumnIndexOrThrow("Number"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return number;
    }

    /**
     * 新增一个分组
     */
    public void insertFolder(BOK0100 bok) {
        // Builds a folder row: code, path, author and format blank, size 0, source NATIVE, and
        // folder "" so that query() lists it at top level.
        String mUsername = AccountHelper.INSTANCE.getUsername();
        String mCode = "";
        String mName = bok.getName();
        String mPath = "";
        String mAuthor = "";
        String mFormat = "";
        long mSize = 0;
        int mSource = Source.NATIVE;
        // Nature comes from the bean, so the row counts as a folder in the nature=0 queries only
        // when the caller set it to FOLD.
        int mNature = bok.getNature();
        String mFolder = "";
        int mTop = bok.getTop();
        // Store time is always now here, and view time starts at 0.
        long mStoreTime = System.currentTimeMillis();
        long mViewTime = 0;
        // Hook and category are left out of the 13 columns, so SQLite stores NULL for them. Names
        // are not checked for duplicates, and two folder rows with one name would share the same
        // files.
        String sql = "INSERT INTO " + DB_TABLE_STORES + "(" + COLUMN_USERNAME + "," + COLUMN_CODE + "," + COLUMN_NAME + "," + COLUMN_PATH + "," + COLUMN_AUTHOR + "," + COLUMN_FORMAT + "," + COLUMN_SIZE + "," + COLUMN_SOURCE + "," + COLUMN_NATURE + "," + COLUMN_FOLDER + "," + COLUMN_TOP + "," + COLUMN_STORE_TIME + "," + COLUMN_VIEW_TIME + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?);";
        Object[] args = {mUsername, mCode, mName, mPath, mAuthor, mFormat, mSize, mSource, mNature, mFolder, mTop, mStoreTime, mViewTime};
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL(sql, args);
        }
        db.close();
    }

    /**
     * 删除一个分组，该操作仅仅是删除了该行数据，分组相关的收藏需要再操作一次；
     */
    public void deleteFolder(String name) {
        // A null or empty name returns without touching the database.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // nature=0 restricts the delete to folder rows, so a file whose name equals the folder's
        // survives, and so do the files inside it.
        String sql = "DELETE FROM " + DB_TABLE_STORES + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_NAME + "=? AND " + COLUMN_NATURE + "=0";
        Object[] args = {AccountHelper.INSTANCE.getUsername(), name};
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL(sql, args);
        }
        db.close();
    }

    /**
     * 更新一个分组的名称，该操作仅仅是更改了该行数据，分组相关的收藏需要再操作一次；
     */
    public void updateFolder(String newName, String oldName) {
        // Renames only folder rows of the current account. To keep the contents, the files' folder
        // column must also change, e.g. passing queryPairs of the old name's keys to update with
        // newName.
        String sql = "UPDATE " + DB_TABLE_STORES + " SET " + COLUMN_NAME + "=? WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_NAME + "=? AND " + COLUMN_NATURE + "=0";
        Object[] args = {newName, AccountHelper.INSTANCE.getUsername(), oldName};
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.execSQL(sql, args);
        }
        db.close();
    }

    /**
     * 通过ID获取对应的分组数据
     */
    public List<BOK0100> queryFolder(List<Long> ids) {
        // Returns folder rows only; an id that points at a file row is dropped by nature=0.
        ArrayList<BOK0100> result = new ArrayList<>();
        if (ids == null || ids.size() <= 0) {
            return result;
        }
        StringBuilder idList = new StringBuilder();
        for (int x = 0; x < ids.size(); x++) {
            idList.append(x == 0 ? "" : ",");
            idList.append(ids.get(x));
        }
        // Same comma-joined id list as in the methods above, with a nature filter added.
        String sql = "SELECT * FROM " + DB_TABLE_STORES + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_NATURE + "=0 AND " + COLUMN_ID + " IN(" + idList + ")";
        SQLiteDatabase db = mHelper.getReadableDatabase();
        if (db.isOpen()) {
            String[] args = {AccountHelper.INSTANCE.getUsername()};
            Cursor cursor = db.rawQuery(sql, args);
            try {
                while (cursor.moveToNext()) {
                    BOK0100 folder = new BOK0100();
                    folder.setId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                    folder.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)));
                    // Only id, name and nature are filled, and top is not, unlike the folder beans
                    // from query().
                    folder.setNature(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NATURE)));
                    result.add(folder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return result;
    }

    /**
     * 获取所有分组数据
     *
     * @param withMoveOut 是否添加特殊的功能分组
     */
    public List<BOK0100> queryFolder(boolean withMoveOut) {
        // If the database is not open, the result holds only the action entries.
        ArrayList<BOK0100> result = new ArrayList<>();
        // Action entries come first and carry no id. With withMoveOut the remove entry is at index 0
        // and the new-folder entry at 1; without it the new-folder entry is at 0. Stored folders
        // follow.
        if (withMoveOut) {
            // Action entries carry only a name, so callers can tell them apart by position, as the
            // comment above describes.
            BOK0100 x = new BOK0100();
            x.setName("从分组中移出");
            result.add(x);
        }
        {
            BOK0100 y = new BOK0100();
            y.setName("新建分组");
            result.add(y);
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        if (db.isOpen()) {
            // Stored folders follow the action entries, ordered by top and then view_time.
            String sql = "SELECT * FROM " + DB_TABLE_STORES + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_NATURE + "=0 ORDER BY " + COLUMN_TOP + " DESC, " + COLUMN_VIEW_TIME + " DESC";
            String[] args = {AccountHelper.INSTANCE.getUsername()};
            Cursor cursor = db.rawQuery(sql, args);
            try {
                while (cursor.moveToNext()) {
                    BOK0100 folder = new BOK0100();
                    folder.setId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                    folder.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)));
                    folder.setNature(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NATURE)));
                    result.add(folder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
                db.close();
            }
        }
        return result;
    }

    /**
     * 数据来源
     */
    public static final class Source {
        /**
         * insertFolder stamps folder rows with NATIVE.
         */
        public static final int UNSURE = 0;   //未知
        public static final int SERVER = 1;   //云服务
        public static final int NATIVE = 2;   //本地化
    }

    /**
     * 数据性质
     */
    public static final class Nature {
        /**
         * FOLD and FILE must stay equal to the literal 0 and 1 written into the SQL of the queries
         * above, or those filters will select the wrong rows.
         */
        public static final int FOLD = 0;   //文件夹
        public static final int FILE = 1;   //文件
        public static final int LINK = 2;   //跳转
    }
}
