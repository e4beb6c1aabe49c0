/*
 * Fetches the signed-in user's albums through the Graph API and reports them to an AlbumListener.
 * fetchAlbums sends an asynchronous "me" request; when it completes, AlbumCallback calls
 * handleResponse, which parses the JSON into Album objects and passes them on.
 */
package agi.facebook.albums;

import android.os.Bundle;

import agi.facebook.data.Album;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import org.json.JSONObject;

public class AlbumLoader
{
    /**
     * Package-private so AlbumCallback can report errors to the same listener.
     */
    final AlbumListener listener;
    private final AccessToken token;

    public AlbumLoader(AlbumListener listener, AccessToken token) {
        this.listener = listener;
        this.token = token;
    }

    public void handleResponse(JSONObject obj) {
        Album[] albums = Album.parseAlbums(obj);
        listener.onAlbumsLoaded(albums);
    }
    
    public void fetchAlbums() {
        GraphRequest request = GraphRequest.newMeRequest(
                token,
                new AlbumCallback(this)
        );
        
        Bundle parameters = new Bundle();
        // A single nested field expansion returns album ids, names and cover photos, plus each
        // album's photos with their name, picture and source.
        parameters.putString("fields",
                "albums.fields(id,name,cover_photo," +
                    "photos.fields(name,picture,source))");

        request.setParameters(parameters);
        request.executeAsync();
    }
}
