/*
 * Stores a catalog in one transaction, tagged with the client id and the two database-name values,
 * and passes the same catalog to onCatalog afterwards.
 */
package agi.client.catalog.cache;

import agi.client.catalog.Catalog;
import agi.client.catalog.fetch.CatalogCallback;

class SaveItemTask
extends TransactionalWriteTask<Catalog>
{
	private final String clientId;
	private final String language;
	private final String country;

	public SaveItemTask(CatalogDatabaseHelper helper,
	                    CatalogCallback callback,
	                    String clientId,
	                    String language,
	                    String country)
	{
		super(helper, callback);
		this.clientId = clientId;
		this.language = language;
		this.country = country;
	}

	@Override
	protected boolean write(CatalogStore store, Catalog entry)
	{
		return store.saveCatalog(entry, clientId, language, country);
	}

	@Override
	protected void deliverResult(Catalog result)
	{
		getCallback().onCatalog(result);
	}
}
