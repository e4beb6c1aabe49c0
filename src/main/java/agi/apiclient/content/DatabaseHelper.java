/*
 * Owns the app's SQLite database at schema version 17 through one process-wide helper built on the
 * application context. onCreate builds the page cache, drafts, outbox and the two gift card
 * tables. onUpgrade empties the HTTP file cache directory, drops the cached tables and rebuilds
 * them through onCreate. clearAll and clearCache let callers wipe rows and cached files without
 * changing the schema.
 */
package agi.apiclient.content;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.giftcards.GiftCardTable;
import agi.apiclient.giftcards.MerchantTable;
import agi.restclient.storage.FileHttpCacheStorage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Handles all Database needs
 *
 */

public class DatabaseHelper extends SQLiteOpenHelper
{


    private static DatabaseHelper instance = null;

    /**
     * Synchronized lazy creation gives every caller the same helper, and the application context
     * keeps an Activity from being held by the static field.
     */
    public static synchronized DatabaseHelper getInstance(Context ctx) {
        if(instance == null) {
            instance = new DatabaseHelper(ctx.getApplicationContext());
        }
        return instance;
    }

    public static void clearAll(final Context ctx) {
        // The cast requires the application object to be an ApiEnvironment; otherwise a
        // ClassCastException is thrown before anything is cleared.
        ApiEnvironment env = (ApiEnvironment) ctx.getApplicationContext();
        getInstance(ctx).clearCache();
        FileHttpCacheStorage.clearDirectory(env.getStorageDir());
    }

    private final Context appContext;
    DatabaseHelper(final Context appContext)
    {
        // Raising 17 makes SQLiteOpenHelper call onUpgrade on existing installs, which drops and
        // rebuilds the cached tables.
        super(appContext, "AGIClient.db", null, 17);
        this.appContext = appContext;
    }

    @Override
	public void onCreate(SQLiteDatabase db)
    {
        // Create the table for the page pool
    	createPageCacheTable(db);

    	// Create the table for composition drafts
        createDraftsTable(db);
        
        // Create the table for sent eCards
        createOutboxTable(db);
        
        // Create the table for Gift Card Merchants
        db.execSQL(MerchantTable.createTableSql());
        
        // Create the Gift Card Table
        db.execSQL(GiftCardTable.createTableSql());

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ApiEnvironment env = ((ApiEnvironment)appContext);
        // Files in the storage directory are wiped together with the tables, so after an upgrade
        // the caches are empty on disk as well as in the database.
        FileHttpCacheStorage.clearDirectory(env.getStorageDir());

        //--- Explicitly drop the main tables being cached.  ---//
        db.execSQL("drop table if exists product_details");
        // IF EXISTS lets each drop run without error when that table was never created.
        db.execSQL("drop table if exists assets_preview");
        db.execSQL("drop table if exists merch_rules");
        db.execSQL("drop table if exists featured");
        db.execSQL("drop table if exists category");
        db.execSQL("drop table if exists product");
        db.execSQL("drop table if exists product_asset");
        db.execSQL("drop table if exists product_delivery");

        db.execSQL("drop table if exists page_cache");
        db.execSQL("drop table if exists outbox");
        db.execSQL("drop table if exists giftcards_merchants");
        db.execSQL("drop table if exists giftcards");

        // drafts is not dropped above, and its create statement uses IF NOT EXISTS, so saved
        // drafts keep their rows while every other table is rebuilt empty.
        onCreate(db);
	}

    /**
     * Deletes the rows of the five tables that onCreate builds but keeps their schema; because it
     * opens a writable database, it can trigger onCreate or onUpgrade on first use.
     */
    public void clearCache() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from page_cache");
        db.execSQL("delete from drafts");
        db.execSQL("delete from outbox");
        //--- delete the gift card tables. ---//
        db.execSQL("delete from giftcards_merchants");
        db.execSQL("delete from giftcards");
    }

	/**
	 * The url column is UNIQUE, so a second row for the same url is rejected as a constraint
	 * conflict.
	 */
	@Deprecated
	private void createPageCacheTable(SQLiteDatabase db){
		// Create the table for the page pool
		String sqlStringPagePool = 	"CREATE TABLE " + "page_cache" + " (" +
									"_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +			
									"url" + " TEXT UNIQUE, " +
									"expires" + " INTEGER" +
									");";
		
		db.execSQL(sqlStringPagePool);		
	}
	
	@Deprecated
    private void createDraftsTable(SQLiteDatabase db){
		String sqlDrafts =  "CREATE TABLE IF NOT EXISTS " + "drafts" + " (" + 
							"_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
							
							"recipients" + " TEXT," + 
							"sender" + " TEXT," +
							"product_number" + " INTEGER," +
							"personalizations" + " String," +
							"attachments" + " String," +
							"delivery_date" + " String," +
							"cc_sender" + " String," +
							"commit_url" + " String," +
							"timestampCreated" + " String," +
							"appstore_receipt" + " TEXT," +
							"appstore_signature" + " TEXT" + 
							");";
		
		db.execSQL(sqlDrafts);    	
    }
    
	@Deprecated
    private void createOutboxTable(SQLiteDatabase db){
    	// Create the table for eCards that have been sent
        String sqlSent =    "CREATE TABLE " + "outbox" + " (" + 
							"_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
							
							"to_email" + " TEXT," +
							"to_name" + " TEXT," +
							"from_email" + " TEXT," +
							"from_name" + " TEXT," +
							"card_type" + " TEXT," +
							"send_date" + " TEXT," +
							"delivery_date" + " TEXT," +
							"pickup_date" + " TEXT," +
							"details" + " TEXT," +
							"self" + " TEXT," +
                            "personalizations" + " TEXT" +
							");";
        db.execSQL(sqlSent);				
    }
}
