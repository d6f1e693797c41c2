// Stand-in for LitePal (not served by any registry): opens the app's SQLite database and runs the static queries and deletes, written from this project's calls.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.ModelTable;

import java.util.List;

/**
 * The project ships no litepal.xml, so the database uses a plain default name and version 1.
 * Tables are created from the model classes when first used.
 */
public final class LitePal {
    static final String DATABASE_NAME = "litepal.db";
    static final int DATABASE_VERSION = 1;

    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (helper != null && app == LitePalApplication.context) {
            return;
        }
        LitePalApplication.context = app;
        helper = new SQLiteOpenHelper(app, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return helper.getWritableDatabase();
    }

    /** conditions[0] is the WHERE clause with ? placeholders, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /** All rows of the model's table, as an ArrayList. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return ModelTable.of(modelClass).query(null, null, null);
    }

    /** Deletes the row with this id; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return ModelTable.of(modelClass).deleteWhere(new String[]{"id = ?", String.valueOf(id)});
    }

    /** Deletes the rows matching conditions, or every row when none are given. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return ModelTable.of(modelClass).deleteWhere(conditions);
    }
}
