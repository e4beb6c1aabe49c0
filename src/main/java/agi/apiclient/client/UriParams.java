/*
 * Carries the values gathered by a UriParamsBuilder into public final fields that UriFactory reads
 * when it assembles a URI.
 */
package agi.apiclient.client;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.client.UriFactory.EntryPoint;

/**
 * Provides the data associated with building a {@link android.net.Uri}.
 */
public class UriParams {
	public final ApiEnvironment client;
	public final String url;
	public final String baseUrl;
	public final EntryPoint entryPoint;
	public final String path;
	public final String extra;

	/**
	 * Copies each builder value once, so later setter calls on the builder do not change this
	 * object; unset values such as entryPoint stay null.
	 */
	public UriParams(UriParamsBuilder builder) {
		this.client = builder.getClient();
		this.url = builder.getUrl();
		this.baseUrl = builder.getBaseUrl();
		this.entryPoint = builder.getEntryPoint();
		this.path = builder.getPath();
		this.extra = builder.getExtra();
	}
}
