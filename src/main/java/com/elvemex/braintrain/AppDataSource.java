/*
 * Keeps the player's state in an SQLite table of an integer id plus the 23 text columns of
 * COLUMNS, which is created the first time braintrain.db is opened. A caller constructs the source
 * and calls open once, because every other method uses the database that open sets. After that it
 * checks, creates, reads or updates a row by id. createPlayer inserts row 1 and reads it straight
 * back through GetPlayer, and each update method rewrites one column through the shared helper.
 */
package com.elvemex.braintrain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the player's state in one SQLite table; MainActivity only uses row 1.
 */
public class AppDataSource {
    private static final String TABLE_PLAYER = "player";
    /**
     * One column per value of createPlayer, in its order; the columns without a name of their own
     * in MainActivity or AllConstants are field08 to field13.
     */
    private static final String[] COLUMNS = { "android_id", "user_level", "level_progress", "coins",
            "user_id_server", "user_rate", "next_rate_level", "field08", "field09", "field10",
            "user_name", "field12", "field13", "remark01", "remark02", "remark03", "remark04",
            "remark05", "remark06", "remark07", "remark08", "remark09", "remark10" };

    private final DbHelper dbHelper;
    private SQLiteDatabase database;

    /**
     * Builds CREATE TABLE player (id INTEGER PRIMARY KEY, android_id TEXT, ..., remark10 TEXT)
     * from COLUMNS, so every stored value is text.
     */
    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, "braintrain.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE_PLAYER + " (id INTEGER PRIMARY KEY");
            for (String column : COLUMNS) {
                sql.append(", ").append(column).append(" TEXT");
            }
            db.execSQL(sql.append(")").toString());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public AppDataSource(Context context) {
        dbHelper = new DbHelper(context);
    }

    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public boolean CheckPlayer(int id) {
        // Counts the rows with that id; because id is the primary key, the count is 0 or 1.
        return DatabaseUtils.queryNumEntries(database, TABLE_PLAYER, "id=?", new String[] { String.valueOf(id) }) > 0;
    }

    public Player GetPlayer(int id) {
        // Reads only four columns, in the order that Player's constructor takes them.
        Cursor cursor = database.query(TABLE_PLAYER, new String[] { "user_level", "user_rate", "remark01", "remark03" },
                "id=?", new String[] { String.valueOf(id) }, null, null, null);
        try {
            // When no row has the id, moveToFirst returns false and getString fails, so the row
            // must exist before this is called.
            cursor.moveToFirst();
            return new Player(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
        } finally {
            cursor.close();
        }
    }

    /**
     * Stores the 23 values as player row 1 and returns it.
     */
    public Player createPlayer(String... values) {
        ContentValues row = new ContentValues();
        row.put("id", 1);
        // values[i] goes to COLUMNS[i]. Fewer than 23 values throws
        // ArrayIndexOutOfBoundsException, and any values past the 23rd are ignored.
        for (int i = 0; i < COLUMNS.length; i++) {
            row.put(COLUMNS[i], values[i]);
        }
        // When row 1 already exists, insert returns -1 instead of throwing, and GetPlayer then
        // returns the old row.
        database.insert(TABLE_PLAYER, null, row);
        return GetPlayer(1);
    }

    public void updatePlayerLevel(int id, String user_level) {
        update(id, "user_level", user_level);
    }

    public void updatePlayerRemark01(int id, String remark01) {
        update(id, "remark01", remark01);
    }

    public void updatePlayerRemark03(int id, String remark03) {
        update(id, "remark03", remark03);
    }

    public void updatePlayerRateStatus(int id, String user_rate) {
        update(id, "user_rate", user_rate);
    }

    /**
     * Sets one column of the row with that id; when no such row exists, nothing changes.
     */
    private void update(int id, String column, String value) {
        ContentValues row = new ContentValues();
        row.put(column, value);
        database.update(TABLE_PLAYER, row, "id=?", new String[] { String.valueOf(id) });
    }
}
