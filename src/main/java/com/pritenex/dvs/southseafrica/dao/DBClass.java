package com.pritenex.dvs.southseafrica.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pritenex.dvs.southseafrica.helper.PojoModel;

import java.util.ArrayList;
import java.util.List;

public class DBClass extends SQLiteOpenHelper {

        private static final String DB_NAME = "ZA_ERS";
        private static final String TABLENM = "ZARSFR";
        private static final int DB_VERSION = 1;
        private static final String ID = "id";
        private static final String NAME = "name";
        private static final String KIND = "kind";
        private static final String URL = "url";
        private static final String MR = "mr";

        public DBClass(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLENM + "(" + ID + " INTEGER primary key," + NAME + " text not null," + URL + " text not null,"+ KIND + " text not null," + MR + " text not null)");
        }

        public void addPaper(int id, String name, String url, String kind, String mr) {
            SQLiteDatabase database = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", id);
            contentValues.put("name", name);
            contentValues.put("url", url);
            contentValues.put("kind", kind);
            contentValues.put("mr", mr);
            database.insert(TABLENM, null, contentValues);
            database.close();
        }

        public void updatePaper(int id, String name, String url, String kind, String mr) {
            SQLiteDatabase database = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", id);
            contentValues.put("name", name);
            contentValues.put("url", url);
            contentValues.put("kind", kind);
            contentValues.put("mr", mr);

            database.update(TABLENM, contentValues,"id=?", new String[]{String.valueOf(id)});
            database.close();
        }

        public void deletePaper(int id) {
            SQLiteDatabase database = this.getWritableDatabase();
            database.delete(TABLENM,"id=?", new String[]{String.valueOf(id)});
            database.close();
        }

    public List<PojoModel> getPaperListByKind(String kind) {
        List<PojoModel> pojoModels = new ArrayList<>();

        String query = "Select * from " + TABLENM + " where kind=?";
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(kind)});

        try {
            while (cursor.moveToNext()) {
                PojoModel model = new PojoModel();

                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String colunm_name = cursor.getColumnName(i);

                    if (colunm_name.equalsIgnoreCase("id")) {
                        model.setId(cursor.getInt(i));
                    } else if (colunm_name.equalsIgnoreCase("url")) {
                        model.setUrl(cursor.getString(i));
                    } else if (colunm_name.equalsIgnoreCase("name")) {
                        model.setName(cursor.getString(i));
                    } else if (colunm_name.equalsIgnoreCase("mr")) {
                        model.setMr(cursor.getString(i));
                    } else if (colunm_name.equalsIgnoreCase("kind")) {
                        model.setKind(cursor.getString(i));
                    }
                }
                pojoModels.add(model);
            }
        } catch (Exception e) {
            //ignore
        }
        cursor.close();
        database.close();
        return pojoModels;
    }

    public List<PojoModel> getPaperList() {
        List<PojoModel> pojoModels = new ArrayList<>();

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery("Select * from " + TABLENM, null);

        try {
            while (cursor.moveToNext()) {
                PojoModel model = new PojoModel();

                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String colunm_name = cursor.getColumnName(i);

                    if (colunm_name.equalsIgnoreCase("id")) {
                        model.setId(cursor.getInt(i));
                    } else if (colunm_name.equalsIgnoreCase("url")) {
                        model.setUrl(cursor.getString(i));
                    } else if (colunm_name.equalsIgnoreCase("name")) {
                        model.setName(cursor.getString(i));
                    } else if (colunm_name.equalsIgnoreCase("mr")) {
                        model.setMr(cursor.getString(i));
                    } else if (colunm_name.equalsIgnoreCase("kind")) {
                        model.setKind(cursor.getString(i));
                    }
                }
                pojoModels.add(model);
            }
        } catch (Exception e) {
            //ignore
        }
        cursor.close();
        database.close();
        return pojoModels;
    }

        @Override
        public void onUpgrade(SQLiteDatabase db, int i, int i1) {
            //ignore
        }
}
