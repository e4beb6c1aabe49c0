/*
 * Receives Facebook login outcomes and resets the gallery activity's state to NONE on success,
 * cancel and error alike. Only a successful login that carries an access token moves on to the
 * album list, and errors are both reported and logged.
 */
package agi.app.cardbuilder.photo;

import app.util.Logger2;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Event handler for Facebook login results
 */
class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    final FacebookGalleryActivity activity;

    FacebookLoginCallback(FacebookGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        onLoginResult(loginResult);
    }

    public void onLoginResult(LoginResult result) {
        // State is reset before the token check, so a success without a token still leaves the
        // activity in NONE.
        activity.state = FacebookGalleryActivity.Action.NONE;
        // A result with no access token leaves the screen unchanged.
        if (result.getAccessToken() != null) {
            activity.showAlbumList();
        }
    }

    @Override
    public void onCancel() {
        Logger2.info("LoginManager FacebookCallback onCancel");
        activity.state = FacebookGalleryActivity.Action.NONE;
    }

    @Override
    public void onError(FacebookException exception) {
        // The same message text is sent to the reporter and the error log.
        String errorMessage = String.format("Facebook login failure: %s ", exception.getMessage());
        activity.mReporter.reportException(errorMessage, false);
        Logger2.error(errorMessage);
        activity.state = FacebookGalleryActivity.Action.NONE;
    }
}
