/*
 * Forwards each change of the current Facebook access token to the gallery activity; only the new
 * token is passed on, and the previous one is ignored.
 */
package agi.app.cardbuilder.photo;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

/**
 * Event handler for Facebook access token changes
 */
class FacebookTokenTracker extends AccessTokenTracker {
    final FacebookGalleryActivity activity;

    FacebookTokenTracker(FacebookGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onCurrentAccessTokenChanged(AccessToken old, AccessToken token) {
        activity.handleToken(token);
    }
}
