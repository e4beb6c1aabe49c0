/*
 * Loads the stored account off the main thread, then on the main thread decides whether to restore
 * owned products from the server before handing an AccountState to the listener. When restoring, a
 * Volley GET to the account's purchases URL with an owned-products path segment feeds
 * OwnedProductsResponseHandler, which updates the account, and ProductsLoadHandler, which builds
 * the state. Otherwise the state is built from a fresh profile account. Whichever path delivers
 * the state clears the listener field afterwards.
 */
package agi.account;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.content.Account;
import agi.client.RequestQueueSingleton;
import agi.client.catalog.fetch.CatalogSource;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

class OwnedProductsTask extends AsyncTask<Void, Void, AccountSession> {
    AccountStateListener listener;

    final CatalogSource lookup;
    final OwnedProductsLoader outer;
    private final Context context;
    private final RequestQueue requestQueue;

    OwnedProductsTask(OwnedProductsLoader outer, Context context, AccountStateListener listener, CatalogSource lookup) {
        this.outer = outer;
        this.context = context;
        this.listener = listener;
        this.lookup = lookup;
        requestQueue = RequestQueueSingleton.getInstance(this.context);
    }

    @Override
    protected AccountSession doInBackground(Void... params) {
        return loadAccountState(params);
    }

    protected AccountSession loadAccountState(Void... params) {
        // Constructing the session loads the account, and hasToken may fetch the token, so both
        // run here on the background thread.
        AccountSession session = new AccountSession(context);
        if (session.hasToken()) {
            session.cachedToken = session.account.getSessionToken(context);
        }
        return session;
    }

    @Override
    protected void onPostExecute(AccountSession session) {
        deliverState(session);
    }

    protected void deliverState(AccountSession session) {

        AccountStateFactory stateFactory = new AccountStateFactory(context);
        if (shouldRestore(session)) {
            fetchOwnedProducts(stateFactory, session.account);
        }
        else {
            listener.onAccountState(stateFactory.create(lookup));
            listener = null;
        }

    }

    /**
     * Restoring happens only when the session has a non-empty token and the application's
     * ApiEnvironment reports a non-empty version. The application context must be an
     * ApiEnvironment, or the cast throws ClassCastException.
     */
    private boolean shouldRestore(AccountSession session) {
        ApiEnvironment environment = (ApiEnvironment) context.getApplicationContext();
        boolean isLoggedIn = session.hasToken();
        boolean isNewInstall = !TextUtils.isEmpty(environment.getVersion());
        return isLoggedIn && isNewInstall;
    }

	private void fetchOwnedProducts(AccountStateFactory stateFactory, Account account) {
        ProductsLoadListener loadListener = new ProductsLoadHandler(this, stateFactory, account);
        OwnedProductsResponseHandler response = new OwnedProductsResponseHandler(account, loadListener);
        Uri.Builder uri = Uri.parse(account.getPurchases()).buildUpon();
        uri.appendPath("owned-products");
        Uri ownedProductsUri = uri.build();
        // Method 0 is Volley's GET. No body is sent, and one handler serves as both the success
        // and the error listener.
        JsonObjectRequest request = new JsonObjectRequest(0, ownedProductsUri.toString(), null, response, response);
        // A pending forced refresh drops any cached response under this request's cache key so
        // Volley goes to the network. It then clears the shared flag so later loads may use the
        // cache again.
        if (outer.forceRefresh) {
            requestQueue.getCache().remove(request.getCacheKey());
        	outer.forceRefresh = false;
        }
        requestQueue.add(request);
	}
    
}
