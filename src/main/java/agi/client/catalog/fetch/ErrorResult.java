/*
 * Code-1 result carrying the VolleyError that ended a request.
 */
package agi.client.catalog.fetch;

import com.android.volley.VolleyError;

public class ErrorResult extends Result<VolleyError> {
	
	public ErrorResult(VolleyError error) {
		super(1, error);
	}
	
}
