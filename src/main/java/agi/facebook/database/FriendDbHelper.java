/*
 * Owns the SQLite database file for stored friends and creates its single friend table.
 * getInstance gives out one shared helper. On a version upgrade the table is dropped and rebuilt,
 * which discards every stored row.
 */
package agi.facebook.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class FriendDbHelper extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "AGIFacebook.db";
    private static final int DATABASE_VERSION = 1;

    private static FriendDbHelper instance = null;

    /**
     * It is synchronized, so two threads making the first call still create only one instance. The
     * application context is kept instead of the caller's, so the singleton does not hold on to an
     * activity.
     */
    public static synchronized FriendDbHelper getInstance(
            Context context)
    {
        if (instance == null)
            instance = new FriendDbHelper(context.getApplicationContext());

        return instance;
    }

    FriendDbHelper(Context context)
    { super(context, DATABASE_NAME, null, DATABASE_VERSION); }

    @Override
    public void onCreate(SQLiteDatabase database) { createTable(database); }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
    { database.execSQL("drop table if exists friend"); onCreate(database); }

    void createTable(SQLiteDatabase database)
    {
        // The id column is UNIQUE, so inserting a second row with the same id fails a constraint.
        // reminders_enabled starts at 1 unless a value is given.
        database.execSQL(new StringBuilder()
            .append("CREATE TABLE ").append("friend").append(" (")
            .append(BaseColumns._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
            .append("first_name").append(" TEXT, ")
            .append("last_name").append(" TEXT, ")
            .append("name").append(" BIRTHDAY, ")
            .append("birthday").append(" TEXT, ")
            .append("picture").append(" TEXT, ")
            .append("id").append(" STRING UNIQUE, ")
            .append("reminders_enabled").append(" INTEGER DEFAULT 1")
            .append(");")
            .toString());
    }
}
