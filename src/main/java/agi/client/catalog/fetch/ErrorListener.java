/*
 * Reports any Volley request failure to the callback as an ErrorResult (code 1) wrapping the
 * VolleyError, so failures and empty replies both arrive through onResult.
 */
package agi.client.catalog.fetch;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorListener implements Response.ErrorListener {

	private final CatalogCallback callback;

	public ErrorListener(CatalogCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.onResult(new ErrorResult(error));
	}

}
