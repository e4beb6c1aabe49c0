package agi.apiclient.client;

import agi.apiclient.content.ECard;

import android.net.Uri;

/**
 * Callback for loading an ECard
 */
public interface ECardCallback {
	/**
	 * Starts loading the ECard
	 */
	public void onStart();
	/**
	 * Called after ECard has been loaded
	 */
	public void onECardLoaded(ECard ecard);
	
	/**
	 * Deprecated; receives the original Uri and the Uri it redirected to.
	 */
	@Deprecated
	public void onRedirect(Uri original, Uri redirect);
	
	/**
	 * Finished loading the ECard
	 */
	public void onFinish();
}
