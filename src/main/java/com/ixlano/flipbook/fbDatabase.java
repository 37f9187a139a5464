/*
 * Wraps one SQLite database file behind a lazily created shared instance: callers get it with
 * getInstance, call open before any query, then run SQL through rawQuery or execSQL. The inner
 * helper creates the options table when the file is first made. close releases the connection and
 * drops the shared instance, so the next getInstance builds a new one that must be opened again.
 */
package com.ixlano.flipbook;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class fbDatabase {
    public static int DATABASE_VERSION = 1;
    public static String DATABASE_NAME = "ixlano_flipbook.db";
    public static String TABLE_OPTIONS = "T_OPTIONS";

    private DatabaseHelper dbHelper;

    private Context context = null;
    private SQLiteDatabase db;

    private static fbDatabase database = null;

    // 클래스 객체 얻는 함수 (Singleton Pattern)
    public static fbDatabase getInstance(Context context) {
        // The context from the first call is kept; contexts passed later are ignored until close
        // resets the instance.
        if (database == null) {
            database = new fbDatabase(context);
        }
        return database;
    }

    // 컨텍스트를 받아들이는 클래스 생성자
    private fbDatabase(Context context) {
        this.context = context;
    }

    // 데이터베이스를 열고 닫는 함수
    public boolean open() {
        // getWritableDatabase creates the file and runs onCreate when it does not exist yet.
        dbHelper = new DatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        return true;
    }

    public void close() {
        db.close();

        database = null;
    }

    // raw 쿼리 사용하기 위한 함수 (select 용)
    public Cursor rawQuery(String sql) {
        Cursor cursor = null;

        try {
            // Errors are swallowed, so a failed query returns null and callers must check for it.
            cursor = db.rawQuery(sql, null);
        }
        catch (Exception e) {
        }

        return cursor;
    }

    // 테이블을 만들거나 등의 작업을 하기 위한 함수 (create, update 등)
    public boolean execSQL(String sql) {
        boolean result = true;
        try {
            db.execSQL(sql);
        }
        catch (Exception ex) {
            // Failure shows only as the false return; the exception itself is dropped.
            result = false;
        }

        return result;
    }

    // SQLiteOpenHelper 클래스의 onCreate(), onUpgrade() 함수를 구현하기 위한 클래스
    private class DatabaseHelper extends SQLiteOpenHelper {
        // 생성자
        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                // Errors from both the drop and the create are ignored, so if creation fails the
                // table is simply missing.
                db.execSQL("drop table if exists " + TABLE_OPTIONS);
            }
            catch (Exception e) {
            }

            try {
                String create_sql =
                        "create table " + TABLE_OPTIONS + "(" +
                                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                                "PEN_SIZE INTEGER, " +
                                "PEN_COLOR INTEGER, " +
                                "BACK_VIEW INTEGER, " +
                                "PLAY_SPEED INTEGER, " +
                                "PLAY_DIR INTEGER, " +
                                "AUTO_REPEAT INTEGER, " +
                                "PAGE_ANI INTEGER, " +
                                "OPT1 INTEGER, " +
                                "OPT2 INTEGER " +
                        ")";

                db.execSQL(create_sql);
            }
            catch (Exception e) {
            }
        }

        /**
         * Upgrades do nothing, so raising DATABASE_VERSION leaves the existing table unchanged.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
