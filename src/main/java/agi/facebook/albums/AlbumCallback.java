/*
 * Receives the Graph API reply for an AlbumLoader and hands the JSON object to handleResponse. A
 * NullPointerException raised while handling is reported to the loader's listener only when a
 * response object exists; otherwise it is swallowed silently.
 */
package agi.facebook.albums;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

class AlbumCallback implements GraphRequest.GraphJSONObjectCallback
{
    final AlbumLoader loader;

    AlbumCallback(AlbumLoader loader) { this.loader = loader; }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response)
    {
        try
        {
            loader.handleResponse(object);
        }
        catch(NullPointerException error)
        {
            if (response != null)
                loader.listener.onError(error.getMessage());
        }
    }
}
