/*
 * Keeps saved vehicles in a single SQLite table whose text columns come from COLUMNS. That one
 * array sets the schema, the order in which insertData stores its arguments and the positions of
 * cursor columns. Changing the version drops the table, so saved rows are lost. Queries return raw
 * cursors, which the caller owns and must close.
 */
package com.brireto.vehicledetails;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

/**
 * Saved vehicles: one row a record, an ID and then the thirteen values in insertData's order.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "Vehicle.db";
    public static final String TABLE_NAME = "vehicle_table";
    /**
     * The order matters: it fixes the column order after ID and the index at which insertData's
     * values are paired, so index 0 is REGNO and index 12 is FITUPTO.
     */
    private static final String[] COLUMNS = {"REGNO", "OWNERNAME", "MAKERNAME", "AGE", "REGDATE", "RTONAME",
            "VEHICLECLASS", "FUELTYPE", "FUELNORMS", "INSURANCEUPTO", "CHASSISNO", "ENGINENO", "FITUPTO"};

    public DatabaseHelper(Context context) {
        // Version 1: raising this number makes the helper run onUpgrade on the next open.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Joining the names with " TEXT, " and appending a final " TEXT" yields "REGNO TEXT,
        // OWNERNAME TEXT, ... FITUPTO TEXT".
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TextUtils.join(" TEXT, ", COLUMNS) + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public boolean insertData(String regNo, String ownerName, String makerName, String age, String regDate,
                              String rtoName, String vehicleClass, String fuelType, String fuelNorms,
                              String insuranceUpto, String chassisNo, String engineNo, String fitUpto) {
        // Must list the parameters in COLUMNS order, since the loop below pairs them by index.
        String[] values = {regNo, ownerName, makerName, age, regDate, rtoName, vehicleClass, fuelType, fuelNorms,
                insuranceUpto, chassisNo, engineNo, fitUpto};
        ContentValues contentValues = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            contentValues.put(COLUMNS[i], values[i]);
        }
        // insert returns the new row ID, or -1 on error, so false means nothing was stored.
        return getWritableDatabase().insert(TABLE_NAME, null, contentValues) != -1;
    }

    public Cursor getAllData() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME, null);
    }

    public Cursor getParticularData(String regNo) {
        // The number is bound as a parameter and matched exactly, not spliced into the SQL.
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE REGNO = ?", new String[]{regNo});
    }

    public int deleteData(String id) {
        // Returns the count of rows removed, which is 0 when no row has that ID.
        return getWritableDatabase().delete(TABLE_NAME, "ID = ?", new String[]{id});
    }
}
