package com.lf.tempcore.tempModule.tempDataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.lf.tempcore's area database: the rows of the asset area.csv (id, parent id,
 * name) in SQLite, read back level by level.
 */
public class TempDbAreaHelper extends SQLiteOpenHelper {
    private final Context mContext;

    public TempDbAreaHelper(Context context) {
        super(context, "temp_area.db", null, 1);
        mContext = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE area (a_id INTEGER PRIMARY KEY, a_parent_id INTEGER, a_name TEXT)");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(mContext.getAssets().open("area.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] cells = line.split(",");
                ContentValues row = new ContentValues();
                row.put("a_id", Integer.parseInt(cells[0]));
                row.put("a_parent_id", Integer.parseInt(cells[1]));
                row.put("a_name", cells[2]);
                db.insert("area", null, row);
            }
        } catch (IOException e) {
            throw new IllegalStateException("area.csv", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<TempAreaBean> getCityDataByParentId(String parentId) {
        List<TempAreaBean> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT a_id, a_name FROM area WHERE a_parent_id = ? ORDER BY a_id", new String[]{parentId})) {
            while (c.moveToNext()) {
                list.add(new TempAreaBean(c.getInt(0), c.getString(1)));
            }
        }
        return list;
    }

    public void destory() {
        close();
    }
}
