/*
 * Serves catalog data by trying the local CatalogStore2 first and the remote source second. Each
 * public method stacks two callbacks: a load callback that, on a local miss, calls onEmpty and
 * starts the remote request, above a fetch or delegate callback that finishes delivery to the
 * caller. Remote successes are written back to the local store, which then calls that same
 * downstream callback.
 */
package agi.client.catalog.fetch;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.client.UriFactory;
import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogNode;
import agi.client.catalog.cache.CatalogStore2;
import app.util.BillingManager;

import android.content.Context;

public class CatalogRepository implements CatalogSource {
	
	final RemoteCatalogSource remoteSource;
	final CatalogStore2 localStore;
	final BillingManager utilExecutor;

	public CatalogRepository(Context context) {
		// Requires the application context to implement ApiEnvironment; otherwise the cast throws
		// ClassCastException.
		this((ApiEnvironment)context.getApplicationContext(), context);
	}

	public CatalogRepository(ApiEnvironment apiEnvironment, Context context) {
		UriFactory uriFactory = new UriFactory(apiEnvironment);
		remoteSource = new RemoteCatalogSource(uriFactory, context);
		localStore = new CatalogStore2(apiEnvironment);
		utilExecutor = new BillingManager(context, apiEnvironment.getVersion());

		// Inventory is queried only when the environment reports a version.
		if(apiEnvironment.getVersion() !=null) {
			utilExecutor.queryInventory();
		}
	}


	public void loadCatalog(CatalogCallback callback) {
		CatalogCallback true_callback = new CatalogFetchCallback(this, callback);
		CatalogStore2 ls = this.localStore;
		CatalogCallback cs_callback = new CatalogLoadCallback(this, true_callback);
		ls.loadCatalog(cs_callback);
	}
	
	public void loadWebpage(String path, Catalog catalog, CatalogCallback callback) {
		CatalogCallback true_callback = new ItemsFetchCallback(this, callback, catalog);
		CatalogCallback cs_callback =
				new ItemsLoadCallback(this, true_callback, path, catalog);
		localStore.loadWebpage(path, catalog, cs_callback);
	}
	
	public void getContent(String id, CatalogCallback callback) {

	// Loads the catalog first; WebpageCallback then asks the loaded catalog to load the id as a
	// page path.
	CatalogCallback true_callback = new WebpageCallback(this, id, callback);
    loadCatalog(true_callback);
	}
	
	public void loadItemDetail(CatalogNode node, CatalogCallback callback) {
		CatalogCallback icb = new ItemLoadCallback(this, new ItemDetailCallback(this, callback), node);
		localStore.loadItemDetail(node, icb);
	}
	
	public void loadContent(String id, CatalogCallback callback) {
		ItemByIdCallback icb = new ItemByIdCallback(this, callback, id);
		localStore.loadContent(id, icb);
	}
	
}
