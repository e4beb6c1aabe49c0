/*
 * Contract through which AlbumLoader reports either the parsed albums or an error message.
 */
package agi.facebook.albums;

import agi.facebook.data.Album;

public interface AlbumListener
{
    void onAlbumsLoaded(Album[] albums);
    void onError(String message);
}
