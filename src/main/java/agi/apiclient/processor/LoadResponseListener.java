/*
 * Passes a successful entry-point response to EntryPointLoader.process. If parsing throws
 * JSONException, it broadcasts the same completed action with the exception message instead, and
 * this error path also goes through the loader's broadcast.
 */
package agi.apiclient.processor;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class LoadResponseListener implements Response.Listener<JSONObject> {

	final EntryPointLoader loader;
	
	LoadResponseListener(final EntryPointLoader loader) {
		this.loader = loader;
	}
	
	
	@Override
	public void onResponse(final JSONObject response) {
		try {
			loader.process(response);
		} catch (JSONException e) {
			e.printStackTrace();

			// Uses the same action as success, so the ERROR_MESSAGE extra is what marks the
			// failure.
			Intent startIntent = new Intent("agi.content.actions.GET_ENTRY_POINT_COMPLETED");
			
			Bundle extras = new Bundle();
			extras.putString("agi.content.extras.ERROR_MESSAGE", e.getMessage());
			startIntent.putExtras(extras);

			loader.broadcast(startIntent);
		}
	}

	
}
