/*
 * Stand-in for the EasiestDB library (org.richit.easiestsqllib), which no package registry serves.
 * A small SQLite helper over the platform's SQLiteOpenHelper, with the conventions the app's callers
 * rely on: tables are numbered from 0 in declaration order; every table gets an automatic row-id
 * column "ID" first, then the declared columns; Datum column n (from 1) is the n-th declared
 * column; getAllDataFrom returns ID, then the declared columns in order. A version change drops and
 * recreates the tables. Values always go in as parameters (ContentValues).
 */
package org.richit.easiestsqllib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class EasiestDB extends SQLiteOpenHelper {
    private static final String ROW_ID = "ID";

    private final List<String> tableNames = new ArrayList<>();
    private final List<Column[]> tableColumns = new ArrayList<>();

    private EasiestDB(Context context, String dbName, int version) {
        super(context, dbName, null, version);
    }

    public static EasiestDB init(Context context, String dbName, int version) {
        return new EasiestDB(context.getApplicationContext(), dbName, version);
    }

    public EasiestDB addTableColumns(String table, Column... columns) {
        tableNames.add(table);
        tableColumns.add(columns);
        return this;
    }

    /** Opens the database, creating (or, on a new version, recreating) the declared tables. */
    public EasiestDB doneAddingTables() {
        getWritableDatabase();
        return this;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (int i = 0; i < tableNames.size(); i++) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableNames.get(i))
                    .append(" (").append(ROW_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Column c : tableColumns.get(i)) {
                sql.append(", ").append(c.name).append(' ').append(sqlType(c.type));
            }
            db.execSQL(sql.append(')').toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropAndCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropAndCreate(db);
    }

    private void dropAndCreate(SQLiteDatabase db) {
        for (String t : tableNames) {
            db.execSQL("DROP TABLE IF EXISTS " + t);
        }
        onCreate(db);
    }

    // SQLite has no "String" type: such a column would get NUMERIC affinity and turn "0912" into 912.
    private static String sqlType(String type) {
        return "string".equalsIgnoreCase(type) ? "TEXT" : type;
    }

    public boolean addDataInTable(int table, Datum... data) {
        return getWritableDatabase().insert(tableNames.get(table), null, values(table, data)) != -1;
    }

    public boolean updateData(int table, int rowId, Datum... data) {
        return getWritableDatabase().update(tableNames.get(table), values(table, data),
                ROW_ID + " = ?", new String[]{String.valueOf(rowId)}) > 0;
    }

    public boolean deleteRow(int table, int rowId) {
        return getWritableDatabase().delete(tableNames.get(table), ROW_ID + " = ?",
                new String[]{String.valueOf(rowId)}) > 0;
    }

    public boolean deleteAllDataFrom(String table) {
        if (!tableNames.contains(table)) {
            return false;
        }
        getWritableDatabase().delete(table, null, null);
        return true;
    }

    /** All rows of the table in insertion order: ID first, then the declared columns in order. */
    public Cursor getAllDataFrom(int table) {
        Column[] columns = tableColumns.get(table);
        String[] projection = new String[columns.length + 1];
        projection[0] = ROW_ID;
        for (int i = 0; i < columns.length; i++) {
            projection[i + 1] = columns[i].name;
        }
        return getReadableDatabase().query(tableNames.get(table), projection, null, null, null, null, ROW_ID);
    }

    private ContentValues values(int table, Datum... data) {
        Column[] columns = tableColumns.get(table);
        ContentValues cv = new ContentValues();
        for (Datum d : data) {
            String name = columns[d.column - 1].name;
            Object v = d.value;
            if (v == null) {
                cv.putNull(name);
            } else if (v instanceof Integer) {
                cv.put(name, (Integer) v);
            } else if (v instanceof Long) {
                cv.put(name, (Long) v);
            } else if (v instanceof Double) {
                cv.put(name, (Double) v);
            } else if (v instanceof Float) {
                cv.put(name, (Float) v);
            } else if (v instanceof Boolean) {
                cv.put(name, (Boolean) v);
            } else {
                cv.put(name, v.toString());
            }
        }
        return cv;
    }
}
