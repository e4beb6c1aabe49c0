/*
 * Refreshes content_modified from the catalog database in the background. The catalog file is
 * attached as catalog, the table is emptied and refilled from the product and marketing_product
 * tables, and the catalog is then detached. The order matters, because the copy reads catalog
 * names that exist only while the file is attached.
 */
package agi.client.cache;

import agi.apiclient.ApiEnvironment;
import agi.client.catalog.cache.CatalogDatabaseName;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

final class CatalogSyncTask extends AsyncTask<Void, Void, Void>
{
    private final CacheDatabaseHelper dbHelper;
    private final ApiEnvironment apiClient;

    public CatalogSyncTask(CacheDatabaseHelper dbHelper, ApiEnvironment apiClient)
    {
        this.dbHelper = dbHelper;
        this.apiClient = apiClient;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        return syncInBackground(params);
    }


    protected Void syncInBackground(Void... params)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        attachCatalog(db);
        // Emptying the table first keeps old times from piling up, and UNION drops identical pairs
        // found in both source tables.
        clearModified(db);
        copyModifiedFromCatalog(db);
        detachCatalog(db);

        return null;
    }

    private void attachCatalog(SQLiteDatabase db)
    {
        CatalogDatabaseName catalogDb = new CatalogDatabaseName(apiClient);
        String dbName = catalogDb.getDatabaseName();
        db.execSQL(String.format("ATTACH DATABASE '%s' AS catalog", apiClient.getApplicationContext().getDatabasePath(dbName).getAbsolutePath()));
    }

    private void clearModified(SQLiteDatabase db)
    {
        db.delete("content_modified", null, null);
    }

    private void copyModifiedFromCatalog(SQLiteDatabase db)
    {
        try
        {
            // A failed copy, for example when the catalog lacks either table, is ignored.
            // content_modified then stays empty, and no cache row reads as stale until a later
            // sync succeeds.
            db.execSQL("INSERT INTO content_modified (content_id, last_modified)\n" +
                    "SELECT content_id, last_modified FROM catalog.product\n" +
                    "UNION\n" +
                    "SELECT content_id, last_modified FROM catalog.marketing_product");
        }
        catch (SQLException e)
        {
            // ignored
        }
    }

    private void detachCatalog(SQLiteDatabase db)
    {
        db.execSQL("DETACH catalog");
    }
}
