/*
 * Loads the API's entry-point document asynchronously through a Volley queue and applies it to
 * process-wide state. load broadcasts a pending action and queues a GET request. On success its
 * listeners call process; on error they call broadcast. process registers each recognized link
 * with UriFactory, stores flags and settings in Flag, builds the per-channel eCard feature map for
 * Product3, and then broadcasts completion. Every completion path goes through broadcast, which
 * first clears the entry-point entry in ServiceHelper.
 */
package agi.apiclient.processor;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.UriFactory;
import agi.apiclient.client.UriFactory.EntryPoint;
import agi.apiclient.content.Flag;
import agi.client.catalog.Product3;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryPointLoader {

	private final Context context;
	private final RequestQueue requestQueue;
	
	public EntryPointLoader(final Context context, final RequestQueue requestQueue) {
		this.context = context;
		this.requestQueue = requestQueue;
	}
	
	public void load(final String currentUrl) {
		// This intent is sent directly, without a package restriction, and leaves ServiceHelper
		// untouched, unlike the completion path.
		Intent startIntent = new Intent("agi.content.actions.GET_ENTRY_POINT_PENDING");
		context.sendBroadcast(startIntent);

		LoadErrorListener errorListener = new LoadErrorListener(this);
		LoadResponseListener responseListener = new LoadResponseListener(this);
		// method 0 is GET
		JsonObjectRequest request = 
			new JsonObjectRequest(0, currentUrl, null, responseListener, errorListener);
		// Volley delivers the listener callbacks later, so load returns without waiting for the
		// result.
		requestQueue.add(request);
	}

	/**
	 * Process a returned JSON entry point document: its links and its flags.
	 */
	void process(JSONObject response) throws JSONException {
		// Links are registered before flags. A JSONException from either method skips the
		// completion broadcast below, and LoadResponseListener reports the exception instead;
		// links registered before the failure stay registered.
		handleRels(response);
		handleFlags(response);
		
		broadcast(new Intent("agi.content.actions.GET_ENTRY_POINT_COMPLETED"));
	}

	/**
	 * Process linked entry points. 
	 * 
	 * We do our best to match them to UriFactory.EntryPoint 
	 * enumerations. If we can't match the entry point then we ignore it.
	 */
	private void handleRels(JSONObject response) throws JSONException {
		// getJSONObject throws JSONException when rels is missing, so a document without it fails
		// as a whole.
		JSONObject rels = response.getJSONObject("rels");

		Iterator<?> keys = rels.keys();
		while(keys.hasNext()) {
			String rel = (String) keys.next();
			EntryPoint entryPoint = UriFactory.findEntryPoint(rel);

			if (entryPoint != null) {
				String link = rels.getString(rel);
				UriFactory.registerEntryPointUrl(entryPoint, link);
			}
		}
	}

	/**
	 * Process feature flags and settings.
	 */
	private void handleFlags(JSONObject response) throws JSONException {
		// Both item and item.flags must be present, otherwise JSONException is thrown.
		JSONObject item = response.getJSONObject("item");
		JSONObject flags = item.getJSONObject("flags");
		
		Iterator<?> keys = flags.keys();
		Map<String,Boolean> featureFlags = new HashMap<String,Boolean>();

		while(keys.hasNext()) {
			String shortFlagName = (String) keys.next();

			// Values other than the strings true or false, compared case-insensitively, are stored
			// as string settings. For example, "TRUE" becomes a boolean flag, while "3" becomes a
			// setting.
			if((!flags.getString(shortFlagName).equalsIgnoreCase("true")) && 
			   (! flags.getString(shortFlagName).equalsIgnoreCase("false"))) {
				if(shortFlagName!=null){
					Flag.putSetting(shortFlagName, flags.getString(shortFlagName));
				}
			} else {
				Flag.putFlag(shortFlagName, flags.getBoolean(shortFlagName));
			}
		}
		
		// If the server's minimum client version is the string "999", a persistent preference
		// marks this client as dead; commit writes it synchronously.
		if("999".equals(Flag.getMinimumClientVersion())) {
			PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("agi.client.is_dead", true).commit();
		}		
		
		// Only channels whose flag the document set appear in the map; unset channels are left out
		// rather than mapped to false.
		if(Flag.isFlagSet(Flag.ECard.EMAIL)) 
			featureFlags.put("email", Flag.isEnabled(Flag.ECard.EMAIL));
		if(Flag.isFlagSet(Flag.ECard.FACEBOOK)) 
			featureFlags.put("facebook", Flag.isEnabled(Flag.ECard.FACEBOOK));
		if(Flag.isFlagSet(Flag.ECard.PRINT)) 
			featureFlags.put("print", Flag.isEnabled(Flag.ECard.PRINT));
		if(Flag.isFlagSet(Flag.ECard.SMS)) 
			featureFlags.put("sms", Flag.isEnabled(Flag.ECard.SMS));
		if(Flag.isFlagSet(Flag.ECard.TWITTER)) 
			featureFlags.put("twitter", Flag.isEnabled(Flag.ECard.TWITTER));
		
		Product3.setFeatureFlags(featureFlags);
	}

	
	/**
	 * Package-visible so that both listeners can use it; it clears the entry-point entry in
	 * ServiceHelper before sending, on success and error alike.
	 */
	void broadcast(final Intent intent) {
		ServiceHelper store = ServiceHelper.getInstance(context.getApplicationContext());
		store.cancelEntryPoint();
		context.sendBroadcast(intent);
	}
	
	
}
