package agi.app.storelocator;

import agi.app.apiclient.ApiTask;
import agi.app.apiclient.TaskListener;

import app.util.Logger2;

import android.net.Uri;

import org.json.JSONObject;

/**
 * Looks up stores for one postal code. Any failure is logged and gives a null result.
 */
final class StoreLookupTask extends ApiTask
{
    /**
     * 5-digit US or 6-character Canada postal code.
     */
    final String zip;

    /**
     * Constructor method.
     */
    StoreLookupTask(TaskListener listener, String zip)
    {
        super(listener);

        this.zip = zip;
    }

    /**
     * Load the store data for the postal code from the store API.
     *
     * @return JSONObject with the store search response, or null on failure
     */
    @Override
    public Object loadData() {

        JSONObject result = null;

        if (zip != null) {
            // The code is percent-encoded, so the optional space in a Canadian code becomes "%20".
            String url =
                "https://stage.api.storefinder.example/simple/stores?zip=" + Uri.encode(zip) +
                "&client_id=YOUR_CLIENT_ID";

            try {
                String  jsonData    = StoreLocatorListFragment.downloadText(url);
                JSONObject json     = new JSONObject(jsonData);
                result = json;
            }
            catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }

        return result;
    }
}
