/*
 * Keeps a local SQLite database with three tables: open (code), file (id, downloaded, installed)
 * and rating (rate). insertFile adds a file row with both flags at 0, and markDownloaded sets
 * downloaded to 1 for a given id. The two flag getters each return one column from every file row,
 * and getRatings returns the rating table's values as strings. No method here writes to open or
 * rating, or sets installed.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class AppDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "MyDatabase";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_Open = "open";
    private static final String TABLE_File = "file";
    private static final String TABLE_Rating = "rating";
    private static final String CODE = "code";
    private static final String ID = "id";
    private static final String DOWNLOADED = "downloaded";
    private static final String INSTALLED = "installed";


    public AppDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No column has a key or a unique constraint, so inserting the same id twice leaves two
        // rows. markDownloaded then updates both, and each flag list holds both.
        String CREATE_TABLE_OPEN = "CREATE TABLE " + TABLE_Open + " (" + CODE + " INTEGER)";
        db.execSQL(CREATE_TABLE_OPEN);
        String CREATE_TABLE_FILE = "CREATE TABLE " + TABLE_File + " (" + ID + " INTEGER," + DOWNLOADED + " INTEGER," + INSTALLED + " INTEGER)";
        db.execSQL(CREATE_TABLE_FILE);
        String CREATE_TABLE_RATING = "CREATE TABLE " + TABLE_Rating + " (" + "rate" + " INTEGER)";
        db.execSQL(CREATE_TABLE_RATING);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs when DATABASE_VERSION is raised. It drops every table along with its rows before
        // recreating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Open);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_File);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Rating);
        onCreate(db);

    }
    public void markDownloaded(int id){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DOWNLOADED, 1);
        // id is an int, so the clause is a plain numeric comparison; for example, id 7 gives "id =
        // 7". If no row matches, nothing changes.
        String whereClause = ID + " = " + id;
        db.update(TABLE_File, values, whereClause, null);

    }

    public void insertFile(int id){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ID, id);
        values.put(DOWNLOADED, 0);
        values.put(INSTALLED, 0);
        db.insert(TABLE_File, null, values);

        // Closes the shared connection. The next getWritableDatabase or getReadableDatabase call
        // opens it again.
        db.close();
    }
    /**
     * Returns a raw list of Long values, one per file row. The query has no ORDER BY, so SQLite
     * decides the order. An empty table gives an empty list.
     */
    public ArrayList getDownloadedFlags() {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_File;
        Cursor cursor = db.rawQuery(query, null);


        ArrayList flags = new ArrayList();

        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing from
            // the result.
            long flag = cursor.getLong(cursor.getColumnIndexOrThrow(DOWNLOADED));
            flags.add(flag);
        }

        cursor.close();

        return flags;
    }
    public ArrayList getInstalledFlags() {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_File;
        Cursor cursor = db.rawQuery(query, null);


        ArrayList flags = new ArrayList();

        while (cursor.moveToNext()) {
            long flag = cursor.getLong(cursor.getColumnIndexOrThrow(INSTALLED));
            flags.add(flag);
        }

        cursor.close();

        return flags;
    }
    public ArrayList<String> getRatings(){
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM "+TABLE_Rating,null);
        ArrayList<String> rates = new ArrayList<>();
        // moveToFirst is false on an empty table, so the loop is skipped and the list comes back
        // empty. Each value is read as text, so 4 becomes "4".
        if (cursor.moveToFirst()) {
            do {
                rates.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return rates;
    }

}
