/*
 * Fetches catalog data over HTTP with Volley. Each method builds a URI through UriFactory, issues
 * an uncached GET with no request body, and pairs a parsing listener with an ErrorListener on the
 * same callback, so a response yields a payload event, an EmptyResult or an ErrorResult. Requests
 * go to the shared queue from RequestQueueSingleton.
 */
package agi.client.catalog.fetch;

import agi.apiclient.client.UriFactory;
import agi.apiclient.client.UriFactory.EntryPoint;
import agi.client.RequestQueueSingleton;
import agi.client.UncachedJsonRequest;
import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogNode;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

class RemoteCatalogSource implements CatalogSource {

	private final UriFactory uriFactory;
	private final RequestQueue requestQueue;

	public RemoteCatalogSource(UriFactory uriFactory, Context context) {
		this.uriFactory = uriFactory;
		this.requestQueue = RequestQueueSingleton.getInstance(context);
	}

	public void loadCatalog(CatalogCallback callback) {
		String uri = uriFactory.getEntryPointUri(EntryPoint.CATALOG).toString();
		UncachedJsonRequest request = new UncachedJsonRequest(Request.Method.GET, uri,
				null, new ItemResponseListener(callback), new ErrorListener(callback));

		requestQueue.add(request);
	}

	public void loadWebpage(String path, Catalog catalog, CatalogCallback callback) {
		// The path is appended as given, so "/home" becomes "/simple/ui/webpage/home"; a path
		// without a leading slash joins the last segment directly.
		String absPath = "/simple/ui/webpage" + path;
		String uri = uriFactory.buildPathUri(absPath, (String)null).toString();
		uri = uriFactory.buildUriForEntryPoint(uri, EntryPoint.UI_WEBPAGE).toString();
		uri = uriFactory.buildUriWithEntryPoint(uri, EntryPoint.UI_WEBPAGE).toString();
		UncachedJsonRequest request = new UncachedJsonRequest(Request.Method.GET, uri,
				null, new WebpageResponseListener(path, catalog, callback), new ErrorListener(callback));

		requestQueue.add(request);
	}

	public void loadItemDetail(CatalogNode node, CatalogCallback callback) {
		// The node supplies its own details path, which becomes the request target instead of a
		// fixed resource.
		String detailsPath = node.getDetails();
		Uri uri = uriFactory.buildUriWithClientId(detailsPath);

		UncachedJsonRequest request = new UncachedJsonRequest(Request.Method.GET, uri.toString(),
				null, new ItemDetailResponseListener(node, callback), new ErrorListener(callback));

		requestQueue.add(request);
	}

	public void loadContent(String id, CatalogCallback callback) {
		// The id is inserted unescaped: id "42" gives "/simple/catalog/content/42", and a null id
		// gives "/simple/catalog/content/null".
		String resource = String.format("/simple/catalog/content/%s", id);
		String uri = uriFactory.buildPathUri(resource, (String)null).toString();

		UncachedJsonRequest request = new UncachedJsonRequest(Request.Method.GET, uri,
				null, new ContentResponseListener(callback), new ErrorListener(callback));

		requestQueue.add(request);
	}

}
