/*
 * Keeps two tables in one private SQLite file: menu entries, replaced as a whole and read back as
 * model_menus objects, and picture file names grouped by report id. Each method opens the
 * database, runs one statement or query and closes it again; create_menu or create_data must run
 * before the matching table is used, and each records that in Prefs. Errors are caught inside each
 * method and shown as a toast, or logged in create_menu, so callers get an empty list or null
 * instead of an exception.
 */
package ir.belroto.habib.Util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.model_menus;

import java.util.ArrayList;
import java.util.List;

public class DataBase {
    //db
    public static String DATABASE_NAME = "cartt.db";
    public static String menu_table = "menu_table";
    public static String TABLE_NAME = "report_pic";

    //menu
    public static void create_menu(Context mContext) {

        try {
            SQLiteDatabase db = mContext.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF  NOT EXISTS " + menu_table
                    + "(ID INTEGER PRIMARY KEY, id_menu INTEGER  ,name TEXT,id_parent INTEGER,enable  Boolean,visible Boolean,startTime TEXT,endTime TEXT,enName TEXT) ");
            db.close();
            // Records in shared preferences that the menu table exists; the flag is set only if
            // creation did not throw.
            Prefs.putString("is_data_menu", "cartt");
        } catch (Exception e) {
            Log.e("DDD", e.getMessage());
        }
    }

    public static void insert_menu(Context mContext, List<model_menus> list) {


        try {
            SQLiteDatabase db = mContext.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            // Clears all rows first so the table holds only the given list rather than adding to
            // old rows; if this fails, a toast appears and the inserts still run.
            db.execSQL("DELETE FROM " + menu_table);
            db.close();
        } catch (Exception e) {
            Toast.makeText(mContext.getApplicationContext(), "Error encountered while deleting.", Toast.LENGTH_LONG).show();
        }


        // Each item gets its own open, insert and close; a failing item shows a toast and the loop
        // moves on, so a partial menu can remain.
        for (int i = 0; i < list.size(); i++) {
            try {

                SQLiteDatabase db = mContext.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
                // values are bound as text, as the columns were filled before ("true"/"false" for booleans)
                db.execSQL("INSERT INTO  " + menu_table + " (id_menu, name,id_parent,enable,visible,startTime,endTime,enName) VALUES (?,?,?,?,?,?,?,?)",
                        new Object[]{String.valueOf(list.get(i).getId()), String.valueOf(list.get(i).getName()),
                                String.valueOf(list.get(i).getParentId()), String.valueOf(list.get(i).getEnable()),
                                String.valueOf(list.get(i).getVisible()), String.valueOf(list.get(i).getStartTime()),
                                String.valueOf(list.get(i).getEndTime()), String.valueOf(list.get(i).getEnName())});
                db.close();

            } catch (Exception e) {
                Toast.makeText(mContext, "Error in inserting into table", Toast.LENGTH_LONG).show();
            }
        }
    }

    public static List<model_menus> get_menu(Context context) {
        model_menus menu = null;
        List<model_menus> list = new ArrayList<>();
        try {
            SQLiteDatabase db = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);

            Cursor resultSet = db.rawQuery("SELECT * FROM " + menu_table, null);

            if (resultSet.moveToFirst()) {
                do {
                    // Column 0 is the auto ID and is skipped; columns 1 to 8 follow the table
                    // order. Booleans count as true only for the text "true", and a null in enable
                    // or visible throws, which ends the loop and returns the rows read so far.
                    menu = new model_menus(resultSet.getInt(1), resultSet.getString(2), resultSet.getInt(3), resultSet.getString(4).equals("true"), resultSet.getString(5).equals("true"), resultSet.getString(6), resultSet.getString(7), resultSet.getString(8));
                    list.add(menu);
                } while (resultSet.moveToNext());
            }

            db.close();

        } catch (Exception e) {
            Toast.makeText(context, "Error", Toast.LENGTH_LONG).show();
        }

        return list;
    }

    public static model_menus get_menu_enName(Context context, String EnNmae) {
        model_menus menu = null;
        try {
            SQLiteDatabase db = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);

            // If several rows share the name, the loop overwrites menu each time so the last one
            // is returned; with no match the result stays null.
            Cursor resultSet = db.rawQuery("SELECT * FROM menu_table WHERE enName = ?", new String[]{String.valueOf(EnNmae)});

            if (resultSet.moveToFirst()) {

                do {
                    menu = new model_menus(resultSet.getInt(1), resultSet.getString(2), resultSet.getInt(3), resultSet.getString(4).equals("true"), resultSet.getString(5).equals("true"), resultSet.getString(6), resultSet.getString(7), resultSet.getString(8));

                } while (resultSet.moveToNext());
            }

            db.close();

        } catch (Exception e) {
            Toast.makeText(context, "Error", Toast.LENGTH_LONG).show();
        }

        return menu;
    }

    //report pictures
    public static void create_data(Context mContext) {

        try {
            SQLiteDatabase db = mContext.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF  NOT EXISTS " + TABLE_NAME
                    + "(ID INTEGER PRIMARY KEY, id_report INTEGER  ,name_file TEXT) ");
            db.close();
            // Flag in shared preferences that the picture table exists.
            Prefs.putString("isdata", "ok");
        } catch (Exception e) {
            Toast.makeText(mContext, "Error in creating table", Toast.LENGTH_LONG).show();
        }
    }

    public static void insert_data_pic(Context mContext, Integer id_report, String name_file) {

        try {

            SQLiteDatabase db = mContext.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            // After a successful insert the calling Activity is finished; the context must be an
            // Activity, otherwise the cast fails after the row is already stored and the catch
            // shows an error toast.
            db.execSQL("INSERT INTO  " + TABLE_NAME + " (id_report,  name_file) VALUES ( ?,?)",
                    new Object[]{String.valueOf(id_report), String.valueOf(name_file)});
            db.close();
            ((Activity) mContext).finish();

        } catch (Exception e) {
            Log.e("ddd", e.getMessage() + "");
            Toast.makeText(mContext, "Error in inserting into table", Toast.LENGTH_LONG).show();
        }
    }

    public static List<String> get_data_pic_id(Context context, Integer id_rep) {

        List<String> list = new ArrayList<>();
        try {
            SQLiteDatabase db = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);

            // The report id is compared as quoted text; the integer affinity of id_report turns,
            // for example, '7' into 7, so the match still works, while a null id gives 'null' and
            // matches no row.
            Cursor resultSet = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE id_report = '" + id_rep + "'", null);
            if (resultSet.moveToFirst()) {
                do {
                    // Column 2 is name_file; row IDs and report ids are not returned.
                    list.add(resultSet.getString(2));
                } while (resultSet.moveToNext());
            }
            db.close();
        } catch (Exception e) {
            Toast.makeText(context, "Error", Toast.LENGTH_LONG).show();
        }
        return list;
    }

    public static void delet_pic_id(Context mContext, int id_rep, String pic) {
        try {
            SQLiteDatabase db = mContext.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            // Removes only rows matching both the report id and the file name; the same name under
            // another report is kept.
            db.execSQL("DELETE FROM " + TABLE_NAME + " WHERE id_report = '" + id_rep + "' and  name_file= ? ",
                    new Object[]{String.valueOf(pic)});
            db.close();
        } catch (Exception e) {
            Toast.makeText(mContext, "Error encountered while deleting.", Toast.LENGTH_LONG).show();
        }
    }

    public static void delet_all_pic_id(Context mContext, int id_rep) {
        try {
            SQLiteDatabase db = mContext.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            // Removes every picture row of one report; other reports are untouched.
            db.execSQL("DELETE  FROM " + TABLE_NAME + " WHERE id_report = '" + id_rep + "' ");
            db.close();
        } catch (Exception e) {
            Toast.makeText(mContext, "Error encountered while deleting.", Toast.LENGTH_LONG).show();
        }
    }
}
