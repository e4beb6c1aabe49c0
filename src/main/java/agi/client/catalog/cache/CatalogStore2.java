/*
 * Serves catalog reads and writes against a local SQLite cache by starting one new background task
 * per call, all sharing one CatalogDatabaseHelper. The constructor fixes clientId and two values
 * taken from CatalogDatabaseName, and these go only to CatalogQuery and SaveItemTask; the other
 * tasks get the helper, the callback and their own argument. Results reach the caller through the
 * given CatalogCallback, not as return values.
 */
package agi.client.catalog.cache;

import agi.apiclient.ApiEnvironment;
import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.CatalogNode;
import agi.client.catalog.Category;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallback;
import agi.client.catalog.fetch.CatalogSource;

import android.content.Context;

import java.util.List;

public class CatalogStore2
implements CatalogSource
{
	private final CatalogDatabaseHelper database;
	private final String clientId;
	private final String language;
	private final String country;

	public CatalogStore2(ApiEnvironment environment)
	{
		// The environment's base URL serves as clientId, and language and country hold the
		// environment and preview-date values of CatalogDatabaseName.
		clientId = environment.getBaseUrl();
		CatalogDatabaseName dbname = new CatalogDatabaseName(environment);
		language = dbname.getEnvironment();
		country = dbname.getPreviewDate();
		// The environment is cast to Context, so an ApiEnvironment that is not also a Context
		// fails here with ClassCastException.
		database = new CatalogDatabaseHelper((Context) environment, dbname.getDatabaseName(), 3);
	}

	@Override
	public void loadCatalog(CatalogCallback callback)
	{
		new CatalogQuery(database, callback, clientId, language, country).execute();
	}

	public void loadItem(Catalog entry, CatalogCallback callback)
	{
		new SaveItemTask(database, callback, clientId, language, country).execute(entry);
	}

	@Override
	public void loadWebpage(String primaryCategory,
	                        Catalog entry,
	                        CatalogCallback callback)
	{
		new ItemListQuery(database, callback, primaryCategory).execute();
	}

	public void saveCartridges(List<CatalogGroup> cartridges,
	                           CatalogCallback callback)
	{
		new SaveCartridgesTask(database, callback).execute(cartridges);
	}

	@Override
	public void loadItemDetail(CatalogNode item, CatalogCallback callback)
	{
		new EntryQuery(database, callback, item).execute();
	}

	public void saveNavigation(final Category category,
	                           CatalogCallback callback)
	{
		new SaveNavigationTask(database, callback).execute(category);
	}

	@Override
	public void loadContent(String name, CatalogCallback callback)
	{
		new NamedQuery(database, callback, name).execute();
	}

	public void saveProduct(Product3 product,
	                        CatalogCallback callback)
	{
		new SaveProductTask(database, callback).execute(product);
	}
}
