/*
 * Stores image links in a one-column SQLite table, Images(ImgLink TEXT), inside the database named
 * triviaQuiz at version 1. SQLiteOpenHelper calls onCreate the first time the database is opened.
 * It calls onUpgrade when DATABASE_VERSION is raised above the stored version, and that drops the
 * table and builds it again, so every stored link is lost. addImages inserts one row per Image,
 * getAllImages reads the rows back as Image objects, rowcount counts the rows, and deleteallImages
 * empties the table.
 */
package com.obnevan.carwalls;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "triviaQuiz";


    private static final String KEY_IMG = "ImgLink";




    private SQLiteDatabase dbase;
    /**
     * Filled by getAllImages, which returns this same list object to its caller.
     */
    List<Image> imgList = new ArrayList<Image>();
    // Table Names
    private static final String TABLE_IMAGES = "Images";


    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        dbase = db;
        String sql = "";
        // The table and column names here must match TABLE_IMAGES and KEY_IMG, which the other
        // methods use.
        sql += "CREATE TABLE IF NOT EXISTS Images ( ImgLink TEXT)";
        db.execSQL(sql);


    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_IMAGES);


        // Create tables again
        onCreate(db);
    }

    public void addImages(Image image) {
        try {
            dbase = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // The row holds only the link; if getIMG returns null, the column is stored as SQL
            // NULL.
            values.put(KEY_IMG, image.getIMG());

            dbase.insert(TABLE_IMAGES, null, values);
            dbase.close();
        } catch (Exception ex) {


        }

    }

    public void deleteallImages() {
        dbase = this.getWritableDatabase();

        if (TABLE_IMAGES != null) {
            dbase.execSQL("DELETE FROM " + TABLE_IMAGES);
        }


    }

    public List<Image> getAllImages() {

        String selectQuery = "SELECT  * FROM " + TABLE_IMAGES;
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Image image = new Image();


                // Column 0 is ImgLink, the table's only column, so SELECT * puts it at index 0.
                image.setIMG(cursor.getString(0));
                imgList.add(image);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return imgList;
    }

    public int rowcount() {
        int row = 0;
        String selectQuery = "SELECT  * FROM " + TABLE_IMAGES;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // The count covers every row in Images; an empty table gives 0.
        row = cursor.getCount();
        cursor.close();

        return row;
    }

}
