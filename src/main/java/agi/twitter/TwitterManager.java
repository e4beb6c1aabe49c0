/*
 * Holds the app-wide Twitter4J client, request token, callback URL and preferences in static
 * fields, and drives sign-in with them. fetchAuthUrl gets the authorization URL and
 * fetchAccessToken exchanges the verifier. The access token is saved in the TWITTER_PREFS
 * preferences and can be restored later. The task classes in this package read and write these
 * statics directly. init must run before any method that touches twitter or preferences, since
 * those fields stay null until then.
 */
package agi.twitter;

import agi.app.R;
import agi.app.apiclient.TaskListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class TwitterManager {
	static RequestToken requestToken;
	static Twitter twitter;
	private static SharedPreferences preferences;
	static String callbackUrl;
	
	private static TwitterManager instance;
	
	/**
	 * The instance holds no state of its own, because everything lives in static fields.
	 */
	public static TwitterManager getInstance2() {
		if(instance == null){
			instance = new TwitterManager();
		}
		return instance;
	}
	
	private static String getConsumerKey(Context context) {
	    return context.getString(R.string.config_twitter_app_consumer_key);
	}
	private static String getConsumerSecret(Context context) {
	    return context.getString(R.string.config_twitter_app_consumer_secret_key);
	}
	
	public static void init(Context context) {
        // Each call builds a fresh client, dropping any access token set on the previous one, but
        // it leaves requestToken as it was.
        twitter = new TwitterFactory().getInstance();
        twitter.setOAuthConsumer(getConsumerKey(context), getConsumerSecret(context));
        
        callbackUrl = context.getString(R.string.config_twitter_app_callback_url);
        preferences = context.getSharedPreferences("TWITTER_PREFS", 
	            Context.MODE_PRIVATE);
	}
	
	public static void fetchAccessToken(final String verifier,final TaskListener listener) {
		new AccessTokenTask(listener,verifier).execute();
	}
	
	/**
	 * Token and secret are written in one commit under the keys that isLoggedIn and
	 * restoreAccessToken read.
	 */
	static void saveAccessToken(AccessToken accessToken) {
	    String token = accessToken.getToken();
	    String secret = accessToken.getTokenSecret();
	    Editor editor = preferences.edit();
	    	editor.putString("accessToken", token);
	    	editor.putString("accessTokenSecret", secret);
	    	editor.commit();
	}

	/**
	 * Clears the request token, so the next fetchAuthUrl asks Twitter for a new one, and removes
	 * the saved keys. It wipes every WebView cookie, including any Twitter login session, and then
	 * detaches the access token from the client. CookieSyncManager.createInstance runs first
	 * because older Android versions need it before the cookie manager is used.
	 */
	public static void logout(Context mContext) {
		requestToken = null;
		Editor editor = preferences.edit();
    	editor.remove("accessToken");
    	editor.remove("accessTokenSecret");
    	editor.commit();
    	
    	 CookieSyncManager.createInstance(mContext);
    	 CookieManager instance = CookieManager.getInstance();
    	 instance.removeAllCookie();
		
		twitter.setOAuthAccessToken(null);
	}

	public static void fetchAuthUrl(final TaskListener listener) {
		new AuthUrlTask(listener).execute();
	}

	/**
	 * Always returns true, even when nothing is stored, and in that case the AccessToken is built
	 * from null values. Call isLoggedIn first to learn whether a token was saved.
	 */
	public static boolean restoreAccessToken() {
	    String token = preferences.getString("accessToken", null);
	    String secret = preferences.getString("accessTokenSecret", null);
	    AccessToken accessToken = new AccessToken(token, secret);
	    
	    twitter.setOAuthAccessToken(accessToken);

	    return true;
	}

	public static void setRequestToken(RequestToken requestToken) {
		TwitterManager.requestToken = requestToken;
	}

	public static void postStatus(String tweet, TaskListener listener) {
		new PostStatusTask(listener,tweet).execute();
	}

	/**
	 * Checks only that the token key exists; it does not look at the secret or at the client's
	 * current token.
	 */
	public static boolean isLoggedIn() {
		return preferences.contains("accessToken");
	}
}
