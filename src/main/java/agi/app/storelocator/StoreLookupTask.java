package agi.app.storelocator;

import agi.apiclient.ApiEnvironment;
import agi.app.settings.DomainResolver;

import android.content.Context;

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
    /**
     * Gives the settings: the store host of the chosen developer environment and the client id.
     */
    final Context context;

    StoreLookupTask(TaskListener listener, String zip, Context context)
    {
        super(listener);

        this.zip = zip;
        this.context = context;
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
                new DomainResolver(context).getUrl("stores") + "/simple/stores?zip=" + Uri.encode(zip) +
                "&client_id=" + Uri.encode(((ApiEnvironment) context).getClientId());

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
