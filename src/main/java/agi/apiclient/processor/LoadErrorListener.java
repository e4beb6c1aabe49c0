/*
 * Turns a Volley failure of the entry-point GET into a GET_ENTRY_POINT_COMPLETED broadcast
 * carrying the error message and the error's class name. The broadcast goes through
 * EntryPointLoader.broadcast, which also clears the ServiceHelper entry.
 */
package agi.apiclient.processor;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoadErrorListener implements Response.ErrorListener {

	final EntryPointLoader loader;
	
	LoadErrorListener(final EntryPointLoader loader) {
		this.loader = loader;
	}
	
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Bundle extras = new Bundle();
		
		// Throwable.getMessage can be null, in which case this extra is null while ERROR_TYPE is
		// still set.
		extras.putString("agi.content.extras.ERROR_MESSAGE", error.getMessage());
		extras.putString("agi.content.extras.ERROR_TYPE", error.getClass().getName());
		
		Intent intent = new Intent("agi.content.actions.GET_ENTRY_POINT_COMPLETED");
		intent.putExtras(extras);
		loader.broadcast(intent);
	}

	
}
