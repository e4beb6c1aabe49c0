package agi.facebook.service;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Hands the friends part of the Graph answer to the manager, which stores it. An answer without
 * friends (an error or no permission) stores nothing.
 */
class FriendsCallback implements GraphRequest.GraphJSONObjectCallback
{
    final FriendsManager manager;

    FriendsCallback(FriendsManager manager) { this.manager = manager; }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response)
    {
        if (object != null && object.has("friends"))
        {
            manager.saveFriends(object.optJSONObject("friends").toString());
        }
    }
}
